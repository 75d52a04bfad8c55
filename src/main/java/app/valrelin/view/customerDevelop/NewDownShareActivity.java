/*
 * Builds the invite-member screen. It reads from AppPrefs which share channels are bound, then
 * fills parallel title and fragment lists with up to three tabs: download app, mini program and
 * official account. It hands those lists to a pager adapter, or shows an empty state when no tab
 * applies. Both lists must stay the same length and order, because the adapter reads them by the
 * same position. A receiver for a send-message success action is registered in initData and
 * unregistered in onDestroy, and receiverRegistered guards against registering it twice.
 */
package app.valrelin.view.customerDevelop;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.response.ResultResponse;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.ArrayList;

public class NewDownShareActivity extends BaseActivity2 implements DownShareContract.View2 {
    public static final String HAVE_WX = "haveWX";
    public static final String HAVE_WX_SMALL = "haveWXSmall";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.toolbar_right_iv1)
    ImageView mToolbarRightIv1;
    @Bind(R.id.empty_layout)
    RelativeLayout mEmptyLayout;
    private ShareTabAdapter adapter;
    /**
     * Set to true after registerMessageReceiver and to false after unregistering, so initData
     * registers at most once per cycle.
     */
    public boolean receiverRegistered=false;
    private ArrayList<Fragment>fragments =new ArrayList<>();
    private ArrayList<String>titles=new ArrayList<>();
    /**
     * Both flags are read from AppPrefs. Only the value 1 adds the matching tab, and any other
     * value leaves it out.
     */
    private int officialAccountFlag=0;
    private int wxSmallFlag=0;
    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is nulled after unregistering, so this block runs only once even if
        // onDestroy is reached again.
        if (sendMessageReceiver != null) {
            unregisterReceiver(sendMessageReceiver);
            sendMessageReceiver = null;
            receiverRegistered=false;
        }
    }
    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_down_share;
    }

    //获取分享的渠道
    private void loadShareSettings(){
        officialAccountFlag=AppPrefs.getBindWechat();
        wxSmallFlag=AppPrefs.getBindWechatSmall();
    }
    @Override
    protected void initData() {
        initToolbar();
        setToolbarTitle(mToolbar, "邀请会员");
        // The flags must be loaded before the tab lists are built below. Otherwise both stay at 0
        // and their tabs are skipped.
        loadShareSettings();
        if(receiverRegistered==false){
            registerMessageReceiver();
        }
        // Clearing first keeps both lists free of duplicates if initData runs again on this
        // instance.
        fragments.clear();
        titles.clear();
        // When hideDownloadApp is true, no download tab is added and the presenter's loadInfo runs
        // instead.
        if (!AppConfig.hideDownloadApp()) {
            titles.add("下载APP");
            fragments.add(NewDownAppFragment.newInstance());
        }else{
            ((DownSharePresenter) getPresenter()).loadInfo();

        }
        if(wxSmallFlag==1){
            titles.add("推广小程序");
            fragments.add(NewWxSmallFragment.newInstance());
        }
        if(officialAccountFlag==1){
            titles.add("关注公众号");
            fragments.add(NewFocusOfficialFragment.newInstance());
        }
        // Example: with the download tab hidden and both flags at 0 there are zero titles, so the
        // empty layout replaces the tabs, the pager and the record icon.
        if(titles.size()==0){
            mEmptyLayout.setVisibility(View.VISIBLE);
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mToolbarRightIv1.setVisibility(View.GONE);
            ImageView emptyIconIv = (ImageView) mEmptyLayout.findViewById(R.id.empty_icon_iv);
            TextView emptyTitleTv = (TextView) mEmptyLayout.findViewById(R.id.empty_title_tv);
            emptyTitleTv.setText("商家未配置信息，可联系商家配置~");
            emptyIconIv.setImageResource(R.drawable.emty_image_message);
        }else{
            // With a single tab the tab strip is hidden, and the pager shows that page alone.
            if(titles.size()==1){
                mTabLayout.setVisibility(View.GONE);
            }
            // The adapter reads the lists directly, so they must be filled before setAdapter.
            // setupWithViewPager then builds one tab per page from getPageTitle.
            adapter=new ShareTabAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.addOnTabSelectedListener(new ShareTabChangeListener(this));
        }

    }
    // 消息receiver
    public void registerMessageReceiver() {
        // Callers check receiverRegistered first, because registering the same receiver again
        // would duplicate deliveries.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_send_message_success");
        registerReceiver(sendMessageReceiver, filter);
        receiverRegistered=true;
    }
    @android.support.annotation.NonNull
    public DownSharePresenter newPresenter() {
        return new DownSharePresenter(context);
    }
    /**
     * Serves the activity's lists by position. The count follows fragments, so titles must be at
     * least as long.
     */
    private  class ShareTabAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public ShareTabAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁已创建的Fragment
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    @Override
    public void showInfo(ResultResponse resultResponse) {
    }
    @Override
    public void showError(String errorMsg) {
       showToast(errorMsg);
    }
    /**
     * Field initializers run at construction, before initData, so the receiver already exists when
     * registerMessageReceiver uses it.
     */
    private BroadcastReceiver sendMessageReceiver = new MessageSuccessReceiver(this);

    /**
     * Both toolbar icons share this handler, which dispatches by view id to one of PageNavigator's
     * two navigation calls.
     */
    @OnClick({R.id.toolbar_right_iv1, R.id.toolbar_right_iv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_iv1:
                PageNavigator.openInvitationRecord(context);
                break;
            case R.id.toolbar_right_iv2:
                PageNavigator.openCustomerDevelopGuide(context);
                break;
        }
    }
}
