/*
 * Shows a guider's home screen: monthly performance, ranking, commission figures and a two-column
 * grid of feature menus. refreshData either starts requestHomePage, whose response goes to
 * MainFragmentHomeCallback, or, when offline, replays the stored response through
 * loadCachedHomePage into parseHomePage with isCache false. parseHomePage fills the header texts
 * and calls buildMenu, which refills menuBeans for MenuAdapter. A fresh parse with isCache true
 * also writes the cache. The skipNextResume flag links checkLogin and onResume so that one login
 * check gives one refresh, and onClick routes header and menu taps to other screens.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseFragment;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.helper.GridDividerDecoration;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.EventBean;
import app.valrelin.a15246.model.javabean.cache.HomePageCache;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.javabean.homepage.MenuBean;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.presenter.guiderInfo.GuiderInfoPresenter;
import app.valrelin.guider.view.achievement.MyPerformanceActivity;
import app.valrelin.a15246.view.achievement.ranking.PerformanceRankingActivity;
import app.valrelin.a15246.view.analysis.DataAnalyzeActivity;
import app.valrelin.a15246.view.commission.NewMyCommissionActivity;
import app.valrelin.view.customer.WorkspaceMenuView;
import app.valrelin.view.customerDevelop.NewDownShareActivity;
import app.valrelin.a15246.view.microshop.decorate.DecorateHomeActivity;
import app.valrelin.guider.view.store.ScannerCameraActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.dialog.ConfirmDialog;
import com.sylarix.module.dialog.DialogController;
import com.sylarix.module.common.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：主界面
 */

public class MainFragment extends BaseFragment implements GuiderDetailRepository.GuiderDetailListener {
    /**
     * Used as the log tag for the elapsed-time line in isLiveOngoing.
     */
    public static final String TAG = "MainFragment";

    /**
     * Assigned by the generated binder and nulled again in onDestroyView, so these fields are
     * usable only while the view exists.
     */
    @Bind(R.id.llyt_main)
    LinearLayout mMLinearLayout;
    @Bind(R.id.tv_thisMonthTotalFee_title)
    TextView tvThisMonthTotalFeeTitle;
    @Bind(R.id.tv_thisMonthTotalFee)
    TextView tvThisMonthTotalFee;
    @Bind(R.id.menu_decorate)
    WorkspaceMenuView menuDecorate;
    @Bind(R.id.iv_decorate_label)
    ImageView ivDecorateLabel;
    @Bind(R.id.menu_store)
    WorkspaceMenuView menuStore;
    @Bind(R.id.menu_vip)
    WorkspaceMenuView menuVip;
    @Bind(R.id.ll_menu)
    LinearLayout llMenu;
    @Bind(R.id.rcv_menu)
    RecyclerView rcvMenu;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_left_tv)
    TextView toolbarLeftTv;
    @Bind(R.id.fl_decorate)
    FrameLayout flDecorate;
    @Bind(R.id.tv_withdraw_commission)
    TextView tvWithdrawCommission;
    @Bind(R.id.tv_settle_commission)
    TextView tvSettleCommission;
    @Bind(R.id.tv_history_commission)
    TextView tvHistoryCommission;

    /**
     * Both come from the latest parsed home page. isBindBank 0 makes a fresh parse show the bank
     * dialog, and isBindWechatPublic is passed to NewDownShareActivity as the haveWX extra.
     */
    private int isBindBank;
    private int isBindWechatPublic = 0;
    /**
     * Re-read from the cached guider at every refreshData, before the request that uses it.
     */
    private int guiderId = 0;
    private GuiderInfoPresenter mainPresenter;
    /**
     * checkLogin sets this right after it refreshes, so the onResume that follows only clears the
     * flag instead of fetching again.
     */
    private boolean skipNextResume;//避免多个地方获取刷新


    /**
     * Always two decimals, e.g. 1234.5 becomes 1234.50 and 0 becomes 0.00.
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * One list reused across rebuilds: buildMenu clears and refills it, then passes it to the
     * adapter.
     */
    private List<MenuBean> menuBeans = new ArrayList<>();
    MenuAdapter menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy, not onDestroyView, so events keep arriving
        // between those two callbacks.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void checkLogin() {
        // Refreshes only for a logged-in user. The flag is set so that the next onResume skips its
        // own refresh.
        if (!AppPrefs.needsLogin(getActivity())) {
            skipNextResume = true;
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume after checkLogin only resets the flag. Otherwise a refresh needs a
        // logged-in user and a fragment that is marked visible, so a hidden page does not fetch.
        if (skipNextResume) {
            skipNextResume = false;
        } else {
            if (!AppPrefs.needsLogin(getActivity())) {
                if (getUserVisibleHint()) {
                    refreshData();
                }
            }
        }
    }

    /***
     * 初始化变量的值
     */
    public void init() {
        // The order matters. menuAdapter must exist before any parse reaches buildMenu, and
        // bindBankDialog must exist before a parse with isCache true. updateMenuPadding can run
        // before the dialog is created because it reads the cache without parsing.
        initRecyclerView();
        updateMenuPadding();
        initBindBankDialog();
        mainPresenter = new GuiderInfoPresenter(getActivity(), this);
        mainPresenter.loadData();
        showLiveResumeDialog();
    }

    private void initRecyclerView() {
        menuAdapter = new MenuAdapter();
        // Two columns. buildMenu keeps the item count even so that the last row is never half
        // empty.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        rcvMenu.addItemDecoration(new GridDividerDecoration(context, 1, R.color.color_e6e6e6));
        rcvMenu.setLayoutManager(gridLayoutManager);
        rcvMenu.setAdapter(menuAdapter);
        // With nested scrolling off, the grid does not scroll on its own inside its scrolling
        // parent.
        rcvMenu.setNestedScrollingEnabled(false);
        // Item taps go to MainFragmentMenuClickListener, which receives this fragment.
        menuAdapter.setOnItemClickListener(new MainFragmentMenuClickListener(this));
    }

    /***
     * 刷新首页数据
     */
    public void refreshData() {
        // AppPrefs.cachedGuider must already be set, or this line fails before any request is
        // made.
        guiderId = AppPrefs.cachedGuider.getGuiderId();
        if (NetworkUtils.isConnected(getActivity())) {//有网络
            requestHomePage();
        } else {
            // Offline: the last cached home page is parsed onto the screen with isCache false,
            // then the no-network toast is shown.
            loadCachedHomePage(true);
            ToastUtil.showNoNetwork(getActivity());
        }
        String storeId = AppConfig.getStoreId(getActivity());
        // Runs on both the online and the offline path. A store id of "000000" or "0" is replaced
        // by "1"; any other value is left as it is.
        if (storeId.equals("000000") || storeId.equals("0")) {
            AppConfig.setStoreId(getActivity(), "1");
        }
    }

    /***
     * 加载分享数据
     */
    private void loadShareInfo() {
        GuiderApi.getInstance().getGuiderCateringMiniAppShareInfo(new MainFragmentShareCallback(this, getActivity(), false, false));
    }

    /***
     * 请求首页
     */
    public void requestHomePage() {
        // Sends the guiderId captured by refreshData, so it must be preceded by a refreshData
        // call.
        GuiderApi.getInstance().getNewGuiderHome(guiderId, new MainFragmentHomeCallback(this, getActivity()));
    }

    /***
     * 解析首页数据，isCache 为 true 时写入缓存
     */
    public void parseHomePage(JSONObject response, boolean isCache) {
        try {
            // Any Code other than "000" leaves the screen and the cache unchanged. A missing Code
            // or Result throws JSONException, which is caught below.
            if ("000".equals(response.getString("Code"))) {
                String data = response.getString("Result");
                JSONObject info = new JSONObject(data);
                // The opt lookups default missing keys instead of throwing: isBindBank to 0,
                // thisMonthTotalFee to 0, and guideAchivementRanking to 1, so the ranking label
                // stays visible unless the server sends 0.
                isBindBank = info.optInt("isBindBank", 0);
                double thisMonthTotalFee = info.optDouble("thisMonthTotalFee", 0);
                // Also written to AppPrefs so the binding state outlives this parse.
                isBindWechatPublic = NumberUtils.toInt(info.optString("isBindWechatPulic"));
                AppPrefs.setBindWechat(isBindWechatPublic);
                int guiderType = info.optInt("guiderType");
                AppPrefs.cachedGuider.setGuiderType(guiderType);
                int rangking = info.optInt("rangking");
                int guideAchivementRanking = info.optInt("guideAchivementRanking", 1);
                boolean isOpenLive = NumberUtils.toInt(info.optString("isOpenLive")) == 1;
                int liveTaskNum = info.optInt("liveTaskNum");
                String enableWithdrawCommission = info.optString("enableWithdrawCommission");
                String frozenWithdrawCommission = info.optString("frozenWithdrawCommission");
                String totalCommission = info.optString("totalCommission");
                String inviteOpenCardRewardAmountTitle = info.optString("inviteOpenCardRewardAmountTitle");
                String inviteOpenCardRewardAmountLabel = info.optString("inviteOpenCardRewardAmountLabel");
                String inviteRewardAmountTitle = info.optString("inviteRewardAmountTitle");
                String inviteRewardAmountLabel = info.optString("inviteRewardAmountLabel");
                boolean isInviteOpenCard = NumberUtils.toInt(info.optString("isInviteOpenCard")) == 1;
                boolean isInviteReward = NumberUtils.toInt(info.optString("isInviteReward")) == 1;
                boolean isOpenCateringMiniApp = NumberUtils.toInt(info.optString("isOpenCateringMiniApp")) == 1;

                tvThisMonthTotalFee.setText(moneyFormat.format(thisMonthTotalFee));

                // The ranking label is hidden only when guideAchivementRanking is exactly 0.
                toolbarLeftTv.setVisibility(guideAchivementRanking == 0 ? View.GONE : View.VISIBLE);

                // A positive rank is shown as digits (rangking 5 shows "5"); 0 or a missing value
                // shows "暂无".
                if (rangking > 0) toolbarLeftTv.setText(String.format(Locale.CHINA, "%d", rangking));
                else toolbarLeftTv.setText("暂无");

                PreferencesUtils.putInt(App.getInstance(), "guideAchivementRanking", guideAchivementRanking);

                // An empty commission string shows "暂无" instead of a blank.
                StringUtils.setText(tvWithdrawCommission, StringUtils.isEmpty(enableWithdrawCommission) ? "暂无" : enableWithdrawCommission);
                StringUtils.setText(tvSettleCommission, StringUtils.isEmpty(frozenWithdrawCommission) ? "暂无" : frozenWithdrawCommission);
                StringUtils.setText(tvHistoryCommission, StringUtils.isEmpty(totalCommission) ? "暂无" : totalCommission);

                //设置菜单
                buildMenu(isInviteOpenCard, inviteOpenCardRewardAmountTitle, inviteOpenCardRewardAmountLabel,
                        isInviteReward, inviteRewardAmountTitle, inviteRewardAmountLabel, isOpenCateringMiniApp, isOpenLive, liveTaskNum);
                // Share data is fetched only when the mini-app flag is on, which is the same flag
                // that adds the type-4 menu entry.
                if (isOpenCateringMiniApp) loadShareInfo();
                // A guider with no bank card bound is asked to bind one.
                if (isCache && isBindBank == 0 && !bindBankDialog.isShowing()) bindBankDialog.show();

                // Only fresh responses (isCache true) are cached. Replaying the cache therefore
                // never rewrites it, and it never shows the bank dialog.
                if (isCache) {
                    cacheHomePage(response);
                    GoodsTagManager.getInstance().saveGoodsTag(data);
                }
            }
        } catch (JSONException e) {
            // Every lookup that can throw runs before the first view update, so a malformed
            // response leaves the screen as it was.
            e.printStackTrace();
        }
    }

    private void buildMenu(boolean isInviteOpenCard, String inviteOpenCardRewardAmountTitle, String inviteOpenCardRewardAmountLabel,
                           boolean isInviteReward, String inviteRewardAmountTitle, String inviteRewardAmountLabel, boolean isOpenCateringMiniApp, boolean isOpenLive, int liveTaskNum) {
        // Cleared first so that each parse rebuilds the grid from scratch instead of appending to
        // it.
        menuBeans.clear();

        if (isInviteOpenCard) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(0);
            menuBean.setTitle(inviteOpenCardRewardAmountTitle);
            menuBean.setResId(R.drawable.ic_tuiguangheika);
            menuBean.setHint(inviteOpenCardRewardAmountLabel);
            menuBeans.add(menuBean);
        }

        if (isInviteReward) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(1);
            menuBean.setTitle(inviteRewardAmountTitle);
            menuBean.setResId(R.drawable.ic_fazhanchuangke);
            menuBean.setHint(inviteRewardAmountLabel);
            menuBeans.add(menuBean);
        }

        // The i-th name in R.array.menu_name gets the i-th icon and the type i+2. Type 2 gets the
        // sales hint and each later type gets the commission hint.
        int[] resIds = new int[]{R.drawable.ic_wodeyeji, R.drawable.ic_wodeyongjin};
        String[] menuName = getResources().getStringArray(R.array.menu_name);
        for (int i = 2; i < menuName.length + 2; i++) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(i);
            menuBean.setResId(resIds[i - 2]);
            menuBean.setTitle(menuName[i - 2]);
            menuBean.setHint(i == 2 ? "销售业绩实时看" : "查看佣金及提现");
            menuBeans.add(menuBean);
        }

        // Its message is liveTaskNum, but convertItem shows a badge only for types 0, 5 and 10, so
        // this entry never shows one.
        if (isOpenCateringMiniApp) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(4);
            menuBean.setTitle("外卖菜单");
            menuBean.setResId(R.drawable.ic_waomaicaidan);
            menuBean.setMessage(liveTaskNum + "");
            menuBean.setHint("分享菜单赚佣金");
            menuBeans.add(menuBean);
        }

        // Its badge shows liveTaskNum when that number is non-zero.
        if (isOpenLive) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(5);
            menuBean.setTitle("直播");
            menuBean.setResId(R.drawable.ic_wodezhibo);
            menuBean.setMessage(liveTaskNum + "");
            menuBean.setHint("在线直播促销售");
            menuBeans.add(menuBean);
        }

        // Pads the list to an even length for the two-column grid. For example, the invite-card
        // entry plus two named entries gives 3, so a type-10 placeholder makes it 4.
        if (menuBeans.size() % 2 != 0) {
            MenuBean menuBean = new MenuBean();
            menuBean.setType(10);
            menuBean.setTitle("更多功能");
            menuBean.setResId(R.drawable.ic_gengduogongneng);
            menuBean.setHint("敬请期待");
            menuBeans.add(menuBean);
        }

        menuAdapter.setNewData(menuBeans);
    }

    /***
     * 设置装修功能区域可见
     *
     * @param shopType 店铺类型，为 1 时显示
     */
    private void setDecorateVisible(int shopType) {
        // A shopType of 1 shows the decoration area; any other value hides it.
        if (shopType == 1)
            findView(R.id.fl_decorate).setVisibility(View.VISIBLE);
        else
            findView(R.id.fl_decorate).setVisibility(View.GONE);
    }


    /**
     * Binds each MenuBean to an item_home_fragment row, styling it by type.
     */
    class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

        public MenuAdapter() {
            super(R.layout.item_home_fragment);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenuBean item) {
            convertItem(helper, item);
        }

        protected void convertItem(BaseViewHolder helper, MenuBean item) {
            // Types 0 and 1, the two invite rewards, get the main colour for the hint. Type 10,
            // the placeholder, gets a normal title colour instead of the darker one.
            helper.setTextColor(R.id.tv_menu_hint, item.getType() == 0 || item.getType() == 1 ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.light_text_color));
            helper.setTextColor(R.id.tv_menu_text, item.getType() == 10 ? getResources().getColor(R.color.normal_text_color) : getResources().getColor(R.color.color_404040));
            helper.setImageResource(R.id.iv_menu, item.getResId());
            helper.setText(R.id.tv_menu_text, item.getTitle());
            // The badge needs a qualifying type and a message that parses to a non-zero number,
            // e.g. type 5 with "3" shows the badge and type 5 with "0" hides it.
            helper.setVisible(R.id.tv_message_count, (item.getType() == 0 || item.getType() == 5 || item.getType() == 10) && NumberUtils.toInt(item.getMessage()) != 0);
            // A count above MAX_UNREAD_COUNT is shown as MAX_UNREAD_TEXT instead of the raw
            // number.
            helper.setText(R.id.tv_message_count, NumberUtils.toLong(item.getMessage()) > CommonConstants.MAX_UNREAD_COUNT ? CommonConstants.MAX_UNREAD_TEXT : item.getMessage());
            helper.setText(R.id.tv_menu_hint, item.getHint());
        }
    }


    /**
     * Null until initBindBankDialog runs. Only a parse with isCache true reaches it, because the
     * check short-circuits on isCache.
     */
    DialogController bindBankDialog;

    private void initBindBankDialog() {
        bindBankDialog = new BindBankDialog(this, getActivity(), R.layout.dialog_bind_bank, R.style.dialog_common);
        bindBankDialog.init();
    }

    /***
     * 上次直播异常中断且未超出直播时长时，提示是否继续
     */
    private void showLiveResumeDialog() {
        // The task that was saved when a live show ended abnormally.
        final LiveTaskBean errorLiveTask = AppPrefs.getErrorLiveShow();
        if (isLiveOngoing(errorLiveTask)) {
            // Built only once. Later calls reuse it, including its listeners, which keep the task
            // read on the first call.
            if (liveResumeDialog == null) {
                liveResumeDialog = new ConfirmDialog(getActivity());
                // Cannot be dismissed by the back key or an outside tap, so the user must choose
                // cancel or continue.
                liveResumeDialog.setCancelable(false);
                liveResumeDialog.setCanceledOnTouchOutside(false);
                liveResumeDialog.setCancelText("取消");
                liveResumeDialog.setConfirmText("继续");

                TextView textView = new TextView(getActivity());
                textView.setTextSize(15);
                textView.setTextColor(getResources().getColor(R.color.dark_text_color));
                textView.setText("你的上次直播异常中断，是否继续？");
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getActivity(), 92)));
                liveResumeDialog.setCustomView(textView);
                liveResumeDialog.setCancelClickListener(new LiveTaskDismissClickListener(this, errorLiveTask));
                liveResumeDialog.setConfirmClickListener(new LiveTaskClickListener(this, errorLiveTask));
            }

            if (!liveResumeDialog.isShowing()) {
                liveResumeDialog.show();
            }
        }
    }

    /**
     * Takes the first 16 characters as "yyyy-MM-dd HH:mm" and counts whole minutes since then. For
     * example, a start 30 minutes ago with getLiveHourInt() of 60 gives 30 < 60, which returns
     * true.
     */
    private boolean isLiveOngoing(LiveTaskBean errorLiveTask) {
        if (errorLiveTask != null) {
            String startTime = errorLiveTask.getStartTime();
            // A shorter start time, a null task or a parse failure all return false, so no dialog
            // is shown.
            if (startTime.length() >= 16) {
                try {
                    startTime = startTime.substring(0, 16);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = sdf.parse(startTime);
                    Date now = new Date();
                    // Integer division by 60000 turns milliseconds into minutes and truncates
                    // partial minutes. The time is parsed in the device's default time zone.
                    long goTime = (now.getTime() - date.getTime()) / 60000;
                    LogUtil.logWithTag(TAG, "goTime:" + goTime + " -- liveHour:" + errorLiveTask.getLiveHourInt());
                    if (goTime < errorLiveTask.getLiveHourInt()) {
                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * The resume dialog is cached by showLiveResumeDialog; the end dialog is replaced on every
     * showEndLiveDialog call.
     */
    ConfirmDialog liveResumeDialog, liveEndDialog;

    void showEndLiveDialog(final String liveTaskId) {
        // A new dialog is built on every call, and the previous reference is overwritten.
        liveEndDialog = new ConfirmDialog(getActivity());
        liveEndDialog.setCancelable(false);
        liveEndDialog.setCanceledOnTouchOutside(false);
        liveEndDialog.setCancelText("取消");
        liveEndDialog.setCancelClickListener(new MainFragmentDismissClickListener(this));
        liveEndDialog.setConfirmText("结束");
        // The confirm listener receives liveTaskId, so it knows which live task to end.
        liveEndDialog.setConfirmClickListener(new DismissingClickListener(this, liveTaskId));

        TextView textView = new TextView(getActivity());
        textView.setTextSize(15);
        textView.setTextColor(getResources().getColor(R.color.dark_text_color));
        textView.setText("确定要结束直播？");
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(getActivity(), 92)));
        liveEndDialog.setCustomView(textView);

        if (!liveEndDialog.isShowing()) {
            liveEndDialog.show();
        }
    }

    /**
     * These ids match the clickable ids in the generated binder, where each click is forwarded
     * here through a debouncing listener.
     */
    @OnClick({R.id.toolbar_left_tv, R.id.toolbar_right_iv, R.id.tv_thisMonthTotalFee_title, R.id.tv_thisMonthTotalFee, R.id.llyt_withdraw_commission, R.id.ll_settle_commission, R.id.llyt_history_commission, R.id.menu_decorate, R.id.menu_store, R.id.menu_vip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right_iv://扫一扫
                launchActivity(new Intent(getActivity(), ScannerCameraActivity.class), false);
                break;
            case R.id.toolbar_left_tv:
                launchActivity(new Intent(getActivity(), PerformanceRankingActivity.class), false);
                break;
            case R.id.tv_thisMonthTotalFee_title:
                launchActivity(new Intent(getActivity(), MyPerformanceActivity.class), false);
                break;
            case R.id.tv_thisMonthTotalFee:
                launchActivity(new Intent(getActivity(), MyPerformanceActivity.class), false);
                break;
            case R.id.llyt_withdraw_commission:
            case R.id.ll_settle_commission:
            case R.id.llyt_history_commission://我的佣金
                startActivity(new Intent(getActivity(), NewMyCommissionActivity.class));
                break;
            case R.id.menu_decorate:
                startActivity(new Intent(getActivity(), DecorateHomeActivity.class));
                // Opening decoration clears the "new" label and its 15dp padding, the same state
                // updateMenuPadding sets once the label is no longer shown.
                ivDecorateLabel.setVisibility(View.GONE);
                menuStore.setPadding(0, 0, 0, 0);
                menuVip.setPadding(0, 0, 0, 0);
                menuDecorate.setPadding(0, 0, 0, 0);
                break;
            case R.id.menu_store:
                launchActivity(new Intent(getActivity(), DataAnalyzeActivity.class), false);
                break;
            case R.id.menu_vip:
                // Logs an analytics event before opening customer development, which gets the
                // WeChat binding flag as the haveWX extra.
                MobclickAgent.onEvent(getActivity(), "CustomerDevelopmentEvent");
                startActivity(new Intent(getActivity(), NewDownShareActivity.class).putExtra("haveWX", isBindWechatPublic));
                break;
        }
    }

    /**
     * 设置menu的行间距
     */
    private void updateMenuPadding() {
        try {
            if (!CollectionUtils.isEmpty(loadCachedHomePage(false)) && loadCachedHomePage(false).get(0) != null) {
                String data = new JSONObject(loadCachedHomePage(false).get(0).getNewHomepageJson()).getString("Result");
                JSONObject object = new JSONObject(data);
            }
            // isFirstIn reads false until it has been written, so the label and the 15dp top
            // padding on the three menus appear only before the flag is stored below.
            boolean isShowLabel = !PreferencesUtils.getBoolean(App.getInstance(), "isFirstIn");
            ivDecorateLabel.setVisibility(isShowLabel ? View.VISIBLE : View.GONE);
            if (isShowLabel) {
                menuStore.setPadding(0, DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
                menuVip.setPadding(0, DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
                menuDecorate.setPadding(0, DisplayUtils.dpToPx(getActivity(), 15), 0, 0);
            } else {
                menuStore.setPadding(0, 0, 0, 0);
                menuVip.setPadding(0, 0, 0, 0);
                menuDecorate.setPadding(0, 0, 0, 0);
            }
            // Stored unconditionally, so the label shows on at most one run of this method. A
            // JSONException from the cache read above skips this write.
            PreferencesUtils.putBoolean(App.getInstance(), "isFirstIn", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /***
     * 缓存首页
     */
    private void cacheHomePage(JSONObject response) {
        // Stores the whole response, so the offline path can later replay it through
        // parseHomePage.
        LocalCacheManager.getInstance(getActivity()).saveHomePageCache(response);
    }

    /***
     * 加载缓存的首页，isSetDataOnView 为 true 时用缓存刷新界面
     */
    List<HomePageCache> loadCachedHomePage(boolean isSetDataOnView) {
        List<HomePageCache> HomePageCacheList = LocalCacheManager.getInstance(getActivity())
                .getHomePageCaches();
        // Returns the list in every case. It parses only the first entry, and only when
        // isSetDataOnView is true, the list is non-empty and that entry is non-null.
        if (HomePageCacheList != null && HomePageCacheList.size() > 0 && isSetDataOnView) {
            if (HomePageCacheList.get(0) == null) {
                return HomePageCacheList;
            }
            try {
                JSONObject object = new JSONObject(HomePageCacheList.get(0).getNewHomepageJson());
                // isCache false stops the replay from caching again or triggering the bank dialog.
                parseHomePage(object, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return HomePageCacheList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A result for request code 1 triggers a refresh only when it is RESULT_OK.
                if (resultCode == getActivity().RESULT_OK) {
                    refreshData();
                }
                break;
        }
    }

    @Override
    public void onDetailLoaded(GuiderDetailInfoBean infoBean) {
        // Called back by the presenter started in init. It saves the loaded guider info and sets
        // the performance title.
        mainPresenter.saveGuiderInfo(infoBean);
        tvThisMonthTotalFeeTitle.setText("本月业绩(元)");
    }

    ShareContent shareInfo;

    public void share() {
        // Does nothing until shareInfo is set. The platforms offered come from the media type and
        // target of that content.
        if (shareInfo != null) {
            Platform[] platforms = SharePlatformProvider.getPlatforms(shareInfo.getMedia().getType(), shareInfo.getMedia().getTarget());
            ShareHelper.doShare(context, shareInfo, platforms, null, new PosterShareListener(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventBean event) {
        LogUtil.log("eventType == " + event.getEventType());
        // Event type 0 reruns the resume logic, so a pending skipNextResume is consumed instead of
        // triggering a refresh. Other types are only logged.
        switch (event.getEventType()) {
            case 0:
                onResume();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls the view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery that was started in initData.
        EventBus.getDefault().unregister(this);
    }
}
