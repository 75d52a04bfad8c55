package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.OnLineAchievementBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

/**
 * Presenter for the online list. Unlike the offline one, it passes the guider id, dateIndex and dateType as
 * ints, and it sends page size before page index.
 */
public class OnLineAchievementPresenter extends BasePresenter<OnLineAchievementContract.View2> {

    public OnLineAchievementPresenter(Context context) { super(context); }

    public void loadOnLineAchievement(final boolean refresh, int dateIndex, String yearIndex, int dateType) {
        if (refresh) {
            // Reset before the call so that a refresh always asks for the first page.
            resetPage();
        }

        GuiderApi.getInstance().getGuiderOnlineArchievementList(AppPrefs.getGuider().getGuiderId(), dateIndex, yearIndex, dateType,
                getPageSize(), getIndexPage(),new OnLineAchievementCallback(this, mContext, refresh));
    }

    // Uses each order's creation date as the text of its sticky group header.
    final void markTopFloatStr(OnLineAchievementBean bean) {
        // A null bean or an empty order list is left untouched.
        if (bean != null && !CollectionUtils.isEmpty(bean.getOrderList())) {
            for (int i = 0; i < bean.getOrderList().size(); i++) {
                bean.getOrderList().get(i).setTopFloatStr(bean.getOrderList().get(i).getCreateDate());
            }
        }
    }

    @Override
    public void destroy() {}
}
