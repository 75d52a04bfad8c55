/*
 * Lets a user pick a coupon from a refreshable list and give it away, either to one customer or as
 * a group send. initView sets up the toolbar, reads the intent extras (which starts the first
 * load) and builds the list. CashCouponPresenter loads coupons and calls back showVouchers or
 * hideLoading. A row's send button runs onSendVoucher, which checks the start date and, for group
 * sends, the remaining stock, then shows a confirm dialog. Confirming serializes a
 * CustomizeVoucherMsg to JSON, hands it to the presenter, and closes the page.
 */
package app.valrelin.sales.view.send;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;
import app.valrelin.a15246.view.coupon.CashCouponPresenter;
import app.valrelin.a15246.view.coupon.VouchersContract;
import app.valrelin.a15246.view.coupon.VouchersListAdapter;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.time.DateHelper;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.rongcloud.message.CustomizeVoucherMsg;

/**
 * 选择发放券
 */

public class VouchersChooseActivity extends BaseActivity2 implements VouchersContract.CouponListView {
    public static final String TAG = "VouvhersChooseActivity";
    /**
     * When fromMark equals this value, the page is in group-send mode: the stock check applies,
     * and the coupon goes out by tags, group or user list.
     */
    public static int fromMarkCode = 1;
    /**
     * Recipient for a single send, read from the customerId extra; it is 0 when the extra is
     * absent.
     */
    int customerId;
    /**
     * Read from the fromMark extra with a default of 0, and compared with fromMarkCode to choose
     * group or single sending.
     */
    int fromMark;
    /**
     * tagIds, groupId and toUsers are group-send targets from the intent. sendVoucherMessage uses
     * tagIds first, then groupId, and toUsers otherwise.
     */
    private String tagIds;
    private String groupId;
    private String toUsers;
    /**
     * Recipient count for a group send, compared with a coupon's remaining number; it is 0 when
     * the extra is absent.
     */
    private int customerNum;
    /**
     * A new dialog is created for each send attempt. The dismiss and confirm listeners reach it
     * through this field.
     */
    ConfirmDialog confirmDialog;
    VouchersListAdapter voucherAdapter;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_choose_voucher)
    RecyclerView rcvVoucherList;
    @Bind(R.id.srl_choose_voucher)
    SmartRefreshLayout srlVoucherList;
    FastClickChecker clickThrottle = new FastClickChecker();
    /**
     * One listener instance is shared by every row's send button through the adapter.
     */
    View.OnClickListener itemClickListener = new VouchersChooseActivity.VoucherSelectClickListener(this);

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        setSupportToolbar();
        initToolbar();
        readIntentExtras();
        setupList();
    }

    /**
     * The refresh layout's own load-more is off; paging runs through the adapter's load-more
     * listener and updateLoadMore. setHeaderAndEmpty(true) keeps the header visible while the
     * empty view shows.
     */
    private void setupList() {
        srlVoucherList.setEnableLoadMore(false);
        srlVoucherList.setEnableHeaderTranslationContent(true);
        rcvVoucherList.setLayoutManager(new LinearLayoutManager(this));
        voucherAdapter = new VouchersListAdapter();
        voucherAdapter.setHeaderAndEmpty(true);
        View header = getLayoutInflater().inflate(R.layout.mind_choosecouchers,null);
        voucherAdapter.addHeaderView(header);
        rcvVoucherList.setAdapter(voucherAdapter);
        voucherAdapter.setMode(VouchersListAdapter.MODE_GIFT);
        // Each row's send button reports to itemClickListener, which reads the row's coupon from
        // the button's tag.
        voucherAdapter.setSendClickListener(itemClickListener);
        srlVoucherList.setOnRefreshListener(new VouchersRefreshListener(this));
        voucherAdapter.setOnLoadMoreListener(new VouchersLoadMoreListener(this), rcvVoucherList);
        voucherAdapter.setOnItemClickListener(new VoucherItemClickListener(this));
    }

    /**
     * Int extras fall back to 0 when missing; string extras are stored exactly as the intent holds
     * them.
     */
    private void readIntentExtras() {
        customerId = getIntent().getIntExtra("customerId", 0);
        fromMark = getIntent().getIntExtra("fromMark", 0);
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        customerNum = getIntent().getIntExtra("customerNum",0);
        toUsers =getIntent().getStringExtra("toUsers");
        //进入界面刷新列表
        loadCoupons(true);
    }

    public void initToolbar() {
        toolbarTitle.setText("发放券");
        toolbar.setNavigationOnClickListener(new VouchersChooseActivity.VouchersActionClickListener(this));
    }

    @Override
    public void setSupportToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_voucherslist;
    }

    /**
     * The guider is reloaded only when AppPrefs.cachedGuider is null; a cached value is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }

    @NonNull
    public CashCouponPresenter newPresenter() {
        return new CashCouponPresenter(this);
    }

    /**
     * isShow is passed through as the first argument; the other two arguments stay fixed.
     */
    void loadCoupons(boolean isShow) {
        CashCouponPresenter presenter = (CashCouponPresenter) getPresenter();
        presenter.loadCashCoupons(isShow,0,"");
    }

    /**
     * The checks run in order. A start date still in the future blocks the send. Then, in group
     * mode only, a customerNum above the remaining number blocks it: 5 customers with 3 coupons
     * left shows the shortage toast, while 3 and 3 passes. Otherwise the confirm dialog opens.
     */
    public void onSendVoucher(CashCouponBean cashCouponBean) {
        DateHelper dateHelper = new DateHelper("yyyy-MM-dd");
        if (dateHelper.isAfterNow(cashCouponBean.getSendStartTime())) {
            ToastUtil.showShort(getApplicationContext(), "未到发放时间");
        } else {
            //判断券的剩余数量是否够发放
            if(fromMark==fromMarkCode&&customerNum>cashCouponBean.getRemainNum()){
                ToastUtil.show(VouchersChooseActivity.this,"该券数量不足，请重新发送！");
            }else{
                showConfirmDialog(cashCouponBean);
            }
        }
    }

    /**
     * Type 3 is named 优惠券 and every other type 代金券 in the prompt; for example, a type 1 coupon
     * worth 10 reads 确认赠送10元代金券？. The new dialog replaces confirmDialog so both listeners dismiss
     * this one.
     */
    private void showConfirmDialog(final CashCouponBean cashCouponBean) {
        confirmDialog = new ConfirmDialog(this);
        String couponName = cashCouponBean.getCouponType() == 3 ? "优惠券" : "代金券";
        confirmDialog.setMessage("确认赠送" + cashCouponBean.getCouponValue() + "元" + couponName + "？");
        final View view = confirmDialog.getContentView();
        ((Button) (view.findViewById(R.id.confirmBtn))).setTextColor(getResources().getColor(R.color.dark_text_color));
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("赠送");
        confirmDialog.setCancelClickListener(new VouchersChooseActivity.VouchersDialogDismissListener(this));
        confirmDialog.setConfirmClickListener(new VouchersChooseActivity.VoucherConfirmClickListener(this, cashCouponBean));
        confirmDialog.show();
    }

    /**
     * The naming here differs from the prompt: only type 1 is called 代金券, and a type other than 1
     * or 3 keeps the initial empty name. The target is chosen in order: tags give sendType 0, then
     * a group gives 1, otherwise the user list gives 2. For example, a page with only groupId set
     * sends type 1 to that group.
     */
    private void sendVoucherMessage(CashCouponBean cashCouponBean) {
        //发送消息
        int couponType = cashCouponBean.getCouponType();
        String couponName = "";
        if (couponType == 3) {
            couponName = "优惠券";
        } else if (1 == couponType) {
            couponName = "代金券";
        }
        CustomizeVoucherMsg voucherMsg = new CustomizeVoucherMsg();
        voucherMsg.setCouponName(couponName);
        voucherMsg.setCouponType(Integer.toString(couponType));
        voucherMsg.setCouponId(cashCouponBean.getRecordId());
        voucherMsg.setCouponValue(cashCouponBean.getCouponValue());
        voucherMsg.setUseRangeTips(cashCouponBean.getUseRangeTips());
       String content = new JsonBuilder().build().toJson(voucherMsg);
        String toUser = "";
        String sendType = "2";
        if (StringUtils.isNotEmpty(tagIds)) {
            sendType = "0";
            toUser = tagIds;
        } else if (StringUtils.isNotEmpty(groupId)) {
            sendType = "1";
            toUser = groupId;
        } else {
            sendType = "2";
            toUser = toUsers;
        }
        CashCouponPresenter presenter = (CashCouponPresenter) getPresenter();
        // The record id is converted with NumberUtils.toInt before it is passed as the coupon id.
        presenter.sendGroupMessage(content, sendType, toUser, NumberUtils.toInt(cashCouponBean.getRecordId()));
    }


    /**
     * Single send: sendType is always "2" to the given user id. Unlike sendVoucherMessage, this
     * uses the coupon's own name rather than one derived from its type.
     */
    public void sendVoucherToUser(String toUser, CashCouponBean cashCouponBean) {
        CustomizeVoucherMsg voucherMsg = new CustomizeVoucherMsg();
        voucherMsg.setCouponValue(cashCouponBean.getCouponValue());
        voucherMsg.setCouponId(cashCouponBean.getRecordId());
        voucherMsg.setCouponType(Integer.toString(cashCouponBean.getCouponType()));
        voucherMsg.setCouponName(cashCouponBean.getCouponName());
        voucherMsg.setUseRangeTips(cashCouponBean.getUseRangeTips());
        String content = new JsonBuilder().build().toJson(voucherMsg);
        CashCouponPresenter presenter = (CashCouponPresenter) getPresenter();
        presenter.sendGroupMessage(content, "2", toUser, Integer.valueOf(cashCouponBean.getRecordId()));
    }


    @Override
    public void showVouchers(boolean isRefresh,CashCouponListBean bean) {
        renderCouponList(isRefresh,bean);
    }

    @Override
    public void appendVouchers(boolean isRefresh,CashCouponListBean bean) {
    }

    @Override
    public void hideLoading() {
        srlVoucherList.finishRefresh();
        showEmptyView();
    }

    @Override
    public void showError() {
    }


    //设置内容
    private void renderCouponList(boolean isRefresh,CashCouponListBean bean) {
        // The refresh animation is stopped for both a refresh and an append.
        srlVoucherList.finishRefresh();
        if (isRefresh) {
            voucherAdapter.setNewData(bean.getCouponList());
        } else {
            voucherAdapter.addData(bean.getCouponList());
        }
        // updateLoadMore receives the refresh flag, the adapter, the total count converted from
        // the response, and the presenter's page size.
        updateLoadMore(isRefresh, voucherAdapter, NumberUtils.toInt(bean.getTotal()), ((CashCouponPresenter) getPresenter()).getPageSize());
        // This checks all rows in the adapter, so an empty page appended after earlier rows does
        // not bring up the empty view.
        if (CollectionUtils.isEmpty(voucherAdapter.getData())){
            showEmptyView();
        }
    }

    /**
     * A fresh empty view is inflated on every call and replaces the adapter's previous one.
     */
    private void showEmptyView(){
        voucherAdapter.isUseEmpty(true);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default,null);
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        TextView textView = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        imageView.setImageResource(R.drawable.empty_image_vouchers);
        textView.setText("暂无相关券~");
        voucherAdapter.setEmptyView(emptyView);
    }

    /**
     * The toolbar's navigation button closes the page without sending anything.
     */
    private static class VouchersActionClickListener implements View.OnClickListener {
        final VouchersChooseActivity activity;

        VouchersActionClickListener(VouchersChooseActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * Cancel only dismisses the dialog; the page stays open for another choice.
     */
    private static class VouchersDialogDismissListener implements View.OnClickListener {
        final VouchersChooseActivity activity;

        VouchersDialogDismissListener(VouchersChooseActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.confirmDialog.dismiss();
        }
    }

    /**
     * Holds the coupon chosen when the dialog was built, so confirming sends exactly that coupon.
     */
    private static class VoucherConfirmClickListener implements View.OnClickListener {
        final VouchersChooseActivity activity;
        final CashCouponBean cashCouponBean;

        VoucherConfirmClickListener(VouchersChooseActivity activity, CashCouponBean cashCouponBean) {
            this.activity = activity;
            this.cashCouponBean = cashCouponBean;
        }

        @Override
        public void onClick(View v) {
            //群发时按标签、分组或用户发送，否则单发给当前顾客
            if (v.getId() == R.id.confirmBtn) {
                if(activity.fromMark==fromMarkCode){
                    activity.sendVoucherMessage(cashCouponBean);
                }else {
                    activity.sendVoucherToUser(activity.customerId+"",cashCouponBean);
                }
                // The dialog closes and the page finishes right after the send request is handed
                // to the presenter; the page does not wait for the result.
                activity.confirmDialog.dismiss();
                activity.finish();
            }
        }
    }

    /**
     * Sends the coupon of the row whose send button was tapped.
     */
    public static class VoucherSelectClickListener implements View.OnClickListener {
        private final VouchersChooseActivity activity;

        VoucherSelectClickListener(VouchersChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // VouchersListAdapter tags each send button with its row's coupon.
            CashCouponBean cashCouponBean = (CashCouponBean) v.getTag();
            // The cast throws ClassCastException if the button's tag is not a CashCouponBean.
            activity.onSendVoucher(cashCouponBean);
        }
    }
}
