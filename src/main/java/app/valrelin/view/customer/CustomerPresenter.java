/*
 * Runs each customer-screen request as an Rx chain of three parts. An OnSubscribe action issues
 * the GuiderApi call when subscribed, an HttpCallback adapter turns the reply into onNext and
 * onCompleted or into onError, and a RequestSubscriber forwards the outcome to the View2 view.
 * Each chain is bound to the activity lifecycle through LifecycleTransformers, so mContext must be
 * an RxAppCompatActivity or the cast throws. Only addCustomerTags links two requests, and
 * AddTagsAction calls joinTagIds to build its id list.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.List;

import rx.Observable;

public class CustomerPresenter extends BasePresenter<CustomerContract.View2> {
	public CustomerPresenter(Context mContext) {
		super(mContext);
	}

	/* 初始化基本信息 */
	public void loadCustomerInfo(int customerId) {
		Observable
				.create(new CustomerInfoAction(this, customerId))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new CustomerInfoSubscriber(this, getView()));
	}

	/**
	 * customerId goes unchanged to getGuiderTagInfo, together with the cached guider id.
	 */
	public void loadCustomerTags(int customerId) {
		Observable
				.create(new TagListAction(this, customerId))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new CustomerTagsSubscriber(this, getView()));
	}

	/**
	 * Sends type to submitCommentBlackListByCustomerId; success reports
	 * onSetSuccess(1).
	 */
	public void submitBlacklist(String customerId, String type) {
		Observable
				.create(new UpdateCustomerAction(this, customerId, type))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new TagSelectSubscriber(this, getView()));
	}

	/*
	 * 添加标签 1、首先保存新输入的标签； 2、如果保存失败，那么终止流，不执行添加动作； 3、如果保存成功，那么执行添加动作；
	 */
	public void addCustomerTags(int customerId, String tagName, final List<NewCustomerTagBean.Tag> tags) {
		// SaveTagAction emits the created tag's id, which flatMap passes to AddTagsFlatMapFunc for
		// the second request.
		Observable<String> observable = Observable.create(new SaveTagAction(this, tagName));
		observable
				.flatMap(new AddTagsFlatMapFunc(this, customerId, tags))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new AddTagSubscriber(this, getView()));
	}

	/**
	 * Builds the id list sent for a customer: each selected tag's shop tag id followed by a comma,
	 * then the new id. Selected ids 3 and 7 with new id 12 give "3,7,12"; an empty list gives just
	 * "12".
	 */
	String joinTagIds(List<NewCustomerTagBean.Tag> selectedTags, String newTagId) {
		String commaTagIds;
		if (CollectionUtils.isEmpty(selectedTags)) {
			commaTagIds = newTagId;
		}
		else {
			StringBuffer strBuffer = new StringBuffer();
			for (NewCustomerTagBean.Tag tag : selectedTags) {
				strBuffer.append(tag.getShopTagId() + ",");
			}
			commaTagIds = strBuffer.toString() + newTagId;
		}
		return commaTagIds;
	}

	public void updateCustomerRemark(String customerId, String note) {
		Observable
				.create(new SaveNoteAction(this, customerId, note))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new SaveNoteSubscriber(this, getView()));
	}

	public void loadTagFromOtherGuider(int customerId) {
		// Unlike the other loads, this uses bindActivityLoading with the view and sends errors on
		// to onOtherGuiderTagsFailed.
		Observable
				.unsafeCreate(new CustomerDetailAction(this, customerId))
				.compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
				.subscribe(new TagFromOtherGuiderSubscriber(this, getView()));
	}

	@Override
	public void destroy() {

	}

}
