/*
 * Puts the fetched stores into ApplyStoreActivity's list: it ends the pull-to-refresh, replaces
 * the adapter data and shows the empty view when nothing came back; on error it only ends the
 * refresh.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoListBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class StoreListSubscriber extends RequestSubscriber {
    final ApplyStoreActivity activity;

    StoreListSubscriber(ApplyStoreActivity activity, BaseView mView) {
        super(mView);
        this.activity = activity;
    }

    public void showStoreList(SubbranchInfoListBean result) {
        // srlApplyStore.finishRefresh() runs on both the success and error paths.
        this.activity.srlApplyStore.finishRefresh();
        // setNewData replaces rather than appends, so each load shows only the latest reply.
        this.activity.adapter.setNewData(result.getStoreList());
        // The adapter's data is checked after it is set, so an empty store list from the reply
        // leads to the empty view.
        if (CollectionUtils.isEmpty(this.activity.adapter.getData())) {
            this.activity.showEmptyView();
        }
    }

    @Override
    public void _onNext(Object result) {
        showStoreList((SubbranchInfoListBean) result);
    }

    @Override
    public void _onError(Throwable e) {
        this.activity.srlApplyStore.finishRefresh();
    }
}
