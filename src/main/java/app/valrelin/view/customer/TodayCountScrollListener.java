/*
 * Tracks the total vertical scroll and switches the count label between today's count and the
 * seven-day count once the list scrolls past today's rows.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.RecyclerView;

class TodayCountScrollListener extends RecyclerView.OnScrollListener {
	final NewMemberListActivity activity;
	
	TodayCountScrollListener(NewMemberListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// The running sum of dy is clamped at zero.
		activity.totalScrollY += dy;
		if (activity.totalScrollY < 0) {
			activity.totalScrollY = 0;
		}
		int todayViewHeight;
		if (activity.todayAddNum != 0) {
			// Today's block height is estimated as the first child's height times today's count;
			// for example, 120 px rows and 3 members give 360.
			todayViewHeight = activity.mRecyclerView.getChildAt(0).getHeight() * activity.todayAddNum;
		} else {
			todayViewHeight = activity.headerEmptyView.getHeight();
		}
		com.sylarix.module.common.LogUtil.debug("ScrollY == " + activity.totalScrollY + "; todayViewHeight == " + todayViewHeight);
		// The label flips once the scroll passes today's block by at least the label's own height.
		if (activity.totalScrollY - todayViewHeight >= activity.todayTotalMemberView.getHeight()) {
			// scrolled past today's members
			activity.todayTotalMemberView.setText("7日内新增（");
			activity.todayTotalMemberView.append(activity.latestSevenDayAddNum + "）");
		} else {
			activity.todayTotalMemberView.setText("今日新增（");
			activity.todayTotalMemberView.append(activity.todayAddNum + "）");
		}
	}
}
