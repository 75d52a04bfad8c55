/*
 * Reacts to the customer save result. On success it shows a toast, broadcasts a refresh action and
 * finishes the page; on error it shows a failure toast and keeps the page open with the user's
 * edits.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class InfoUpdateSubscriber extends RequestSubscriber {

    final CustomerInfoDetailActivity activity;

    InfoUpdateSubscriber(CustomerInfoDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void _onNext(Object o) {
        onInfoUpdated((String) o);
    }

    public void onInfoUpdated(String s) {
        ToastUtil.show(activity, "更新顾客信息成功！");
        // The broadcast is sent before finishPage, and any receiver registered for
        // ACTION_REFRESH_CUSTOMER_INFO gets it. The returned string s is not read.
        activity.sendBroadcast(new Intent("ACTION_REFRESH_CUSTOMER_INFO"));
        activity.finishPage();
    }

    @Override
    public void _onError(Throwable throwable) {
        ToastUtil.show(activity, "更新顾客信息失败！");
    }
}
