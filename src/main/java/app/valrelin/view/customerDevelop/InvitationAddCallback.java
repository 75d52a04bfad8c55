/*
 * Handles the server reply to adding a mobile number and writes straight into shared
 * CustomerInvitationActivity state: invitationList, addedPhones, pendingPhone and the requesting
 * flag. On success for a number not yet registered, it either overwrites the edited entry or
 * appends a new one. It then refreshes the list and closes the add-phone dialog. Every reply path
 * clears requesting so another add can be sent.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.model.javabean.BaseBean;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;

class InvitationAddCallback extends HttpCallback {
    final CustomerInvitationActivity activity;
    /**
     * Entry being edited, or null when a new number is being added.
     */
    final BaseBean bean;
    final String mobile;

    InvitationAddCallback(CustomerInvitationActivity customerInvitationActivity, Context context, boolean showLoading, boolean enableToastError, BaseBean bean, String mobile) {
        super(context, showLoading, enableToastError);
        this.activity = customerInvitationActivity;
        this.bean = bean;
        this.mobile = mobile;
    }

    @Override
    public void onResult(HttpResult result) {
        if(result.isSuccess()){
            try {
                // An isExist value of 1 stops here with a prompt, so the list is unchanged and the
                // dialog stays open.
                if(NumberUtils.toInt(result.getString("isExist")) == 1){
                    ToastUtil.showPrompt(activity,"该手机号码已注册！");
                }else{
                    // replace the edited entry in place, or append a new one
                    if(bean != null){
                        bean.setType(1);
                        bean.setContent(mobile);
                        // set relies on the placeholder being this entry's current index in
                        // invitationList.
                        activity.invitationList.set(bean.getPlaceholder(), bean);
                    }else{
                        BaseBean bean = new BaseBean();
                        // The new entry's placeholder is its index: with 3 entries already present
                        // it gets placeholder 3 and lands at index 3.
                        bean.setPlaceholder(activity.invitationList.size());
                        bean.setType(1);
                        bean.setContent(mobile);
                        activity.invitationList.add(bean);
                    }
                    // Recording the number in addedPhones makes InvitationAddMobileListener reject
                    // the same number on a later click.
                    activity.pendingPhone = null;
                    activity.addedPhones.put(mobile, mobile);
                    activity.updateEmptyView();
                    activity.contactAdapter.notifyDataSetChanged();
                    activity.listView.onRefreshComplete();
                    activity.addPhoneDialog.dismiss();
                }
            } catch (JSONException e) {
                // A JSON failure is only printed; requesting is still reset below.
                e.printStackTrace();
            }
        }
        // Also reached when isSuccess is false, so a failed result does not leave further adds
        // blocked.
        activity.requesting = false;
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showPrompt(activity,"操作失败，请稍候再试！");
        activity.requesting = false;
    }

    @Override
    public void onError(HttpResult result) {
        activity.requesting = false;
        // A code of "001" gets a generic prompt; any other code shows the server's own message.
        if("001".equals(result.getCode())){
            ToastUtil.showPrompt(activity,"操作失败，请稍候再试！");
        }else{
            ToastUtil.showPrompt(activity,result.getMessage());
        }
    }
}
