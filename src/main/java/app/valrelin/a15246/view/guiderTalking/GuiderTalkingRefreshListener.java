/*
 * Drives paging for the GuiderTalkingActivity list when the user pulls up at its end. Tab 0 pages
 * the dynamics and every other tab pages the albums. Each has its own page index, total and
 * refresh flag, all held on the activity. A page is requested through the presenter only while
 * more remain; otherwise the pull is ended at once.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.support.v7.widget.RecyclerView;

import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshBase;

class GuiderTalkingRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    final GuiderTalkingActivity activity;

    GuiderTalkingRefreshListener(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    // 上拉加载下一页，每页6条
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (this.activity.currentTab == 0) {
            // The flag is cleared on every pull-up, whether or not a page ends up being requested.
            this.activity.isDynamicRefresh = false;
            // A page is requested only while the loaded pages cover less than the total. At index
            // 2 with total 13, 12 < 13 and page 3 is requested. At index 3, 18 >= 13, so onRefreshComplete() is
            // called instead.
            if (this.activity.dynamicPageIndex * GuiderTalkingActivity.PAGE_SIZE < this.activity.dynamicTotal) {
                // The index is raised first, so the page sent to the presenter is the new index,
                // and prepareLoadMore runs before the request.
                this.activity.dynamicPageIndex++;
                this.activity.prepareLoadMore();
                this.activity.presenter.loadDynamics(this.activity.dynamicPageIndex, GuiderTalkingActivity.PAGE_SIZE);
            } else {
                this.activity.mPullToRefreshRecyclerView.onRefreshComplete();
            }
            LogUtil.d("ShoppersSaidActivity", "dynamicTotal dynamic上拉加载indexPage=" + this.activity.dynamicPageIndex + ";total=" + this.activity.dynamicTotal);
            return;
        }
        this.activity.isPhotoRefresh = false;
        // The same rule applies to albums; e.g. at index 1 with total 6, 6 < 6 is false and the
        // pull just completes.
        if (this.activity.photoPageIndex * GuiderTalkingActivity.PAGE_SIZE < this.activity.photoTotal) {
            this.activity.photoPageIndex++;
            this.activity.prepareLoadMore();
            this.activity.presenter.loadAlbums(this.activity.photoPageIndex, GuiderTalkingActivity.PAGE_SIZE);
        } else {
            this.activity.mPullToRefreshRecyclerView.onRefreshComplete();
        }
        LogUtil.d("ShoppersSaidActivity", "dynamicTotal photos上拉加载indexPage=" + this.activity.photoPageIndex + ";total=" + this.activity.photoTotal);
    }
}
