/*
 * Hosts the homepage's tabbed container: a ViewPager of per-template sub-pages, a TabLayout bound
 * to it and an empty-state group. initViews must build pagerAdapter before loadData asks
 * MainTabPresenter for tabs, since both view callbacks write into it. A loaded list replaces the
 * pages and sets the strip's visibility and mode from its size. A failed load shows the empty
 * group and clears every page.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import butterknife.Bind;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.ArrayList;

public class MainTabFragment extends BaseFragment2 implements MainTabContract.MainTabView {

    /**
     * Up to this many tabs are laid out fixed, and more switch the strip to scrolling.
     */
    private static final int MAX_FIXED_TAB_COUNT = 4;

    // layout resource id
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.fragment_main_tab;
    // view fields
    @Bind(R.id.main_tab_tl)
    TabLayout mTabLayout;
    @Bind(R.id.main_tab_vp)
    ViewPager mViewPager;
    @Bind(R.id.main_tab_empty_view_group)
    Group mGroupEmptyView;
    // view adapter
    private MainTabPagerAdapter pagerAdapter;

    /**
     * MVP
     */
    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public MainTabPresenter newPresenter() {
        // MainTabPresenter casts this context to RxAppCompatActivity when loading, so the host
        // activity must be one.
        return new MainTabPresenter(mContext);
    }

    /**
     * UI initialization
     */
    @Override
    protected void initViews() {
        setupTabs();
    }

    private void setupTabs() {
        pagerAdapter = new MainTabPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // setupWithViewPager takes tab titles from the adapter's getPageTitle and rebuilds the
        // tabs whenever setTabList notifies a change.
        mTabLayout.setupWithViewPager(mViewPager);

        // The empty state stays hidden until showLoadError reveals it.
        mGroupEmptyView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Data loading
     */
    @Override
    protected void loadData() {
        ((MainTabPresenter) getPresenter()).loadTabs();
    }

    /**
     * View callbacks
     */
    @Override
    public void showTabs(TemplateTabListBean tabs) {
        // refresh tabs
        pagerAdapter.setTabList(tabs.getTemplateTabList());
        // only one tab -> hide whole tab layout
        if (tabs.getTemplateTabList().size() == 1) {
            // E.g. a list of exactly one tab shows just that page, with no strip above it.
            mTabLayout.setVisibility(View.GONE);
        }
        // otherwise -> show
        else {
            mTabLayout.setVisibility(View.VISIBLE);

            // more than max fixed tab count
            if (tabs.getTemplateTabList().size() > MAX_FIXED_TAB_COUNT) {
                // E.g. 5 tabs exceed 4 and scroll.
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            // not more than max fixed tab count
            else {
                // Reached for 2, 3 or 4 tabs, and also for an empty list, since 0 is neither 1 nor
                // above 4.
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        }
    }

    @Override
    public void showLoadError(String errorMsg) {
        // The toast text comes from a string resource rather than from errorMsg.
        showToast(R.string.tip_no_related_content);
        // should not show any existed tabs
        mGroupEmptyView.setVisibility(View.VISIBLE);
        // refresh adapter to clear local fragments
        pagerAdapter.setTabList(new ArrayList<>());
    }
}
