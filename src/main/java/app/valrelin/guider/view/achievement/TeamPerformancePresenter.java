/*
 * Presenter for the team ranking. Each load wraps TeamPerformanceOnSubscribe in an Observable,
 * binds it to the activity lifecycle and subscribes a TeamPerformanceSubscriber, which forwards
 * the bean or an error to the view. The page counters come from BasePresenter and advance in
 * TeamPerformanceCallback.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.TeamAchieveBean;
import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class TeamPerformancePresenter extends BasePresenter<TeamPerformanceContract.View2> {

    public TeamPerformancePresenter(Context context) { super(context); }

    /**
     * dateType carries the selected period index as a string. The reset has to come first because
     * the page index is read only when the subscription starts.
     */
    public void loadTeamAchieve(final boolean refresh,final String dateType) {
        if (refresh) {
            resetPage();
        }

        // mContext is cast to RxAppCompatActivity, so this presenter must be built with such an
        // activity or a ClassCastException is thrown. The lifecycle binding ties the request to
        // that activity.
        Observable.create(new TeamPerformanceOnSubscribe(this, dateType))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new TeamPerformanceSubscriber(this, getView(), refresh));
    }

    // Builds local sample data; not used by the request.
    private TeamAchieveListBean createSampleData() {
        TeamAchieveListBean bean = new TeamAchieveListBean();
        bean.setDaySale("500");
        bean.setMonthSale("10000");
        bean.setYesterdaySale("1000");
        List<TeamAchieveBean> list = new ArrayList<>();
        // Produces ten rows ranked 0 to 9, all with the same sale amount.
        for (int i = 0; i < 10; i ++) {
            TeamAchieveBean teamBean = new TeamAchieveBean();
            teamBean.setGuiderLogo("https://avatar.example/guider/132");
            teamBean.setGuiderName("导购" + i);
            teamBean.setRangeId("" + i);
            teamBean.setGuiderSaleMoney("100");
            list.add(teamBean);
        }

        bean.setGuiderRangeList(list);
        return bean;
    }

    @Override
    public void destroy() {}
}
