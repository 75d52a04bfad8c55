/*
 * Rx subscriber for the team ranking. It hands each emitted TeamAchieveListBean to the view
 * together with the refresh flag of its load, and reports any error through the view's showError,
 * which takes no arguments.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class TeamPerformanceSubscriber extends RequestSubscriber {

    final TeamPerformancePresenter presenter;
    final boolean refresh;

    TeamPerformanceSubscriber(TeamPerformancePresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object o) {

        handleResult((TeamAchieveListBean) o);
    }

    public void handleResult(TeamAchieveListBean bean) {
        // The view is fetched from the presenter at delivery time, not from the view passed to the
        // superclass.
        presenter.getView().showTeamAchieve(refresh, bean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError();
    }
}
