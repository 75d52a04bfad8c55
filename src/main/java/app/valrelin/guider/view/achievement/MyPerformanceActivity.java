/*
 * Shows the performance screen: a light toolbar with a back arrow and a right-hand text button,
 * above a tab strip and a pager of performance fragments. initViews styles the toolbar before
 * building the pager, and both steps need the view fields already bound. The stored int preference
 * isOpenThreeLevelDist decides the layout. When it equals 1, the tabs are visible and the pager
 * has a personal and a team page. Otherwise the tabs are hidden and the pager holds a single
 * personal page. onTitleClick closes the activity.
 */
package app.valrelin.guider.view.achievement;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;

/**
 * 我的业绩页面
 */
public class MyPerformanceActivity extends BaseActivity {

    @Bind(R.id.toolbar_title) TextView        toolbarTitle;
    @Bind(R.id.toolbar_right_tv) TextView     toolbarRightTv;
    @Bind(R.id.toolbar) Toolbar               toolbar;
    @Bind(R.id.tl_performance) TabLayout      tlPerformance;
    @Bind(R.id.vp_performance) ViewPager      vpPerformance;

    @Override protected int getLayoutId() {
        return R.layout.activity_performance;
    }

    @Override protected void initViews() {
        initToolbar();
        setupToolbar();
        setupViewPager();
    }

    @Override public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, true);
    }

    public void setupToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        toolbarTitle.setText("我的业绩");
        toolbarTitle.setTextColor(getResources().getColor(R.color.color_444444));
        toolbarRightTv.setTextColor(getResources().getColor(R.color.color_444444));
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("业绩明细");
        toolbar.setNavigationOnClickListener(new MyPerformanceTitleClickListener(this));
        toolbarRightTv.setOnClickListener(new OpenAchievementClickListener(this));

    }

    private void setupViewPager() {
        // Tabs show only when the preference is exactly 1; every other value hides the strip,
        // leaving just the pager.
        tlPerformance.setVisibility(PreferencesUtils.getInt(this, "isOpenThreeLevelDist") == 1 ? View.VISIBLE : View.GONE);
        PerformanceTabAdapter adapter = new PerformanceTabAdapter(getSupportFragmentManager());
        vpPerformance.setAdapter(adapter);
        tlPerformance.setupWithViewPager(vpPerformance);
        tlPerformance.setTabMode(TabLayout.MODE_FIXED);
        // Child 0 of the TabLayout is cast to LinearLayout as the strip holding the tab views.
        // Styling it gives the strip a grey background and dividers between tabs, inset by 10dp
        // converted to pixels.
        LinearLayout llTabs = (LinearLayout)tlPerformance.getChildAt(0);
        llTabs.setBackgroundColor(getResources().getColor(R.color.color_F4F4F4));
        llTabs.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        llTabs.setDividerDrawable(getDrawable(R.drawable.bg_solid_cccccc_divide));
        llTabs.setDividerPadding(DisplayUtils.dp2px(MyPerformanceActivity.this, 10.0F));
        vpPerformance.addOnPageChangeListener(new MyPerformancePageListener(this));
    }

    /**
     * Serves pages to the pager. Both fragments are created once in the constructor, but getItem
     * and getCount re-read the preference on every call, so the page count and the pages returned
     * follow the same flag value.
     */
    private class PerformanceTabAdapter extends android.support.v4.app.FragmentPagerAdapter {
        private String[]    titles    = new String[] {"个人业绩", "团队业绩"};
        private Fragment[]  fragments = new Fragment[2];

        public PerformanceTabAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
            fragments[0] = new MyPerformanceFragment();
            fragments[1] = new TeamPerformanceFragment();
        }

        @Override public Fragment getItem(int position) {
            // With the flag at 1, position 0 returns the stored personal fragment and position 1
            // the team fragment. Otherwise getCount is 1, and a fresh MyPerformanceFragment is
            // returned instead of the stored one.
            return PreferencesUtils.getInt(MyPerformanceActivity.this, "isOpenThreeLevelDist") == 1 ? fragments[position]: new MyPerformanceFragment();
        }

        @Override public int getCount() {
            return PreferencesUtils.getInt(MyPerformanceActivity.this, "isOpenThreeLevelDist") == 1 ? fragments.length : 1;
        }

        @Override public CharSequence getPageTitle(int position) {
            // Indexes the two-entry titles array; position 0 gives the personal title and 1 the
            // team title, so the position must stay below 2.
            return titles[position];
        }
    }

    /**
     * Ends the activity and returns to the previous screen.
     */
    void onTitleClick() {
        finish();
    }
}
