/*
 * Validates the number typed into the add-phone dialog and, if it passes, asks the activity to add
 * it. Checks run in order: empty input, mobile format, already in addedPhones, then the requesting
 * flag, and each failing check ends the click.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;
import android.widget.EditText;

import app.valrelin.a15246.model.javabean.BaseBean;

import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class InvitationAddMobileListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;
    final EditText editText;
    final BaseBean bean;

    InvitationAddMobileListener(CustomerInvitationActivity customerInvitationActivity, EditText editText, BaseBean bean) {
        activity = customerInvitationActivity;
        this.editText = editText;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // All spaces are removed, not only the ends: " 138 0000 " becomes "1380000".
        String mobile = editText.getText().toString().trim().replace(" ", "");
        if(mobile.length() == 0){
            ToastUtil.showPrompt(activity,"请输入手机号！");
        }else if(RegexUtils.isMobileNumber(mobile)){
            if(activity.addedPhones.containsKey(mobile)){
                ToastUtil.showPrompt(activity,"您已添加该手机号,请误重复添加");
            }else{
                // While a request is in flight the click is ignored without a prompt;
                // InvitationAddCallback clears requesting.
                if(!activity.requesting){
                    // bean is passed through so an edited entry is replaced rather than appended.
                    activity.addMobile(mobile, bean);
                }
            }
        }else{
            ToastUtil.showPrompt(activity,"手机号码格式不正确！");
        }
    }
}
