/*
 * Shows achievements in two tabbed pages, online and offline, backed by a ViewPager, and offers a
 * month picker from the toolbar's right text. initViews sets the title and right text, records the
 * current month and builds the pager with the tab selected by the launching intent. Tapping the
 * right text opens a year-and-month picker whose result goes to AchievementDatePickListener.
 */
package app.valrelin.guider.view.achievement;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 类描述:业绩明细activity
 */
public class AchievementActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Month number from 1 to 12; Calendar.MONTH is 0-based, so March gives 2 + 1 = 3.
     */
    private int month;

    OnLineAchievementFragment onLineFragment;
    OffLineAchievementFragment offLineFragment;

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initViews() {
        setToolbarTitle(mToolbar,"业绩明细");
        mToolbarRightTv.setText("选择月份");
        mToolbarRightTv.setVisibility(View.VISIBLE);
        initToolbar();
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        initViewPager();
    }

    /**
     * 初始化tab与viewpager
     */
    private void initViewPager() {
        // Titles are listed in the same order as the fragments, so tab 0 is online and tab 1 is
        // offline.
        String[] mTitles = new String[]{"线上业绩","线下业绩"};
        List<Fragment> mFragments = new ArrayList<>();

        onLineFragment = OnLineAchievementFragment.newInstance();
        offLineFragment = OffLineAchievementFragment.newInstance();
        mFragments.add(onLineFragment);
        mFragments.add(offLineFragment);


        mViewPager.setAdapter(new PerformanceFragmentAdapter(getSupportFragmentManager(),mFragments,Arrays.asList(mTitles)));
        mTabLayout.setupWithViewPager(mViewPager);
        // The currentTab extra picks the starting tab, defaulting to 0; it must be 0 or 1, since
        // any other index makes getTabAt return null before select is called.
        int currentTab = getIntent().getIntExtra("currentTab",0);
        mTabLayout.getTabAt(currentTab);
        mTabLayout.getTabAt(currentTab).select();
    }

    @OnClick({R.id.toolbar_right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                showMonthPicker();
                break;
        }
    }

    private void showMonthPicker() {
        // The current time is both the picker's initial value and the range end, so months after
        // the present cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Fixed lower bound of the selectable range; Calendar months are 0-based, so 0 is January.
        startDate.set(2014, 0, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new AchievementDatePickListener(this));
        // The type flags show only the year and month wheels, and the empty cancel text leaves
        // that button without a label.
        pvTime.setType(new boolean[]{true, true, false, false, false, false}).setCancelText("").setSubmitText("确定").setContentTextSize(18)
                .setTitleSize(20).setTitleText("选择月份").setOutSideCancelable(true).isCyclic(false).setTitleColor(getResources().getColor(R.color.dark_text_color)).setSubmitColor(getResources().getColor(R.color.color_detail_record_filter_txt_selected))
                .setCancelColor(getResources().getColor(R.color.color_F1F1F1)).setTitleBgColor(getResources().getColor(R.color.color_F1F1F1)).setBgColor(getResources().getColor(R.color.white)).setDate(selectedDate).setRangDate(startDate, selectedDate).isDialog(false).isCenterLabel(false)
                .build().show();
    }
}
