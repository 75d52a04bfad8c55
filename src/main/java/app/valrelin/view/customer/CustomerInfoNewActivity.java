/*
 * Shows one customer's profile page for a guider: avatar, name, level, spending figures, tags,
 * remarks, tags from other guiders, balance and contact actions. initialize registers two
 * broadcast actions and this object with EventBus, builds the lists and click handlers, reads
 * customerId from the intent, then calls loadData. loadData fires three presenter requests whose
 * callbacks (onCustomerInfoLoaded, onCustomerTagsLoaded, onOtherGuiderTagsLoaded) fill the views
 * and the shared fields customerInfo, remark and inBlacklist. Menu and dialog actions read these
 * fields. Successful edits post EmptyMarkerOne, which this page's own subscriber receives and
 * answers by reloading. The EventBus registration made in initialize is removed in onDestroy.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PhoneCallHelper;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;
import app.valrelin.a15246.model.javabean.customer.TagFromOtherGuiderBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.view.customView.ConfirmDialog;
import app.valrelin.a15246.view.customView.LabelDialog;
import app.valrelin.a15246.view.customView.MultiLabelView;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.customView.ClearEditText;
import com.sylarix.androidframe.customView.ObservableScrollView;
import com.sylarix.androidframe.view.flowlayout.U1cityFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 顾客资料界面
 */
public class CustomerInfoNewActivity extends BaseActivity2 implements CustomerContract.View2, ObservableScrollView.ScrollViewListener {

    /**
     * Dialog modes passed to showTagOrRemarkDialog and on to TagSubmitAction. Any other value
     * leaves the dialog's default title and hint in place.
     */
    private final static int TYPE_ADD_TAG = 1;
    private final static int TYPE_SET_REMARK = 2;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.toolbar_title)
    TextView mToolBarTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.scroll_view)
    ObservableScrollView mScrollView;
    @Bind(R.id.user_avatar)
    ImageView mUserAvatar;
    @Bind(R.id.gender)
    ImageView mGender;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_level)
    TextView mUserLevel;
    @Bind(R.id.month_consumption)
    TextView mMonthConsumption;
    @Bind(R.id.total_consumption)
    TextView mTotalConsumption;
    @Bind(R.id.total_order_num)
    TextView mTotalOrderNum;
    @Bind(R.id.voucher_num)
    TextView mVoucherNum;
    @Bind(R.id.integral_num)
    TextView mIntegralNum;
    @Bind(R.id.last_login_time)
    TextView mLastLoginTime;
    @Bind(R.id.customer_tag_flow_layout)
    U1cityFlowLayout mTagFlowLayout;
    @Bind(R.id.add_customer_tag_tips)
    RelativeLayout mAddCustomerTagTips;
    @Bind(R.id.customer_info_tag_by_other_guider_rl)
    RelativeLayout mRlTagByOtherGuider;
    @Bind(R.id.customer_info_tag_by_other_guider_title_tv)
    TextView mTvTagByOtherTitle;
    @Bind(R.id.customer_info_tag_by_other_guider_mlv)
    MultiLabelView mMultiLabelViewByOtherGuider;
    @Bind(R.id.remark_info_rcv)
    RecyclerView mRemarkRcv;
    @Bind(R.id.add_remark_info_tips)
    TextView mAddRemarkInfoTips;
    @Bind(R.id.black_list_iv)
    ImageView mBlackListIv;
    @Bind(R.id.to_remark_message)
    RelativeLayout mToRemarkMessageRl;
    @Bind(R.id.account_balance_ll)
    LinearLayout mAccountBalanceLl;
    @Bind(R.id.account_balance_tv)
    TextView mAccountBalanceTv;
    @Bind(R.id.tv_store_name)
    TextView storeNameTv;
    @Bind(R.id.user_black_vip)
    ImageView userBlackVip;
    @Bind(R.id.im)
    LinearLayout mIm;
    @Bind(R.id.line1)
    View mLine1;
    /**
     * Last non-null profile from the presenter. It stays null until the first load returns, and
     * sendSms, callCustomer, openChat and upgradeVip do nothing while it is null.
     */
    CustomerInfoBean customerInfo;
    @Bind(R.id.customer_info_tag_by_other_guider_splite_line)
    View mViewTagByOtherGuiderSplite;
    /**
     * Id sent with every presenter request and extra. It stays 0 when the intent has no
     * "customerId" extra.
     */
    int customerId;
    /**
     * Remark from the last profile that had a name, mobile or remark. It pre-fills the set-remark
     * dialog.
     */
    String remark;
    /**
     * Blacklist state from the last profile whose isCommentBlack value was non-empty. It picks the
     * popup label and the value sent by toggleBlacklist.
     */
    boolean inBlacklist = false;
    List<NewCustomerTagBean.Tag> tagList;
    private CustomerRemarkAdapter remarkAdapter;
    private TagListAdapter tagSelector;
    private NewCustomerTagBean tagBean;
    private PhoneCallHelper phoneCaller;
    /**
     * Most recent tag/remark dialog. dismissLoading closes it after a save or add succeeds.
     */
    private AlertDialog dialog;
    private PopupWindow popupWindow;
    private TextView blacklistTv;
    private LabelDialog labelDialog;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Delegates to buildPresenter. loadData and the other callers cast getPresenter() to
        // CustomerPresenter, so the presenter returned here must be one.
        return buildPresenter();
    }

    @NonNull
    public CustomerPresenter buildPresenter() {
        return new CustomerPresenter(this);
    }

    @Override
    protected void initialize() {
        // Order matters here. initPageViews creates remarkAdapter and tagSelector before
        // initPageData starts the loads whose results are written into them.
        setupToolbar();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_CUSTOMER_INFO");
        intentFilter.addAction("ACTION_REFRESH_REMARK_MESSAGE");
        registerReceiverFilter(intentFilter);
        EventBus.getDefault().register(this);
        initPageViews();
        initPageData();
    }

    @Override
    public void onReceiveBroadcast(Context context, Intent intent) {
        // Either action triggers a full reload of the profile, own tags and other guiders' tags.
        // Other actions only reach the base class.
        super.onReceiveBroadcast(context, intent);
        String action = intent.getAction();
        if ("ACTION_REFRESH_CUSTOMER_INFO".equals(action)
                || "ACTION_REFRESH_REMARK_MESSAGE".equals(action)) {
            loadData();
        }
    }

    private void initPageViews() {
        initRemarkList();
        initTagLayout();
        initClickListeners();
        // The toolbar starts with zero alpha and the title starts hidden. onScrollChanged fades
        // both in as the page scrolls.
        mToolBar.setBackgroundColor(Color.argb(0, 254, 61, 97));
        mToolBarTitle.setAlpha(0);
        toolbarRightIv.setImageResource(R.drawable.ic_more);
        mToolBarTitle.setText("顾客资料");
        toolbarRightIv.setVisibility(View.VISIBLE);
        mScrollView.setScrollViewListener(this);
        // When IM is disabled, the chat button and its divider are hidden. showCustomerInfo
        // changes only line1 afterwards, so mIm stays hidden.
        if (AppConfig.isImDisabled()) {
            mIm.setVisibility(View.GONE);
            mLine1.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolBar, false);
    }

    private void initTagLayout() {
        tagSelector = new TagListAdapter();
        tagSelector.bindFlowLayout(mTagFlowLayout);
        mTagFlowLayout.setSelectedMax(1);
        // The tag click handler gets this activity so it can call back into the page.
        tagSelector.setOnTagClickListener(new TagItemClickListener(this));
    }

    private void initRemarkList() {
        mRemarkRcv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_divider_ececec_1));
        // The list sits inside the scroll view. With nested scrolling off, the outer scroll view
        // does all the scrolling and keeps sending scroll offsets to onScrollChanged.
        mRemarkRcv.setNestedScrollingEnabled(false);
        mRemarkRcv.addItemDecoration(dividerItemDecoration);
        remarkAdapter = new CustomerRemarkAdapter();
        mRemarkRcv.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new RemarkMessageItemClickListener(this));
    }

    private void initPageData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A null intent or a missing extra leaves customerId at 0, and the loads still run
            // with that id.
            customerId = intent.getIntExtra("customerId", 0);
        }
        loadData();
    }

    /**
     * The three requests are independent and may finish in any order. Each result goes to its own
     * callback, which updates only its own part of the page.
     */
    private void loadData() {
        ((CustomerPresenter) getPresenter()).loadCustomerInfo(customerId);
        ((CustomerPresenter) getPresenter()).loadCustomerTags(customerId);
        ((CustomerPresenter) getPresenter()).loadTagFromOtherGuider(customerId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_info_new;
    }

    /**
     * A null bean is ignored and the page keeps its previous content. For most fields below, an
     * empty value also leaves the previous text in the view, so a reload never blanks a field.
     */
    private void showCustomerInfo(CustomerInfoBean bean) {
        if (bean != null) {
            customerInfo = bean;
            if (!StringUtils.isEmpty(bean.getPicUrl())) {
                ImageLoaderManager.getInstance().loadImage(bean.getPicUrl(), R.drawable.img_default_customer, mUserAvatar);
            }

            // The name is set only if at least one of remark, mobile or nickname is present. When
            // none is, remark also keeps its old value.
            if (!StringUtils.isEmpty(bean.getRemark()) || !StringUtils.isEmpty(bean.getMobile()) || !StringUtils.isEmpty(bean.getNickName())) {
                remark = bean.getRemark();
                mUserName.setText(buildDisplayName(bean.getNickName(), bean.getMobile(), bean.getRemark()));
            }
            // An svip label takes priority: the level text is hidden and the badge is shown.
            // Without one, the level shows as "Lv." plus the value, e.g. "3" gives "Lv.3". If the
            // level is empty, the level view keeps its previous visibility.
            if (!StringUtils.isEmpty(bean.getSvipLabel())) {
                mUserLevel.setVisibility(View.GONE);
                userBlackVip.setVisibility(View.VISIBLE);
            } else {
                if (!StringUtils.isEmpty(bean.getCurrentVIPLevel())) {
                    mUserLevel.setText("Lv." + bean.getCurrentVIPLevel());
                    mUserLevel.setVisibility(View.VISIBLE);
                }
                userBlackVip.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(bean.getMconsumeptotal())) {
                mMonthConsumption.setText("¥" + bean.getMconsumeptotal());
            }
            if (!StringUtils.isEmpty(bean.getConsumetotal())) {
                mTotalConsumption.setText("¥" + bean.getConsumetotal());
            }
            if (!StringUtils.isEmpty(bean.getOrdernum())) {
                mTotalOrderNum.setText(bean.getOrdernum());
            }
            if (!StringUtils.isEmpty(bean.getOrdernum())) {
                mTotalOrderNum.setText(bean.getOrdernum());
            }

            if (!StringUtils.isEmpty(bean.getRecentLoginTime())) {
                // Only the text before the first space is shown, e.g. "abc def" gives "abc".
                mLastLoginTime.setText(bean.getRecentLoginTime().split(" ")[0]);
            }

            if (!StringUtils.isEmpty(bean.getSex())) {
                mGender.setVisibility(View.VISIBLE);
                // "y" selects the ic_men icon and "x" the ic_women icon. Any other non-empty value
                // shows the view with whatever icon it already had.
                if ("y".equals(bean.getSex())) {
                    mGender.setImageResource(R.drawable.ic_men);
                } else if ("x".equals(bean.getSex())) {
                    mGender.setImageResource(R.drawable.ic_women);
                }
            } else {
                mGender.setVisibility(View.GONE);
            }

            // Only "1" marks the customer as blacklisted. An empty value leaves both the icon and
            // inBlacklist unchanged.
            if (!StringUtils.isEmpty(bean.getIsCommentBlack())) {
                if ("1".equals(bean.getIsCommentBlack())) {
                    mBlackListIv.setVisibility(View.VISIBLE);
                    inBlacklist = true;
                } else {
                    mBlackListIv.setVisibility(View.GONE);
                    inBlacklist = false;
                }
            }
            if (!StringUtils.isEmpty(bean.getTotalCouponNum())) {
                mVoucherNum.setText(String.format("%s张", bean.getTotalCouponNum()));
            }

            if (!StringUtils.isEmpty(bean.getTotalPointNum())) {
                // The points value is parsed as a decimal and then truncated by the int cast, e.g.
                // "12.8" shows as "12".
                mIntegralNum.setText("" + (int) NumberUtils.parseDecimal(bean.getTotalPointNum()));
            }
            // Setting the list non-focusable keeps it from taking focus when its data changes.
            mRemarkRcv.setFocusable(false);
            if (!CollectionUtils.isEmpty(bean.getCustomerRemarkList())) {
                mAddRemarkInfoTips.setVisibility(View.GONE);
                mRemarkRcv.setVisibility(View.VISIBLE);
                remarkAdapter.setNewData(bean.getCustomerRemarkList());
            } else {
                mAddRemarkInfoTips.setVisibility(View.VISIBLE);
                mRemarkRcv.setVisibility(View.GONE);
            }
            // The link to the full remark list appears only when the total is above 3, e.g. "4"
            // shows it and "3" hides it. The total is parsed with NumberUtils.parseInt.
            if (!StringUtils.isEmpty(bean.getTotalCustomerRemark()) && NumberUtils.parseInt(bean.getTotalCustomerRemark()) > 3) {
                mToRemarkMessageRl.setVisibility(View.VISIBLE);
            } else {
                mToRemarkMessageRl.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(bean.getAccountAmount())) {
                mAccountBalanceTv.setText(bean.getAccountAmount());
            }
            // The balance row is shown only when the wallet flag is "1". The amount text is
            // updated separately, so it may be set while the row is hidden.
            if (!StringUtils.isEmpty(bean.getIsOpenWallet()) && "1".equals(bean.getIsOpenWallet())) {
                mAccountBalanceLl.setVisibility(View.VISIBLE);
            } else {
                mAccountBalanceLl.setVisibility(View.GONE);
            }
            StringUtils.setText(storeNameTv, bean.getStoreName());
            // The SMS, phone, divider and more-menu controls are shown only for a service guider.
            // This runs on every reload, so it overrides the visibility set in initPageViews.
            if (bean.getIsServiceGuider()) {//服务导购才显示按钮
                findViewById(R.id.sms).setVisibility(View.VISIBLE);
                findViewById(R.id.phone).setVisibility(View.VISIBLE);
                findViewById(R.id.line1).setVisibility(View.VISIBLE);
                findViewById(R.id.line2).setVisibility(View.VISIBLE);
                toolbarRightIv.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.sms).setVisibility(View.GONE);
                findViewById(R.id.phone).setVisibility(View.GONE);
                findViewById(R.id.line1).setVisibility(View.GONE);
                findViewById(R.id.line2).setVisibility(View.GONE);
                toolbarRightIv.setVisibility(View.GONE);
            }
        }
    }

    private void showCustomerTags(NewCustomerTagBean tagBean) {
        if (tagBean != null) {
            // The adapter always receives the list, even when it is empty, so chips from an
            // earlier load are replaced. notifyDataChanged is needed before the flow layout
            // redraws.
            tagList = tagBean.getHasTagList();
            if (!CollectionUtils.isEmpty(tagBean.getHasTagList())) {
                mAddCustomerTagTips.setVisibility(View.GONE);
                mTagFlowLayout.setVisibility(View.VISIBLE);
            } else {
                mAddCustomerTagTips.setVisibility(View.VISIBLE);
                mTagFlowLayout.setVisibility(View.GONE);
            }
            tagSelector.setTags(tagBean.getHasTagList());
            tagSelector.notifyDataChanged();
        }
    }

    @Override
    public void onCustomerInfoLoaded(CustomerInfoBean bean) {
        showCustomerInfo(bean);
    }

    @Override
    public void onCustomerTagsLoaded(NewCustomerTagBean bean) {
        // Keeps the whole tag result, not just the list shown.
        this.tagBean = bean;
        showCustomerTags(bean);
    }

    @Override
    public void onSetSuccess(int operationCode) {
        // Only operation code 1 shows a toast and posts the refresh event. Other codes are
        // ignored.
        if (operationCode == 1) {
            showToast(R.string.set_success);
            // This page's onEvent(EmptyMarkerOne) receives this event and reloads. Any other
            // registered subscriber receives it as well.
            EventBus.getDefault().post(new EmptyMarkerOne());
        }
    }

    @Override
    public void onAddTagSuccess(int statusCode) {
        // Closes the input dialog, reloads the tag list right away, and posts the refresh event.
        // The event's subscriber reloads all three parts again.
        dismissLoading();
        showToast(R.string.add_success);
        ((CustomerPresenter) getPresenter()).loadCustomerTags(customerId);
        EventBus.getDefault().post(new EmptyMarkerOne());
    }

    @Override
    public void onSaveSuccess(int statusCode) {
        dismissLoading();
        showToast(R.string.save_success);
        EventBus.getDefault().post(new EmptyMarkerOne());
    }

    @Override
    public void onOtherGuiderTagsLoaded(TagFromOtherGuiderBean bean) {
        // The bean must be non-null. An empty or null list hides the section and its divider.
        final List<TagFromOtherGuiderBean.SubGuiderBean> tagList = bean.getTagList();
        if (CollectionUtils.isEmpty(tagList)) {
            mViewTagByOtherGuiderSplite.setVisibility(View.GONE);
            mRlTagByOtherGuider.setVisibility(View.GONE);
        } else {
            mViewTagByOtherGuiderSplite.setVisibility(View.VISIBLE);
            mRlTagByOtherGuider.setVisibility(View.VISIBLE);
            // The title click gets a new subscription on each non-empty load. It is throttled to
            // the first click per 1000 ms and passes the sub-guider list to ListNotifyAction.
            RxView.clicks(mTvTagByOtherTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ListNotifyAction(this, tagList));
            List<String> labels = new ArrayList<>();
            for (TagFromOtherGuiderBean.SubGuiderBean labelBean : tagList) {
                labels.add(labelBean.getTagName());
            }
            // Labels keep the same order as the sub-guider list.
            mMultiLabelViewByOtherGuider.setLabels(labels, 1, false);
        }
    }

    @Override
    public void onOtherGuiderTagsFailed(String errorMsg) {
        mViewTagByOtherGuiderSplite.setVisibility(View.GONE);
        mRlTagByOtherGuider.setVisibility(View.GONE);
    }

    void showTagDialog(List<TagFromOtherGuiderBean.SubGuiderBean> subGuiders) {
        // The label dialog is created once and reused for later calls, with the latest list.
        if (labelDialog == null) {
            labelDialog = new LabelDialog();
        }
        labelDialog.showWithLabels(getSupportFragmentManager(), subGuiders);
    }

    /**
     * Every control keeps only the first click in each one-second window, which blocks double taps
     * from opening a screen twice. Each handler is an object that holds this activity.
     */
    public void initClickListeners() {
        //顾客详情
        RxView.clicks(findViewById(R.id.customer_info_detail)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenDetailAction(this));
        //卡券
        RxView.clicks(findViewById(R.id.card_voucher)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenVouchersAction(this));
        //积分
        RxView.clicks(findViewById(R.id.customer_integral)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenIntegralAction(this));
        //余额
        RxView.clicks(mAccountBalanceLl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new BalanceDetailClickAction(this));
        //跳转标签
        RxView.clicks(findViewById(R.id.customer_tag_rl)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new TabSelectAction(this));
        RxView.clicks(findViewById(R.id.toolbar_right_iv)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new InfoRefreshAction(this));
        RxView.clicks(findViewById(R.id.im)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new PrimaryActionListener(this));
        RxView.clicks(findViewById(R.id.sms)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SecondaryActionListener(this));
        RxView.clicks(findViewById(R.id.phone)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new TertiaryActionListener(this));
        RxView.clicks(findViewById(R.id.to_tag)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenCustomerTagListener(this));
        RxView.clicks(mAddCustomerTagTips).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenCustomerTagSecondListener(this));
        RxView.clicks(mToRemarkMessageRl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new OpenRemarkListListener(this));
        //添加跳转备注
        RxView.clicks(findViewById(R.id.add_remark_info_Rl)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AddRemarkAction(this));
        //添加备注
        RxView.clicks(findViewById(R.id.add_remark_info_tips)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AddRemarkClickAction(this));
        RxView.clicks(findViewById(R.id.customer_expenditure_record_ll)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ExpenditureRecordAction(this));
        // The navigation icon's listener gets this activity, which offers onActionClick.
        mToolBar.setNavigationOnClickListener(new CustomerActionClickListener(this));
    }

    /**
     * Nothing happens before the profile has loaded. With a mobile, a smsto: URI opens a messaging
     * app addressed to that number with an empty body.
     */
    final void sendSms() {
        if (customerInfo != null) {
            String mobile = customerInfo.getMobile();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.show(CustomerInfoNewActivity.this, "顾客未留手机号！");
            } else {
                Uri uri = Uri.parse("smsto:" + mobile);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                it.putExtra("sms_body", "");
                launchActivity(it, false);
            }
        }
    }

    /**
     * The call helper is created on first use and then reused.
     */
    final void callCustomer() {
        if (customerInfo != null) {
            String mobile = customerInfo.getMobile();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.show(CustomerInfoNewActivity.this, "顾客未留手机号！");
            } else {
                if (null == phoneCaller) {
                    phoneCaller = new PhoneCallHelper(CustomerInfoNewActivity.this);
                }
                phoneCaller.call(mobile);
            }
        }
    }

    /**
     * The chat target id is "ldy_" followed by customerId, e.g. 42 gives "ldy_42".
     */
    final void openChat() {
        if (customerInfo != null) {
            CustomerBean customerBean = new CustomerBean();
            customerBean.setCustomerId(customerId + "");
            customerBean.setPortrait(customerInfo.getPicUrl());
            customerBean.setDistance(NumberUtils.parseDecimal(customerInfo.getDistance()));
            customerBean.setNickName(customerInfo.getCustomerName());
            customerBean.setRemark(customerInfo.getRemark());
            customerBean.setMobile(customerInfo.getMobile());
            RongCloudManager.getInstance().openChat(CustomerInfoNewActivity.this, "ldy_" + customerId);

        }
    }

    /**
     * Each call inflates and shows a new popup and replaces popupWindow. It is 110 dp wide and
     * offset -10 dp horizontally under the more icon. The background drawable together with
     * focusable and outside-touchable lets a touch outside dismiss it.
     */
    final void showMorePopup() {
        View contentView = LayoutInflater.from(CustomerInfoNewActivity.this).inflate(R.layout.layout_customer_info_pop_window, null);
        int popWidth = DisplayUtils.dpToPx(CustomerInfoNewActivity.this, 110);
        int dip = -10;
        popupWindow = new PopupWindow(contentView, popWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(toolbarRightIv, DisplayUtils.dpToPx(CustomerInfoNewActivity.this, dip), 0);
        RxView.clicks(contentView.findViewById(R.id.set_remark)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SelectPageAction(this));
        RxView.clicks(contentView.findViewById(R.id.apply_upgrade)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new GuiderUpgradeAction(this));
        blacklistTv = (TextView) contentView.findViewById(R.id.set_blacklist);
        // The label comes from inBlacklist at the moment the popup opens. It changes only after
        // the next profile load.
        if (inBlacklist) {
            blacklistTv.setText("移除黑名单");
        } else {
            blacklistTv.setText("设置黑名单");
        }
        RxView.clicks(blacklistTv).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ToggleEditAction(this));
    }

    /**
     * The text and listeners are set after show(). Both listeners receive the dialog instance they
     * act on.
     */
    final void showBlacklistDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show();
        confirmDialog.getMessageView().setText("确定把顾客加入评论黑名单？\n顾客将无法对动态进行评论");
        confirmDialog.getConfirmView().setText("确定");
        confirmDialog.getCancelView().setText("取消");
        confirmDialog.getConfirmView().setOnClickListener(new DialogConfirmClickListener(this, confirmDialog));
        confirmDialog.getCancelView().setOnClickListener(new DialogCloseClickListener(this, confirmDialog));
    }

    /**
     * The four branches cover every combination of empty and non-empty nickname and remark. For
     * example, "Amy"+"VIP" gives "Amy(VIP)", an empty nickname with mobile "123" and remark "VIP"
     * gives "123(VIP)", and no remark gives the nickname or else the mobile. A null mobile is
     * concatenated as "null".
     */
    private String buildDisplayName(String nickName, String mobile, String remark) {
        String displayName = null;
        if (!StringUtils.isEmpty(nickName) && !StringUtils.isEmpty(remark)) {
            displayName = nickName + "(" + remark + ")";
        } else if (StringUtils.isEmpty(nickName) && !StringUtils.isEmpty(remark)) {
            displayName = mobile + "(" + remark + ")";
        } else if (!StringUtils.isEmpty(nickName) && StringUtils.isEmpty(remark)) {
            displayName = nickName;
        } else if (StringUtils.isEmpty(nickName) && StringUtils.isEmpty(remark)) {
            displayName = mobile;
        }
        return displayName;
    }

    final void toggleBlacklist() {
        // Sends "0" when the customer is currently blacklisted and "1" otherwise. inBlacklist
        // itself changes only when a later profile load reports the new state.
        String type = inBlacklist ? "0" : "1";
        ((CustomerPresenter) getPresenter()).submitBlacklist(customerId + "", type);
    }

    final void upgradeVip() {
        if (customerInfo == null) {
            return;
        }
        // A pending request ("1") blocks a new one. Otherwise, both levels are parsed with
        // NumberUtils.parseInt, e.g. max 5 and current 3 opens the upgrade screen with both
        // values, while equal levels show the top-level toast.
        if ("1".equals(customerInfo.getIsApplyUpdating())) {
            ToastUtil.show(CustomerInfoNewActivity.this, "您已为顾客申请升级，请审核后再试");
        } else {
            int maxLevel = NumberUtils.parseInt(customerInfo.getMaxVIPLevel());
            int currentLevel = NumberUtils.parseInt(customerInfo.getCurrentVIPLevel());

            if (maxLevel > currentLevel) {
                Intent integralSelectedIntent = new Intent(CustomerInfoNewActivity.this, CustomerUpgradeActivity.class);
                integralSelectedIntent.putExtra("nickName", customerInfo.getNickName());
                integralSelectedIntent.putExtra("mobile", customerInfo.getMobile());
                integralSelectedIntent.putExtra("customerName", customerInfo.getCustomerName());
                integralSelectedIntent.putExtra("customerId", customerId);
                integralSelectedIntent.putExtra("maxLevel", maxLevel);
                integralSelectedIntent.putExtra("currentLevel", currentLevel);
                launchActivity(integralSelectedIntent, false);
            } else {
                ToastUtil.show(CustomerInfoNewActivity.this, "顾客已达到最高等级");
            }
        }
    }

    /**
     * Requires that showMorePopup has run at least once, because popupWindow is only assigned
     * there.
     */
    final void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    final void dismissLoading() {
        // Does nothing until a tag/remark dialog has been created. The field is not cleared
        // afterwards, so later calls dismiss the same dialog again.
        if (null != dialog) {
            dialog.dismiss();
            hideSoftInput();
        }
    }

    public void showTagOrRemarkDialog(int type) {
        // A new dialog is built on every call and replaces the one in the dialog field.
        dialog = new AlertDialog.Builder(CustomerInfoNewActivity.this).create();
        dialog.show();
        // let the input field inside the dialog receive focus and the soft keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setContentView(R.layout.dialog_customer_tag);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvDialogTitle = (TextView) dialog.getWindow().findViewById(R.id.dialog_title);
        ClearEditText tagText = (ClearEditText) dialog.getWindow().findViewById(R.id.input_text);
        if (type == TYPE_ADD_TAG) {
            tagText.setHint("请输入顾客标签");
            tvDialogTitle.setText("新建顾客标签");
        } else if (type == TYPE_SET_REMARK) {
            tagText.setHint("请输入备注名");
            tvDialogTitle.setText("设置备注名");
        }
        // The saved remark is pre-filled only in remark mode, with the cursor placed after its
        // last character.
        if (!StringUtils.isEmpty(remark) && type == TYPE_SET_REMARK) {
            tagText.setText(remark);
            tagText.setSelection(remark.length());
        }
        // The OK handler receives the mode and the input field, and reads the typed text when
        // clicked.
        RxView.clicks(dialog.getWindow().findViewById(R.id.ok_btn)).
                throttleFirst(1, TimeUnit.SECONDS).subscribe(new TagSubmitAction(this, type, tagText));

        RxView.clicks(dialog.getWindow().findViewById(R.id.cancel_btn)).
                throttleFirst(1, TimeUnit.SECONDS).subscribe(new RefreshDataAction(this));
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Offsets up to 50 px keep the toolbar transparent and the title hidden. From 51 to 100
        // the alpha grows as t/100·255, e.g. t=75 gives 0.75·255=191.25, truncated to 191, and the
        // title is fully shown. Beyond 100 the toolbar uses the solid color_FE3D61 resource.
        if (t <= 50) {
            mToolBar.setBackgroundColor(android.graphics.Color.argb(0, 254, 61, 97));
            mToolBarTitle.setAlpha(0);
        } else if (t > 50 && t <= 100) {
            float scale = t / (float) 100;
            mToolBar.setBackgroundColor(android.graphics.Color.argb((int) (scale * 255), 254, 61, 97));
            mToolBarTitle.setAlpha(1);
        } else {
            mToolBar.setBackgroundColor(getResources().getColor(R.color.color_FE3D61));
            mToolBarTitle.setAlpha(1);
        }
    }

    /**
     * Runs on the main thread, so loadData and the view updates it leads to happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyMarkerTwo value) {
        //刷新自己
        loadData();
    }

    /**
     * Receives this page's own success events as well as those posted elsewhere, and reloads all
     * three parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyMarkerOne value) {
        loadData();
    }

    /** The toolbar's navigation icon leaves the page. */
    final void onActionClick() {
        finishPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the EventBus registration made in initialize, so events posted after destruction
        // no longer reach this page.
        EventBus.getDefault().unregister(this);
    }


}
