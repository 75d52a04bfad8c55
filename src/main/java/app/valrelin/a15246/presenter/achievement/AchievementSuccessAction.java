/*
 * Success handler for the presenter's subscription. It casts each emitted value to
 * AchievementDetailBean and passes it to the view's showAchievement, once per successful reply.
 */
package app.valrelin.a15246.presenter.achievement;

import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import rx.functions.Action1;

class AchievementSuccessAction implements Action1 {

    final AchievementPresenterImpl presenter;

    AchievementSuccessAction(AchievementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        onSuccess((AchievementDetailBean) object);
    }

    public void onSuccess(AchievementDetailBean it) {
        presenter.view.showAchievement(it);
    }
}
