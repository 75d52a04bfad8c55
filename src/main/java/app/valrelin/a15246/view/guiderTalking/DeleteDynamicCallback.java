/*
 * Handles the server reply to deleting one dynamic entry. On success it shows a toast and removes
 * the row at the entry's stored position from the owner's adapter; otherwise it shows a failure
 * toast.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class DeleteDynamicCallback extends HttpCallback {
    final DynamicListView owner;
    final GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo;

    DeleteDynamicCallback(DynamicListView owner, Context context, GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo) {
        super(context);
        this.owner = owner;
        this.dynamicInfo = dynamicInfo;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            ToastUtil.show(owner.activity, "删除成功！");
            // The index comes from the bean, so the bean's position must match its adapter row
            // when the request is sent.
            owner.adapter.removeItem(dynamicInfo.getPosition());
        } else {
            ToastUtil.show(owner.activity, "操作失败！");
        }
    }

    @Override
    public void onError(int statusCode) {
    }
}
