/*
 * Drives paged loading of the ranking. loadRankPage resets the page counter on a refresh, then
 * asks GuiderApi for the current page for the cached guider. A RankPageCallback advances the
 * counter on success and hands the parsed page, or null on failure, to the attached view. The
 * paging state lives in BasePresenter through resetPage, getIndexPage and addPage, so a refresh
 * has to start the sequence before any load-more.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * Loads this month's ranking page by page, for a range (all, online, offline) and a ranking type
 * (1 this store, more all stores).
 */
public class PerformanceRankingPresenter extends BasePresenter<PerformanceRankingContract.View2> {

    public PerformanceRankingPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    /**
     * AppPrefs.cachedGuider must be set before this is called, because its guider id is read on
     * every load.
     */
    public void loadRankPage(boolean isRefresh, int rangeType, int rankingType) {
        if (isRefresh) {
            resetPage();
        }
        GuiderApi.getInstance().getGuiderArchivementRangeList(AppPrefs.cachedGuider.getGuiderId(), getIndexPage(), getPageSize(),
                rangeType, rankingType, new RankPageCallback(this, mContext, isRefresh));
    }

    static class RankPageCallback extends HttpCallback {
        final PerformanceRankingPresenter presenter;
        final boolean isRefresh;

        RankPageCallback(PerformanceRankingPresenter presenter, Context context, boolean isRefresh) {
            super(context);
            this.presenter = presenter;
            this.isRefresh = isRefresh;
        }

        @Override
        public void onResult(HttpResult result) {
            // The page advances only on success, so a failed load-more asks for the same page
            // again next time.
            presenter.addPage();
            show(JsonHelper.getInstance().fromJson(result.getData(), AchievementRankBean.class));
        }

        @Override
        public void onError(HttpResult result) {
            // Keeps the base class's error handling for answered requests, then reports a null
            // page.
            super.onError(result);
            show(null);
        }

        @Override
        public void onError(int statusCode) {
            // Status-code failures skip the base handling and go straight to a null page.
            show(null);
        }

        void show(AchievementRankBean bean) {
            // The view may have detached while the request ran; in that case the answer is
            // dropped.
            if (presenter.getView() != null) {
                presenter.getView().showRankData(isRefresh, bean);
            }
        }
    }
}
