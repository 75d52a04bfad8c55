package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts the team request on subscribe. Page index and size are read at that moment, so a reset
 * done earlier is already applied.
 */
class TeamPerformanceOnSubscribe implements Observable.OnSubscribe {

    final TeamPerformancePresenter presenter;
    final String keyword;

    TeamPerformanceOnSubscribe(TeamPerformancePresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void call(Object o) {

        requestTeamAchieve((Subscriber) o);
    }

    public void requestTeamAchieve(final Subscriber<? super TeamAchieveListBean> subscriber) {

        GuiderApi.getInstance().getGuiderTeamArchiveInfo(presenter.getIndexPage(), presenter.getPageSize(),
                keyword, new TeamPerformanceCallback(this, presenter.mContext, subscriber));
    }
}
