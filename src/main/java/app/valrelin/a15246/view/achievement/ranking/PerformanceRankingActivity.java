/*
 * Shows this month's performance ranking as one or two pages of PerformanceRankingFragment in a
 * ViewPager with tabs. It also shows a summary row for the current guider. Each fragment calls
 * back through RankingHeaderListener. It reads rangeType when loading and reports results to
 * onRankLoaded, which fills the summary row. When a range is picked in the lazily built popup,
 * onRangeSelected stores it and pushes the new label to every created fragment.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.model.javabean.achievement.AchievementRankBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

/**
 * 本月业绩排名 - 活动
 *
 */
public class PerformanceRankingActivity extends BaseActivity implements RankingHeaderListener {
	
	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	@Bind(R.id.performance_ranking_tabs)
	TabLayout mPerformanceRankingTabs;
	@Bind(R.id.tab_bottom_line)
	View mTabBottomLine;
	@Bind(R.id.performance_ranking_vp)
	ViewPager mPerformanceRankingVp;
	
	@Bind(R.id.guider_ranking_tv)
	TextView mGuiderRankingTv;
	@Bind(R.id.guider_header_iv)
	ImageView mGuiderHeaderIv;
	@Bind(R.id.guider_name_tv)
	TextView mGuiderNameTv;
	@Bind(R.id.guider_store_tv)
	TextView mGuiderStoreTv;
	@Bind(R.id.guider_performance_tv)
	TextView mGuiderPerformanceTv;

	private String[] tabTitles;

	/**
	 * The selected range type. It stays 0 until onRangeSelected is first called.
	 */
	private int rangeType;
	/**
	 * This value is read once in initTabs. It decides both the number of tabs and each page's
	 * ranking type.
	 */
	private int storeCount;
	
	RankingPagerAdapter pagerAdapter;
	
	private PerformanceRangePopupWindow rangePopup;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_performance_ranking;
	}

	@Override
	public void initToolbar() {
		getImmersionBar().setStatusBarViewDark(mToolbar, false);
	}

	@Override
	protected void initView() {
		initToolbar();
		setToolbarTitle(mToolbar, "本月业绩排名");
		initTabs();
	}

	/**
	 * Example: with 3 stores there are two tabs, "all stores" and "this store", and both the tab
	 * strip and its line are shown. With 1 store there is a single "this store" page and the tabs
	 * are hidden.
	 */
	private void initTabs() {
		storeCount = AppConfig.getStoreCount();
		if (storeCount > 1) {
			tabTitles = new String[] { "全部门店", "本门店" };
			mPerformanceRankingTabs.setVisibility(View.VISIBLE);
			mTabBottomLine.setVisibility(View.VISIBLE);
		} else {
			tabTitles = new String[] { "本门店" };
			mPerformanceRankingTabs.setVisibility(View.GONE);
			mTabBottomLine.setVisibility(View.GONE);
		}
		// tabTitles must be set before the adapter is attached, because getCount and getPageTitle
		// read it.
		pagerAdapter = new RankingPagerAdapter(getSupportFragmentManager());
		mPerformanceRankingVp.setAdapter(pagerAdapter);

		mPerformanceRankingTabs.setTabMode(TabLayout.MODE_FIXED);
		mPerformanceRankingTabs.setupWithViewPager(mPerformanceRankingVp);

		mPerformanceRankingVp.addOnPageChangeListener(new RankingPageChangeListener(this));
	}

	@Override
	public int getRangeType() {
		return rangeType;
	}

	@Override
	public void onRangeSelected(int rangeType, String rangeText) {
		this.rangeType = rangeType;
		pagerAdapter.updateRangeText(rangeText);
	}

	@Override
	public void showRangeTypePop(View anchor) {
		// The popup is built on the first tap and then reused, so it keeps its checked button
		// between openings.
		if (rangePopup == null) {
			rangePopup = new PerformanceRangePopupWindow(mContext, this);
		}
		// The popup opens below the anchor, shifted 20 pixels to the right.
		rangePopup.showAsDropDown(anchor, 20, 0);
	}

	@Override
	public void onRankLoaded(AchievementRankBean rankBean) {
		// A null result leaves the summary row unchanged.
		if (rankBean != null) {
			mGuiderRankingTv.setText(rankBean.getCurrentRange());
			ImageLoaderManager.getInstance().loadImage(rankBean.getGuiderLogo(), R.drawable.img_default_guider, mGuiderHeaderIv);
			mGuiderPerformanceTv.setText(String.format("¥%s", rankBean.getCurrentSaleMoney()));
			mGuiderNameTv.setText(rankBean.getGuiderName());
			// The store name is shown only on page 0 when there are several stores, which is the
			// all-stores page. On any other page it is hidden.
			if (mPerformanceRankingVp.getCurrentItem() == 0 && storeCount > 1) {
				mGuiderStoreTv.setVisibility(View.VISIBLE);
				mGuiderStoreTv.setText(rankBean.getStoreName());
			} else {
				mGuiderStoreTv.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}
	
	class RankingPagerAdapter extends FragmentPagerAdapter {
		
		/**
		 * Fragments are cached by page position, so each page keeps one instance and
		 * updateRangeText can reach them.
		 */
		private SparseArray<PerformanceRankingFragment> fragments = new SparseArray<>();

		public RankingPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			PerformanceRankingFragment fragment = fragments.get(position);
			if (fragment == null) {
				// Page 0 gets storeCount as its ranking type when there are several stores. Every
				// other page gets 1. Example: with storeCount 4, page 0 gets 4 and page 1 gets 1.
				fragment = PerformanceRankingFragment.newInstance((storeCount > 1 && position == 0) ? storeCount : 1, PerformanceRankingActivity.this);
				fragments.put(position, fragment);
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return tabTitles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		/**
		 * Each cached fragment is looked up with the loop index as its key. Only the fragment on
		 * the current page gets visible=true and reloads at once; the others record a pending
		 * reload.
		 */
		public void updateRangeText(String rangeText) {
			for (int index = 0; index < fragments.size(); index++) {
				PerformanceRankingFragment fragmentAt = fragments.get(index);
				fragmentAt.updateRange(rangeText, index == mPerformanceRankingVp.getCurrentItem());
			}
		}

		/**
		 * This returns null for a page whose fragment has not been created yet.
		 */
		public AchievementRankBean getRankingBean(int index) {
			return fragments.get(index) == null ? null : fragments.get(index).getRankBean();
		}

	}

}
