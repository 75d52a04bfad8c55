/*
 * Finishes a tag-creation request on CustomerTagActivity. Success posts an EmptyMarkerOne event on
 * the default EventBus and then closes the page. An error shows a fixed toast on the activity and
 * leaves the page open.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import org.greenrobot.eventbus.EventBus;

class TagCreateSubscriber extends RequestSubscriber {
	final CustomerTagActivity activity;

	TagCreateSubscriber(CustomerTagActivity activity, BaseView transformer) {
		super(transformer);
		this.activity = activity;
	}

	@Override
	public void _onNext(Object object) {
		onTagCreated((String) object);
	}

	public void onTagCreated(String tagName) {
		EventBus.getDefault().post(new EmptyMarkerOne());
		activity.finishPage();
	}

	@Override
	public void _onError(Throwable error) {
		ToastUtil.showToast(activity, "添加失败!");
	}
}
