/*
 * After a tag save succeeds, closes the activity's add-tag dialog, posts an EmptyMarkerOne event
 * on the default EventBus and then reloads the customer's tags, in that order. Errors are ignored
 * here.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import org.greenrobot.eventbus.EventBus;

class SaveTagsSubscriber extends RequestSubscriber {
	final CustomerTagActivity activity;

	SaveTagsSubscriber(CustomerTagActivity activity, BaseView transformer) {
		super(transformer);
		this.activity = activity;
	}

	@Override
	public void _onNext(Object object) {
		onTagsSaved((String) object);
	}

	public void onTagsSaved(String tagName) {
		activity.dismissAddTagDialog();
		EventBus.getDefault().post(new EmptyMarkerOne());
		activity.loadCustomerTags();
	}

	@Override
	public void _onError(Throwable error) {

	}
}
