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
        // A blank customer id does nothing. Otherwise the id must be numeric, because
        // Integer.valueOf throws NumberFormatException and the extra is sent as an int.
        if(StringUtils.isNotBlank(activity.detail.getCustomerId())) {
            Intent intent = new Intent();
            intent.putExtra("nickName", activity.detail.getCustomerName());
            intent.putExtra("customerId", Integer.valueOf(activity.detail.getCustomerId()));
            intent.setClass(activity, CustomerInfoNewActivity.class);
            activity.startActivityAnimated(intent, false);
        }
    }
}
