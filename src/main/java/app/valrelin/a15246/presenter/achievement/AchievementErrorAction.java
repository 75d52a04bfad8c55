/*
 * Error handler passed to subscribe in AchievementPresenterImpl. It casts the raw argument to
 * Throwable and shows its message through the presenter's view.
 */
package app.valrelin.a15246.presenter.achievement;

import rx.functions.Action1;

class AchievementErrorAction implements Action1 {

    final AchievementPresenterImpl presenter;

    AchievementErrorAction(AchievementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        onFailure((Throwable) object);
    }

    public void onFailure(Throwable error) {
        presenter.view.showError(error.getMessage());
    }
}
