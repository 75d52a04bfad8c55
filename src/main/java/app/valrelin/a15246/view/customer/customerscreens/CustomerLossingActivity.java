/*
 * Screen for lost customers. It shows a toolbar with a title and a prompt icon, and a view pager
 * with one `CustomerLossingFragment` per entry in `tabTitles`, linked to a fixed tab strip.
 * Tapping the icon shows a prompt dialog that explains when a customer counts as lost. The dialog
 * is built on first tap and reused, and `onDestroy` dismisses and drops it.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.customView.dialog.PromptDialog;
import com.sylarix.androidframe.utils.ResourceUtils;

public class CustomerLossingActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sliding_tabs)
    TabLayout mSlidingTabs;
    @Bind(R.id.main_vp)
    ViewPager mMainVp;
    @Bind(R.id.toolbar_right_iv)
    ImageView mToolbarRightIv;
    PromptDialog loadingDialog;
    /**
     * The array length sets the page count and each entry is that page's tab title. Index 0 is
     * today's losses and index 1 is historical losses.
     */
    private String[] tabTitles = {"今日流失", "历史流失"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_lossing;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected void initView() {
        initToolbar();
        initViewPager();
    }

    public void initToolbar() {
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.color_F4F4F4));
        // Called after the background colour is set, so the status bar is styled against the
        // toolbar it sits above.
        setupToolbar();
        setToolbarTitle(mToolbar, "流失顾客");
        mToolbarRightIv.setImageResource(R.drawable.ic_prompt_black);
        mToolbarRightIv.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mMainVp.setAdapter(adapter);
        // `setupWithViewPager` takes the tab labels from `getPageTitle`. FIXED mode spreads the
        // two tabs across the full width.
        mSlidingTabs.setTabMode(TabLayout.MODE_FIXED);
        mSlidingTabs.setupWithViewPager(mMainVp);
    }

    private void showTipDialog() {
        // The dialog is configured only the first time; later taps just show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new PromptDialog(mContext);
            // START gravity left-aligns the two-paragraph explanation instead of using the
            // dialog's default layout.
            loadingDialog.getContentView().setGravity(Gravity.START);
            loadingDialog.setContent("　　您的顾客选择别的门店服务或经商家指定由其他人员服务时，视为您的顾客流失。\n" +
                    "　　别担心，流失的顾客还能随时回到您身边哦~");
            TextView buttonTv = loadingDialog.getButtonView();
            buttonTv.setText("我知道了");
            buttonTv.setTextColor(ResourceUtils.getColor(R.color.main_color));
            buttonTv.setOnClickListener(new DismissClickListener(this));
        }

        loadingDialog.show();
    }

    @OnClick(R.id.toolbar_right_iv)
    public void onViewClicked() {
        showTipDialog();
    }

    /**
     * 导航栏ViewPager adapter
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The page position doubles as the loss type, so position 0 gives today's list and 1
            // gives the history list.
            return CustomerLossingFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed before its reference is dropped, so its window is
        // not left attached once the activity is gone.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
