/*
 * Presenter that requests one page of the logged-in guider's offline achievements for a date type,
 * year and date index, using BasePresenter's page counters. OffLineAchievementCallback advances
 * the page, runs markTopFloatStr and updates the view.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class OffLineAchievementPresenter extends BasePresenter<OffLineAchievementContract.View2> {

    public OffLineAchievementPresenter(Context context) { super(context); }

    public void loadAchievement(final boolean refresh, String dateType, String yearIndex, String dateIndex) {
        // The page is reset before the request is built, because the page index is read while
        // building it.
        if (refresh) {
            resetPage();
        }
        // Guider id, page index and page size are all sent as strings. AppPrefs.getGuider() must
        // return a guider here.
        GuiderApi.getInstance().getGuiderOutlineArchievementList(String.valueOf(AppPrefs.getGuider().getGuiderId()),
                String.valueOf(getIndexPage()), String.valueOf(getPageSize()), dateType, yearIndex, dateIndex,
                new OffLineAchievementCallback(this, mContext, refresh));
    }

    // Uses each order's time as the text of its sticky group header.
    final void markTopFloatStr(OffLineAchievementBean bean) {
        // A null bean or an empty order list leaves nothing to mark.
        if (bean != null && !CollectionUtils.isEmpty(bean.getStoreOrderList())) {
            for (int i = 0; i < bean.getStoreOrderList().size(); i++) {
                bean.getStoreOrderList().get(i).setTopFloatStr(bean.getStoreOrderList().get(i).getTime());
            }
        }
    }

    @Override
    public void destroy() {}
}
