/*
 * Rx OnSubscribe that starts the team achievement request on every subscription. It passes the
 * presenter's current page index and page size with the dateType, and delivers the result to that
 * subscriber through TeamPerformanceCallback.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import rx.Observable;
import rx.Subscriber;

class TeamPerformanceOnSubscribe implements Observable.OnSubscribe {

    final TeamPerformancePresenter presenter;
    final String dateType;

    TeamPerformanceOnSubscribe(TeamPerformancePresenter presenter, String dateType) {
        this.presenter = presenter;
        this.dateType = dateType;
    }

    @Override
    public void call(Object o) {

        // The raw argument is cast to Subscriber, and the item it receives is a
        // TeamAchieveListBean.
        requestTeamAchieve((Subscriber) o);
    }

    public void requestTeamAchieve(final Subscriber<? super TeamAchieveListBean> subscriber) {

        GuiderApi.getInstance().getGuiderTeamArchiveInfo(presenter.getIndexPage(), presenter.getPageSize(),
                dateType, new TeamPerformanceCallback(this, presenter.mContext, subscriber));
    }
}
