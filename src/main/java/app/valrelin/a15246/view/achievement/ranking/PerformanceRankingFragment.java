/*
 * One ranking list page: a refreshable RecyclerView whose header view and rows show guiders'
 * ranks, photos, names, stores and sales. loadData asks PerformanceRankingPresenter for a page
 * using the activity's rangeType and this page's rankingType. The presenter's answer arrives in
 * showRankData, which fills the header, tells the activity, and replaces or extends the list. A
 * range change marks a reload that runs at once if the page is shown, or in onVisible otherwise.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.util.List;

/**
 * 业绩排名 - 列表页
 *
 */
public class PerformanceRankingFragment extends BaseFragment2 implements PerformanceRankingContract.View2 {
	
	@Bind(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@Bind(R.id.refresh_layout)
	SmartRefreshLayout mRefreshLayout;
	
	private RankingListAdapter adapter;
	/**
	 * A value greater than 1 means a page covering several stores. It is read from the arguments
	 * in initData.
	 */
	private int rankingType;
	private AchievementRankBean rankBean;
	private RankingHeaderListener rankingView;
	private PerformanceRankingHeaderView headerView;

	/**
	 * Set by updateRange when the range changes while this page is off screen. It is consumed once
	 * in onVisible.
	 */
	private boolean pendingRefresh;

	public static PerformanceRankingFragment newInstance(int rankingType, @NonNull RankingHeaderListener rankingView) {
		PerformanceRankingFragment fragment = new PerformanceRankingFragment();
		Bundle args = new Bundle();
		args.putInt("rankingType", rankingType);
		fragment.setArguments(args);
		// The listener is kept in a field and not in the arguments Bundle, so only rankingType
		// comes back from the arguments.
		fragment.setRankingView(rankingView);
		return fragment;
	}

	public void setRankingView(RankingHeaderListener rankingView) {
		this.rankingView = rankingView;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_common_recyclerview;
	}

	@NonNull
	@Override
	public PerformanceRankingPresenter createPresenter() {
		return new PerformanceRankingPresenter(mContext);
	}
	
	@Override
	protected void initData() {
		rankingType = getArguments().getInt("rankingType");
		initRecycler();
	}

	@Override
	protected void finishRefresh() {
		// autoRefresh triggers the refresh listener set in initRecycler.
		mRefreshLayout.autoRefresh();
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		if (pendingRefresh) {
			pendingRefresh = false;
			loadData(true);
		}
	}

	/**
	 * The header label is updated even before the first load. Reloading is skipped while
	 * isFirstLoad is still set.
	 */
	public void updateRange(String rangeText, boolean visible) {
		if (headerView != null) {
			headerView.setRangeText(rangeText);
		}
		if (!isFirstLoad) {
			if (visible) {
				loadData(true);
			} else {
				pendingRefresh = true;
			}
		}
	}
	
	public AchievementRankBean getRankBean() {
		return rankBean;
	}
	
	private void initRecycler() {
		// Pull-up loading on the layout is turned off. Paging instead uses the adapter's load-more
		// listener set below.
		mRefreshLayout.setEnableLoadMore(false);
		mRefreshLayout.setEnableHeaderTranslationContent(true);
		mRefreshLayout.setOnRefreshListener(new RankingRefreshListener(this));
		
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		adapter = new RankingListAdapter(null);
		adapter.openLoadAnimation();
		View empty_view = LayoutInflater.from(mContext).inflate(R.layout.empty_view_custom_default,null);
		ImageView emptyIv = (ImageView) empty_view.findViewById(R.id.empty_view_iv);
		emptyIv.setImageResource(R.drawable.ic_wupaiming);
		TextView emptyTv = (TextView) empty_view.findViewById(R.id.empty_view_tv);
		emptyTv.setText("暂无数据");
		adapter.setEmptyView(empty_view);
		// The empty view stays hidden until the first response, when showRankData turns it on.
		adapter.isUseEmpty(false);
		// The header needs rankingType and the activity listener, so it is built here after
		// initData has read rankingType.
		headerView = new PerformanceRankingHeaderView(mContext, rankingType, rankingView);
		adapter.setHeaderView(headerView);
		mRecyclerView.setAdapter(adapter);
		
		adapter.setOnLoadMoreListener(new RankingLoadMoreListener(this), mRecyclerView);
	}
	
	/**
	 * The range comes from the activity at call time, so a reload after onRangeSelected uses the
	 * new range.
	 */
	void loadData(boolean isRefresh) {
		((PerformanceRankingPresenter) getPresenter()).loadRankPage(isRefresh, rankingView.getRangeType(), rankingType);
	}

	@Override
	public void showRankData(boolean isRefresh, AchievementRankBean rankData) {
		// Refresh is re-enabled and the spinner is stopped on every response, including an empty
		// or null one.
		this.rankBean = rankData;
		adapter.isUseEmpty(true);
		mRefreshLayout.setEnableRefresh(true);
		mRefreshLayout.finishRefresh();
		if (isRefresh) {
			headerView.setData(rankData);
			rankingView.onRankLoaded(rankData);
		}
		// When there is no list, a refresh clears the rows and shows the empty view, while a later
		// page ends load-more.
		if (rankData == null || CollectionUtils.isEmpty(rankData.getGuiderRangeList())) {
			if (isRefresh) {
				adapter.setNewData(null);
			} else {
				adapter.loadMoreEnd();
			}
			return;
		}
		if (isRefresh) {
			adapter.setCurrentRangeId(rankData.getCurrentRange());
			// the first entry is left out unless the current guider is unranked
			if (NumberUtils.toInt(rankData.getCurrentRange()) == 0) {
				adapter.setNewData(rankData.getGuiderRangeList());
				
			} else {
				adapter.setNewData(rankData.getGuiderRangeList().subList(1, rankData.getGuiderRangeList().size()));
			}
		} else {
			// Later pages are appended whole, without dropping any entry.
			adapter.addData(rankData.getGuiderRangeList());
		}
		updateLoadMore(isRefresh, adapter, rankData.getTotal(), ((PerformanceRankingPresenter) getPresenter()).getPageSize());
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
	
	private class RankingListAdapter extends BaseQuickAdapter<AchievementRankBean.GuiderRankBean, BaseViewHolder> {
		
		/**
		 * This holds the current guider's rank from the last refresh. Rank medals are shown only
		 * when it is not "0".
		 */
		private String currentRangeId = "0";
		
		public RankingListAdapter(@Nullable List<AchievementRankBean.GuiderRankBean> data) {
			super(R.layout.item_performance_ranking, data);
		}

		public void setCurrentRangeId(String rangeId) {
			this.currentRangeId = rangeId;
		}

		@Override
		protected void convert(BaseViewHolder helper, AchievementRankBean.GuiderRankBean item) {
			bindItem(helper, item);
		}
		
		protected void bindItem(BaseViewHolder helper, AchievementRankBean.GuiderRankBean bean) {
			ImageView rankingIv = helper.getView(R.id.rankings_icon_iv);
			TextView rankingTv = helper.getView(R.id.rankings_text_tv);
			// Example: with currentRangeId "5", a row whose rank is "2" shows the ic_no2 image.
			// With currentRangeId "0", the same row shows the text "2". Every other rank,
			// including "1", is shown as text.
			if ("2".equals(bean.getRangeId()) 
					&& !"0".equals(currentRangeId)) {
				// Both views get their visibility set in every branch because row views are reused
				// between items.
				rankingIv.setVisibility(View.VISIBLE);
				rankingTv.setVisibility(View.GONE);
				rankingIv.setImageResource(R.drawable.ic_no2);
			} else if ("3".equals(bean.getRangeId())
					&& !"0".equals(currentRangeId)) {
				rankingIv.setVisibility(View.VISIBLE);
				rankingTv.setVisibility(View.GONE);
				rankingIv.setImageResource(R.drawable.ic_no3);
			} else {
				rankingIv.setVisibility(View.GONE);
				rankingTv.setVisibility(View.VISIBLE);
				rankingTv.setText(bean.getRangeId());
			}
			ImageView headerIv = helper.getView(R.id.guider_header_iv);
			ImageLoaderManager.getInstance().loadImage(bean.getGuiderLogo(), R.drawable.img_default_guider, headerIv);
			helper.setText(R.id.guider_name_tv, bean.getGuiderName());
			TextView storeTv = helper.getView(R.id.guider_store_tv);
			// The store column appears only on a page with a ranking type above 1, which the
			// activity gives only to the all-stores page.
			if (rankingType > 1) {
				storeTv.setVisibility(View.VISIBLE);
				storeTv.setText(bean.getStoreName());
			} else {
				storeTv.setVisibility(View.GONE);
			}
			helper.setText(R.id.guider_performance_tv, String.format("¥%s", bean.getGuiderSaleMoney()));
		}
	}
	
}
