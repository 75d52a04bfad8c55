/*
 * Builds the share main screen: a ViewPager with one or two pages and an optional TabLayout above
 * it. In initViews, AppPrefs.isCustomHomeOpen decides whether tabs show; setupTabs then fills the
 * pager, and AppConfig.isFeaturedTabFirst sets the order of the featured and promotion pages.
 * ShareTabListener calls createTabView to give the selected tab a custom view.
 */
package app.valrelin.a15246.view.homepage.fcyshare.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.homepage.fcyshare.promotiontab.PromotionTabFragment;
import app.valrelin.a15246.view.homepage.maintab.MainTabFragment;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

public class ShareMainFragment extends BaseFragment {


    public static final int layoutRes = R.layout.fragment_fcy_share_main;


    @Bind(R.id.fcy_share_main_tl)
    TabLayout mTabLayout;
    @Bind(R.id.fcy_share_main_vp)
    ViewPager mViewPager;

    /**
     * Set in initViews before setupTabs reads it, so tab visibility and the page list both follow
     * the same preference value.
     */
    private boolean showTabs;

    @Override
    protected void initViews() {
        showTabs = AppPrefs.isCustomHomeOpen();
        if (showTabs) {
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
        setupTabs();
    }

    @Override
    public void setupStatusBar() {
        getImmersionBar().setStatusBarViewDark(mTabLayout, false);
    }

    @Override
    protected int getLayoutId() {
        return layoutRes;
    }

    @Override
    protected void initData() {

    }

    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are added in matching order, because the adapter pairs them by
        // index.
        if (showTabs) {
            if (AppConfig.isFeaturedTabFirst()) {
                titles.add("精选");
                titles.add("推广");
                fragments.add(new MainTabFragment());
                fragments.add(new PromotionTabFragment());
            } else {
                titles.add("推广");
                titles.add("精选");
                fragments.add(new PromotionTabFragment());
                fragments.add(new MainTabFragment());
            }
        } else {
            // A single empty title is still added because the adapter takes its count from titles,
            // which would otherwise be zero and show no page.
            titles.add("");
            fragments.add(new PromotionTabFragment());
        }
        ShareMainPagerAdapter fragmentAdapter = new ShareMainPagerAdapter(getChildFragmentManager(), titles, fragments);
        mViewPager.setAdapter(fragmentAdapter);

        // The listener is added before setupWithViewPager, so it is already registered when that
        // call builds tabs from the adapter's titles.
        mTabLayout.addOnTabSelectedListener(new ShareTabListener(this));

        mTabLayout.setupWithViewPager(mViewPager);
    }

    View createTabView(CharSequence title) {
        // Inflated with mTabLayout as parent for layout params but not attached; the tab takes the
        // view through setCustomView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_share_main, mTabLayout, false);
        TextView share_main_tab_title_tv = (TextView) view.findViewById(R.id.share_main_tab_title_tv);
        share_main_tab_title_tv.setText(title);
        return view;
    }

}
