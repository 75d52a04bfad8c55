package app.valrelin.guider.view.achievement;

import android.content.Intent;

import app.valrelin.view.customer.CustomerInfoNewActivity;

import com.sylarix.androidframe.common.text.StringUtils;

import rx.functions.Action1;

class AchievementDetailCustomerAction implements Action1 {

    final AchievementDetailActivity activity;

    AchievementDetailCustomerAction(AchievementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        openCustomerInfo((Void) o);
    }

    public void openCustomerInfo(Void unused) {
        // A missing detail or a blank customer id does nothing. A non-numeric id also does
        // nothing, because Integer.valueOf throws NumberFormatException and the extra is sent as an int.
        if(activity.detail != null && StringUtils.isNotBlank(activity.detail.getCustomerId())) {
            Integer customerId;
            try {
                customerId = Integer.valueOf(activity.detail.getCustomerId());
            } catch (NumberFormatException e) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("nickName", activity.detail.getCustomerName());
            intent.putExtra("customerId", customerId);
            intent.setClass(activity, CustomerInfoNewActivity.class);
            activity.startActivityAnimated(intent, false);
        }
    }
}
