/*
 * Shows three statistics pages in a ViewPager under a fixed TabLayout, each page a
 * WeidianAnalysisFragment built from its position. The time-frame row opens a
 * DateRangePopupWindow, and showTimePicker offers a year-and-month picker. onTimeSelect stores a
 * confirmed choice in static fields, then pushes it to the cached fragments through
 * PageAdapter.refreshFragments. The adapter must be created in setupViewPager before any date is
 * confirmed, since onTimeSelect uses it.
 */
package app.valrelin.a15246.view.analysis;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

public class WeidianAnalysisActivity extends BaseActivity implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    @Bind(R.id.toolbar)
    Toolbar  mTopbar;
    @Bind(R.id.time_frame_tv)
    TextView mTimeFrameTv;
    @Bind(R.id.sliding_tabs)
    TabLayout mSlidingTabs;
    @Bind(R.id.main_vp)
    ViewPager mMainVp;

    /**
     * Tab titles. Their count drives getCount, so adding a title adds a page.
     */
    private String[]         mTitles         = {"访问量", "订单数", "订单总额",};
    WeidianAnalysisActivity.PageAdapter mPagerAdapter;
    DateRangePopupWindow mPopup;
    private com.bigkoo.pickerview.view.TimePickerView mTimePicker;
    /**
     * These fields are static, so the chosen month outlives this activity instance and is shared
     * by every instance in the process. selectedMonth is 1-based, and 0 in either year or month
     * means no month was picked.
     */
    public static int dateSelected = 0; //0: 初始状态 1: 日期指定
    public static int selectedYear = 0;
    public static int selectedMonth = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weidian_analysis;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mTopbar, false);
        setToolbarTitle(mTopbar, "K店数据");
    }

    @Override
    protected void initContent() {
        setupToolbar();// 头部设置
        setupViewPager();
    }

    /**
     * 初始化Tabs 与ViewPager相关联
     */
    private void setupViewPager() {
        // 设置viewPager缓存个数
        mMainVp.setOffscreenPageLimit(3);
        // 绑定适配器
        mPagerAdapter = new WeidianAnalysisActivity.PageAdapter(getSupportFragmentManager());
        // With a limit of 3 covering all three pages, no created page is destroyed when the user
        // swipes away from it.
        mMainVp.setAdapter(mPagerAdapter);
        // tabLayout 设置模式
        mSlidingTabs.setTabMode(TabLayout.MODE_FIXED);
        // The tab labels come from getPageTitle.
        mSlidingTabs.setupWithViewPager(mMainVp);
    }

    @OnClick(R.id.time_frame_cl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_frame_cl:
                showDropDown(view);
                break;
        }
    }

    /**
     * 显示下拉框
     */
    private void showDropDown(View view) {
        // Created once and reused. TimeFrameMenuListener receives the menu choice.
        if (null == mPopup) {
            mPopup = new DateRangePopupWindow(context, new TimeFrameMenuListener(this));
        }
        mPopup.showAsDropDown(view);
    }

    /**
     * 显示年/月选择框
     */

    final void showTimePicker() {
        // The picker is built once and cached. Its range runs from January of the previous year to
        // now: if the current year is Y, that is January of Y-1 through the current month.
        if (mTimePicker == null) {
            Calendar delta = Calendar.getInstance();
            delta.add(Calendar.YEAR, -1);
            delta.set(Calendar.MONTH, Calendar.JANUARY);

            Calendar now = Calendar.getInstance();

            mTimePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, this)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setSubmitText("确定")
                    .setSubCalSize(12)
                    .setContentTextSize(18)
                    .setTitleSize(15)
                    .setTitleText("选择月份")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setTitleColor(getResources().getColor(R.color.dark_text_color))//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_FE3D61))
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色 Night mode
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                    .setCancelColor(getResources().getColor(R.color.white))//取消按钮文字颜色
                    .setRangDate(delta, now)
                    .build();
        }
        // Reopens on the last confirmed month. For example, selectedMonth 3 becomes Calendar month
        // 2, on day 1 of selectedYear. With no earlier choice the picker opens on today.
        if (selectedYear != 0 && selectedMonth != 0) {
            //上次选了日期
            Calendar calendar = Calendar.getInstance();
            calendar.set(selectedYear, selectedMonth - 1, 1);
            mTimePicker.setDate(calendar);

        } else {
            mTimePicker.setDate(Calendar.getInstance());
        }
        mTimePicker.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // A confirmed March date gives Calendar.MONTH 2, which is stored as selectedMonth 3 and
        // shown as "3月".
        if (date != null) {
            dateSelected = 1;
            //点击确定选择时间后
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            selectedYear = calendar.get(Calendar.YEAR);
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            mTimeFrameTv.setText(selectedMonth + "月");
            // Pushes the new month to the pages that already exist.
            mPagerAdapter.refreshFragments();
        }
    }

    /**
     * Keeps its own map from position to fragment so that refreshFragments can reach the live
     * fragments.
     */
    class PageAdapter extends FragmentPagerAdapter {
        private SparseArray<WeidianAnalysisFragment> mFragments = new SparseArray<>();

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment for a position, creating and caching one only the first
            // time.
            WeidianAnalysisFragment item = mFragments.get(position);
            if (item == null) {
                item = WeidianAnalysisFragment.newInstance(position);
                mFragments.put(position, item);
            }
            return item;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, for
            // example after the activity is recreated, without calling getItem. The map is updated
            // here to point at the instance actually shown.
            WeidianAnalysisFragment item = (WeidianAnalysisFragment) super.instantiateItem(container, position);
            mFragments.put(position, item);
            return item;
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        public void refreshFragments(){
            // Only positions present in the map are visited. The page on screen gets onViewReady,
            // and the others are marked visible to the user.
            for (int i = 0; i < mFragments.size(); i++) {

                if (mFragments.keyAt(i) == mMainVp.getCurrentItem()) {
                    mFragments.valueAt(i).onViewReady();
                } else {
                    mFragments.valueAt(i).setVisibleToUser(true);
                }
            }

        }
    }
}
