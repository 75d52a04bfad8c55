/*
 * Confirm action of the group-name EditDialog. It reads the typed name, stores it on the
 * activity's requirement and sends an add-dynamic-group request with the captured conditions. The
 * server reply goes to the activity's requestCallback.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.toast.ToastUtil;

/**
 * Carries the condition values (level, order counts, payments, days) captured when it was
 * created. Later edits in the activity do not reach this request.
 */
class SaveGroupClickListener implements View.OnClickListener {
    final RequirementSelectorActivity activity;
    final EditDialog dialog;
    final int vipLevel;
    final String startTimes;
    final String endTimes;
    final String startPayment;
    final String endPayment;
    final String noTradeDays;
    final String tradeDays;

    SaveGroupClickListener(RequirementSelectorActivity activity, EditDialog dialog, int vipLevel, String startTimes, String endTimes, String startPayment, String endPayment, String noTradeDays, String tradeDays) {
        this.activity = activity;
        this.dialog = dialog;
        this.vipLevel = vipLevel;
        this.startTimes = startTimes;
        this.endTimes = endTimes;
        this.startPayment = startPayment;
        this.endPayment = endPayment;
        this.noTradeDays = noTradeDays;
        this.tradeDays = tradeDays;
    }

    @Override
    public void onClick(View view) {
        String text = dialog.getInputText();
        // Only null or the empty string is rejected with a prompt; any other text is used as
        // typed.
        if (text == null || text.equals("")) {
            ToastUtil.showMessage(activity, "请输入分组名");
        } else {
            activity.requirement.setGroupName(text);
            // Starts the loading state before the request goes out.
            activity.startLoading();
            // The guider id comes from AppPrefs.cachedGuider. It must be set before this click, or
            // getGuiderId is called on null and throws a NullPointerException.
            GuiderApi.getInstance().addDynamicGroup(AppPrefs.cachedGuider.getGuiderId(),
                    activity.requirement.getGroupName(), vipLevel, startTimes, endTimes, startPayment, endPayment, noTradeDays, tradeDays, activity.requestCallback);
        }

    }
}
