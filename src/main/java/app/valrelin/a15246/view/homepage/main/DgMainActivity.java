package app.valrelin.a15246.view.homepage.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.GuiderQrImgEvent;
import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.event.TabSwitchEvent;
import app.valrelin.a15246.model.javabean.EventBean;
import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.model.javabean.homepage.BottomTabBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.view.VersionUpdateDialog;
import app.valrelin.a15246.view.customView.TabGuideDialog;
import app.valrelin.a15246.view.customer.customerscreens.MyCustomerListFragment;
import app.valrelin.a15246.view.homepage.MainFragment;
import app.valrelin.a15246.view.homepage.MineFragment;
import app.valrelin.a15246.view.homepage.fcyshare.main.ShareMainFragment;
import app.valrelin.a15246.view.message.IMConversationFragment;

import butterknife.Bind;

import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.rongcloud.RongMessageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import welrevio.umengcenter.push.PushManager;

/**
 * The main screen: five bottom tabs (经营, 顾客, the centre 发, 消息, 我的) over a pager that
 * only the tabs turn. On start it checks for a new version, syncs the login date, loads the H5
 * base url and the unread message count, connects IM and starts push under the guider's alias; the
 * 消息 tab shows the unread badge.
 * Broadcasts close it, open the customer tab or show the logged-in-elsewhere dialog.
 */
public class DgMainActivity extends BaseActivity2<HomepagePresenter> implements HomepageContract.View2 {
    public static final int TAB_WORKBENCH = 0;
    public static final int TAB_CUSTOMER = 1;
    public static final int TAB_SHARE = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;
    /**
     * TabGuideDialog's guide images: 3 the customer tab, 4 the promotion page, 6 the mine tab.
     */
    static final int GUIDE_CUSTOMER = 3;
    static final int GUIDE_MINE = 6;
    private static final String TAB_GUIDE_KEY = "MAIN_TAB_GUIDE_SHOWN_";

    @Bind(R.id.main_view_pager)
    NoScrollViewPager mNoScrollViewPager;
    @Bind({R.id.main_tab_workbench_iv, R.id.main_tab_customer_iv, R.id.main_tab_fa_iv, R.id.main_tab_msg_iv, R.id.main_tab_mine_iv})
    List<ImageView> mTabIcons;
    @Bind({R.id.main_tab_workbench_tv, R.id.main_tab_customer_tv, R.id.main_tab_fa_tv, R.id.main_tab_msg_tv, R.id.main_tab_mine_tv})
    List<TextView> mTabTitles;

    int selectedTab = TAB_WORKBENCH;
    /**
     * Unread messages the server counts; the IM unread count is added to it on the badge.
     */
    int unreadCount;
    Badge badgeView;
    LogoutDialog loginOtherDialog;
    private List<BottomTabBean> bottomTabs = new ArrayList<>();
    private MainActivityReceiver receiver;
    private UnreadCountListener unreadCountListener;
    private MainActivityEventListener networkListener;
    private boolean networkLost;
    private VersionUpdateDialog updateDialog;
    private VersionUpdateDialog downloadTipsDialog;
    private TabGuideDialog tabGuideDialog;

    @Override
    protected HomepagePresenter createPresenter() {
        return new HomepagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dg_main;
    }

    /**
     * Views first: the pages, the badge and the tabs, then the broadcasts this screen listens to.
     */
    @Override
    protected void initialize() {
        EventBus.getDefault().register(this);
        unreadCountListener = new UnreadCountListener(this);
        networkListener = new MainActivityEventListener(this);
        initPager();
        badgeView = new QBadgeView(this)
                .bindTarget(mTabIcons.get(TAB_MESSAGE))
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(0, true);
        getPresenter().loadBottomTabs();
        registerMainReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(CommonConstants.CLOSE_MAINACTIVITY_FOR_RELOGIN);
        registerReceiverFilter(filter);
        selectTab(getIntent().getBooleanExtra("systemconversation", false) ? TAB_MESSAGE : TAB_WORKBENCH);
    }

    /**
     * The start-up requests; run again when the network comes back.
     */
    @Override
    protected void init() {
        getPresenter().checkAppUpdate();
        getPresenter().syncServerTime();
        getPresenter().loadH5BaseUrl();
        getPresenter().loadUnreadCount();
        getPresenter().loadRongToken();
        // Push is received under this guider's alias (removed again at logout).
        PushManager.getInstance().startWithAlias("Guider" + AppPrefs.cachedGuider.getGuiderId(), AppPrefs.PUSH_KEY);
    }

    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(new MyCustomerListFragment());
        fragments.add(new ShareMainFragment());
        fragments.add(new IMConversationFragment());
        fragments.add(new MineFragment());
        mNoScrollViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mNoScrollViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void registerMainReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.android.u1city.shop.exit.notification");
        filter.addAction(CommonConstants.ACTION_MAIN_OPEN_CUSTOMER_LIST);
        filter.addAction(CommonConstants.ACTION_SHOW_LOGIN_OUT_DIALOG);
        receiver = new MainActivityReceiver(this);
        registerReceiver(receiver, filter);
    }

    /**
     * Closed for a new login; a connection that comes back after it was lost reruns the start-up
     * requests.
     */
    @Override
    protected void onReceive(Context context, Intent intent) {
        if (CommonConstants.CLOSE_MAINACTIVITY_FOR_RELOGIN.equals(intent.getAction())) {
            finish();
        } else if (!NetworkUtils.isConnected(this)) {
            networkLost = true;
        } else if (networkLost) {
            networkLost = false;
            networkListener.onNetworkChanged();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getBooleanExtra("systemconversation", false)) {
            selectTab(TAB_MESSAGE);
        }
        // The workbench reloads a moment after the screen comes back to the front.
        mNoScrollViewPager.postDelayed(new DelayedRefreshRunnable(this), 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh()) {
            getPresenter().loadUnreadCount();
        }
    }

    /**
     * The bottom tabs' click, bound in DgMainActivity$$ViewBinder.
     */
    public void clickBottomTab(View view) {
        switch (view.getId()) {
            case R.id.main_tab_workbench_ll:
                selectTab(TAB_WORKBENCH);
                break;
            case R.id.main_tab_customer_ll:
                selectTab(TAB_CUSTOMER);
                break;
            case R.id.main_tab_fa_ll:
                selectTab(TAB_SHARE);
                break;
            case R.id.main_tab_msg_ll:
                selectTab(TAB_MESSAGE);
                break;
            case R.id.main_tab_mine_ll:
                selectTab(TAB_MINE);
                break;
            default:
                break;
        }
    }

    void selectTab(int index) {
        selectedTab = index;
        mNoScrollViewPager.setCurrentItem(index, false);
        refreshTabIcons();
        if (index == TAB_CUSTOMER) {
            showTipsIfNeeded(GUIDE_CUSTOMER);
        } else if (index == TAB_MINE) {
            showTipsIfNeeded(GUIDE_MINE);
        }
    }

    /**
     * The selected tab shows its selected icon and a red title; the others their normal ones.
     */
    void refreshTabIcons() {
        for (int i = 0; i < bottomTabs.size() && i < mTabIcons.size(); i++) {
            BottomTabBean tab = bottomTabs.get(i);
            boolean selected = i == selectedTab;
            mTabIcons.get(i).setImageResource(selected ? tab.getSelectedIcon() : tab.getNormalIcon());
            TextView titleView = mTabTitles.get(i);
            titleView.setText(tab.getTitle());
            titleView.setVisibility(TextUtils.isEmpty(tab.getTitle()) ? View.GONE : View.VISIBLE);
            titleView.setTextColor(ContextCompat.getColor(this, selected ? R.color.main_color : R.color.color_999999));
        }
    }

    /**
     * Shows the guide image of this index once per install.
     */
    public void showTipsIfNeeded(int index) {
        String key = TAB_GUIDE_KEY + index;
        if (!PreferencesUtils.getBoolean(this, key)) {
            PreferencesUtils.putBoolean(this, key, true);
            if (tabGuideDialog == null) {
                tabGuideDialog = new TabGuideDialog(this);
            }
            tabGuideDialog.showGuide(index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(TabSwitchEvent event) {
        selectTab(event.getTabIndex());
    }

    /**
     * Notifications read or arrived: the unread count is asked for again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(NotificationEvent event) {
        if (!event.isUnreadCountEvent()) {
            getPresenter().loadUnreadCount();
        }
    }

    void postRefreshEvent() {
        EventBus.getDefault().post(new EventBean());
    }

    void showLoginOtherDialog() {
        if (loginOtherDialog == null) {
            loginOtherDialog = new LogoutDialog(this, this, R.layout.dialog_login_other, R.style.dialog_common);
            loginOtherDialog.setCanceledOnTouchOutside(false);
            loginOtherDialog.setCancelable(false);
        }
        if (!loginOtherDialog.isShowing()) {
            loginOtherDialog.show();
        }
    }

    @Override
    public void showBottomTabs(List<BottomTabBean> tabs) {
        bottomTabs = tabs;
        refreshTabIcons();
    }

    /**
     * A new version shows the update dialog; without one, the tips for a new app are asked for.
     */
    @Override
    public void showUpdateInfo(UpdateInfoBean updateInfo) {
        if (updateInfo != null && updateInfo.getUpdateFlag()) {
            if (updateDialog == null) {
                updateDialog = new VersionUpdateDialog(this, updateInfo);
                updateDialog.setListener(new UpdateDialogCallbackTwo(this, updateInfo));
            }
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        } else {
            getPresenter().loadAppDownloadTips();
        }
    }

    @Override
    public void showUpdateError(String errorMsg) {
        getPresenter().loadAppDownloadTips();
    }

    /**
     * The shop has moved to a new app: the dialog offers to download it, or to uninstall this one.
     */
    @Override
    public void showAppDownloadTips(UpdateInfoBean downloadTips) {
        if (downloadTips != null && downloadTips.isUnInstall()) {
            if (downloadTipsDialog == null) {
                downloadTipsDialog = new VersionUpdateDialog(this, downloadTips);
                downloadTipsDialog.setListener(new UpdateDialogCallback(this, downloadTips));
            }
            if (!downloadTipsDialog.isShowing()) {
                downloadTipsDialog.show();
            }
        }
    }

    @Override
    public void showAppDownloadTipsError(String errorMsg) {
    }

    @Override
    public void onRongConnected() {
        RongMessageManager.getInstance().addUnreadCountCallback(unreadCountListener);
        RongMessageManager.getInstance().getUnreadCount(unreadCountListener);
    }

    /**
     * The messages tab shows the server's count; the badge adds the IM unread count once IM is
     * connected.
     */
    @Override
    public void setUnreadCount(int count) {
        unreadCount = count;
        NotificationEvent event = new NotificationEvent();
        event.setUnreadCount(count);
        EventBus.getDefault().post(event);
        if (RongCloudManager.getInstance().isConnected()) {
            RongMessageManager.getInstance().getUnreadCount(unreadCountListener);
        } else {
            badgeView.setBadgeNumber(count);
        }
    }

    /**
     * The download runs on its own thread, which is given the progress dialog.
     */
    void downloadUpdate(UpdateInfoBean updateInfo) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.download_update));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new ApkDownloadThread(this, updateInfo, progressDialog).start();
    }

    /**
     * Hands the downloaded package to the system installer through the app's own file provider.
     */
    void install(File file) {
        startActivity(installIntent(this, file));
    }

    /**
     * The system installer's intent for a downloaded package (also used by the settings screen).
     */
    public static Intent installIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, "app.valrelin.a15246.updateProvider", file),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * A picture chosen for the WeChat QR code (ServiceWxDialog on the mine tab) is handed on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            EventBus.getDefault().post(new GuiderQrImgEvent(requestCode, data));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        RongMessageManager.getInstance().removeUnreadCountCallback(unreadCountListener);
        super.onDestroy();
    }
}
