/*
 * Starts the achievement load and sends the outcome back to the view: success goes through
 * AchievementSuccessAction to showAchievement, and errors go through AchievementErrorAction to
 * showError.
 */
package app.valrelin.a15246.presenter.achievement;

import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class AchievementPresenterImpl implements AchievementContract.AchievementPresenter {

    private AchievementContract.AchievementModel model;
    /**
     * Package-visible so both action classes can reach the view.
     */
    AchievementContract.AchievementView view;

    public AchievementPresenterImpl(AchievementContract.AchievementView view) {
        this.view = view;
        model = new AchievementModelImpl();
    }

    @Override
    public void loadAchievement(String tmallGuiderId, String achievementId, String achievementType) {
        // bindToLifecycle ties the subscription to the view's activity, and applySchedulers is
        // composed after it. The subscribe call is what fires the request.
        model.fetchAchievement(view.getLifecycleView(), tmallGuiderId, achievementId, achievementType)
                .compose(view.getLifecycleView().bindToLifecycle())
                .compose(LifecycleTransformers.applySchedulers())
                .subscribe(new AchievementSuccessAction(this), new AchievementErrorAction(this));
    }
}
