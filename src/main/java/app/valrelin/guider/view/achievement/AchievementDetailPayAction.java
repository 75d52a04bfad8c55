/*
 * Runs when the pay action fires on an achievement detail. An achievement type of "1" opens a
 * refund detail by the detail's money id. Any other non-blank type opens the order detail with the
 * whole detail. A null detail or a blank type does nothing.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.config.PageNavigator;

import com.sylarix.androidframe.common.text.StringUtils;

import rx.functions.Action1;

class AchievementDetailPayAction implements Action1 {
    final AchievementDetailActivity activity;

    AchievementDetailPayAction(AchievementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        // The emitted value is not used; the cast only matches the handler's signature.
        openOrderDetail((Void) o);
    }

    public void openOrderDetail(Void unused) {

        if(activity.detail != null && !StringUtils.isBlank(activity.detail.getArchievementType())){
            if(activity.detail.getArchievementType().equals("1")){
                PageNavigator.openRefundDetailById(activity,activity.detail.getMoneyId());
            }else{
                PageNavigator.openAchievementOrderDetail(activity, activity.detail);
            }
        }
    }
}
