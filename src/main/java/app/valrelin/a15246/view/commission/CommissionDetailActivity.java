/*
 * Shows the commission earned, or taken back, on one order, refund or return, together with its
 * customer, goods and store. initViews binds the views, registers click handling and reads the
 * intent extras into fields. loadData turns those fields into a request, choosing the online or
 * offline commission API and a query id, and passes it a handler built with this activity.
 * updateViews renders the order field, which must be assigned before it runs. GoodsAdapter, as an
 * inner class, reads the same return, refund and format fields for each goods row, and onClick
 * routes taps to customer and order-detail pages from that same order.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.view.customer.CustomerInfoNewActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 佣金详情
 */
public class CommissionDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys read by loadIntentExtras: an order id, plus a return or refund id whose
     * presence switches the screen to return or refund mode.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    public static final String EXTRA_RETURN_GOOD_ID = "return_good_id";
    public static final String EXTRA_REFUND_ID = "refund_id";
    /**
     * 是否线上订单或者是线下订单
     */
    public static final String EXTRA_ONLINE_OR_OFFLINE = "online_or_offline";
    /**
     * Order being shown; updateViews and onClick dereference it without a null check, so it must
     * be set before either runs.
     */
    OrderBean order;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.commission_rl)
    RelativeLayout commissionRl;
    @Bind(R.id.llyt_commission2)
    LinearLayout secondCommissionLayout;
    @Bind(R.id.tv_comission2)
    TextView tvComission2;
    @Bind(R.id.tv_income_status1)
    TextView tvIncomeStatus2;
    private TextView titleText;
    private TextView incomeStatusText;
    private TextView commissionText;
    private TextView gotoDetailText;
    private TextView customerNameText;
    private TextView productInfoText;

    private TextView orderStatusText;
    private View contactLayout;
    private ListView listView;
    private GoodsAdapter goodsAdapter;
    /**
     * Set by updateViews from a non-empty customer id and checked in onClick before the customer
     * page is opened.
     */
    private boolean hasCustomer;
    private boolean isReturnGood;//是否是退货详情

    private boolean isOnlineOrOffline;//是否是线上订单
    private String orderId;
    private String returnGoodId;//退货id,只要这个id存在，就说明是退货
    private String refundId;//退款id存在就说明是退款
    private boolean isRefund;
    /**
     * Two-decimal money format shared with GoodsAdapter, e.g. 3.5 gives "3.50" and 0 gives "0.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private TextView storeNameText;
    private View orderTypeLayout;
    private boolean stateFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes the content layout and the title-bar layout to the base class setup instead of
        // calling setContentView directly.
        super.initActivity(savedInstanceState, R.layout.activity_commission_detail, R.layout.title_default2);
    }

    @Override
    public void initViews() {
        // Fills the @Bind fields first; the remaining views are looked up by hand below.
        ButterKnife.bind(this);
        titleText = (TextView) findViewById(R.id.tv_title);
        incomeStatusText = (TextView) findViewById(R.id.tv_income_status);
        commissionText = (TextView) findViewById(R.id.tv_comission);
        gotoDetailText = (TextView) findViewById(R.id.tv_goto_detail);
        customerNameText = (TextView) findViewById(R.id.tv_customer_name);
        orderStatusText = (TextView) findViewById(R.id.tv_order_status);
        contactLayout = findViewById(R.id.activity_performance_detail_contact_rl);
        listView = (ListView) findViewById(R.id.list_view);
        storeNameText = (TextView) findViewById(R.id.store_name);
        orderTypeLayout = findViewById(R.id.rl_order_type);
        productInfoText = (TextView) findViewById(R.id.tv_product_info);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        findViewById(R.id.tv_wangwang).setOnClickListener(this);
        findViewById(R.id.rl_goto_order_detail).setOnClickListener(this);
        findViewById(R.id.rl_goto_customer).setOnClickListener(this);
        // loadData reads the fields set here, so this has to happen before it.
        loadIntentExtras();
        titleText.setText("佣金详情");
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        // A missing flag reads as false, which sends loadData to the offline API and lets
        // updateViews show the store row.
        isOnlineOrOffline = intent.getBooleanExtra(EXTRA_ONLINE_OR_OFFLINE, false);
        returnGoodId = intent.getStringExtra(EXTRA_RETURN_GOOD_ID);
        refundId = intent.getStringExtra(EXTRA_REFUND_ID);
    }

    @Override
    public void loadData() {
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        // A return needs a non-empty id that parses above zero: "12" counts, "0" does not.
        isReturnGood = !StringUtils.isEmpty(returnGoodId) && NumberUtils.toInt(returnGoodId) > 0;
        // Unlike the return check, any non-empty refund id, even "0", marks a refund.
        isRefund = !StringUtils.isEmpty(refundId);
        // hasRefundId decides both the id sent and the query type below; the local orderId shadows
        // the field of the same name.
        boolean hasRefundId = !TextUtils.isEmpty(refundId);
        // 有退款id时按退款单查询（类型0），否则按订单查询（类型1）
        String orderId = hasRefundId ? refundId : this.orderId;
        // The online flag picks the API and its callback type: online requests go through
        // getGuiderCommissionDetail with CommissionOrderHandler, offline ones through
        // getGuiderOutlineCommissionDetail with CommissionOrderCallback, and both callbacks
        // receive this activity twice.
        if (isOnlineOrOffline) {
            GuiderApi.getInstance().getGuiderCommissionDetail(guiderId, hasRefundId ? 0 : 1, orderId, new CommissionOrderHandler(this, this));
        } else {
            GuiderApi.getInstance().getGuiderOutlineCommissionDetail(guiderId, hasRefundId ? 0 : 1, orderId, new CommissionOrderCallback(this, this));
        }

    }

    /**
     * Package-visible and final; reads isReturnGood and isRefund, which loadData sets, and order,
     * which must be non-null.
     */
    final void updateViews() {
        NumberUtils.toDouble(order.getCouponValue());
        // Returns and refunds show the same commission rows as a normal order, but with a minus
        // sign after the label. The first non-zero kind wins: invite reward, then manage
        // commission, then server and spread together, then server alone, then spread alone. If
        // all are zero, the commission row and its divider line are hidden. Example: invite "0"
        // and manage "5" on a refund give "管理佣金：-¥5.00".
        if (isReturnGood || isRefund) {
            if (isReturnGood) {//如果是退货
                orderStatusText.setText("退货单");
                gotoDetailText.setText("查看退货单详情");
            } else {//如果是退款
                orderStatusText.setText("退款单");
                gotoDetailText.setText("查看退款单详情");
            }
            // Both income-status views are made visible only in the return/refund branch.
            tvIncomeStatus2.setVisibility(View.VISIBLE);
            incomeStatusText.setVisibility(View.VISIBLE);
            // Invite and manage commissions arrive as strings and are parsed, while server and
            // spread commissions are compared to 0 as numbers.
            if (isCommissionNonZero(order.getInviteCommission())) {
                commissionText.setText("邀请店主奖励：-" + "¥" + decimalFormat.format(NumberUtils.toDouble(order.getInviteCommission())));
            } else if (isCommissionNonZero(order.getManageCommission())) {
                commissionText.setText("管理佣金：-" + "¥" + decimalFormat.format(NumberUtils.toDouble(order.getManageCommission())));
            } else if (0 != order.getServerCommission() && 0 != order.getSpreadCommission()) {
                // The second row appears only when server and spread are both non-zero; it holds
                // the spread amount while the main row holds the server amount.
                secondCommissionLayout.setVisibility(View.VISIBLE);
                commissionText.setText("销售佣金：-" + "¥" + decimalFormat.format(order.getServerCommission()));
                tvComission2.setText("推广佣金：-" + "¥" + decimalFormat.format(order.getSpreadCommission()));
            } else if (0 != order.getServerCommission()) {
                commissionText.setText("销售佣金：-" + "¥" + decimalFormat.format(order.getServerCommission()));
            } else if (0 != order.getSpreadCommission()) {
                commissionText.setText("推广佣金：-" + "¥" + decimalFormat.format(order.getSpreadCommission()));
            } else {
                commissionRl.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }
        } else {
            // A normal order shows its income status in red instead of the fixed return or refund
            // label; the commission chain below matches the one above without the minus sign.
            orderStatusText.setTextColor(Color.parseColor("#f25d56"));
            orderStatusText.setText(order.getIncomeStatus());
            if (isCommissionNonZero(order.getInviteCommission())) {
                commissionText.setText("邀请店主奖励：" + "¥" + decimalFormat.format(NumberUtils.toDouble(order.getInviteCommission())));
            } else if (isCommissionNonZero(order.getManageCommission())) {
                commissionText.setText("管理佣金：" + "¥" + decimalFormat.format(NumberUtils.toDouble(order.getManageCommission())));
            } else if (0 != order.getServerCommission() && 0 != order.getSpreadCommission()) {
                secondCommissionLayout.setVisibility(View.VISIBLE);
                commissionText.setText("销售佣金：" + "¥" + decimalFormat.format(order.getServerCommission()));
                tvComission2.setText("推广佣金：" + "¥" + decimalFormat.format(order.getSpreadCommission()));
            } else if (0 != order.getServerCommission()) {
                commissionText.setText("销售佣金：" + "¥" + decimalFormat.format(order.getServerCommission()));
            } else if (0 != order.getSpreadCommission()) {
                commissionText.setText("推广佣金：" + "¥" + decimalFormat.format(order.getSpreadCommission()));
            } else {
                commissionRl.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            }
        }

        order.getCustomerName();
        // An empty customer id means a guest: the name reads "游客", the arrow to the customer page
        // is hidden, and hasCustomer stays false so onClick does not open that page.
        hasCustomer = !StringUtils.isEmpty(order.getCustomerId());
        if (hasCustomer) {
            StringUtils.setText(customerNameText, order.getCustomerName());
            findViewById(R.id.iv_goto_customer).setVisibility(View.VISIBLE);
        } else {
            customerNameText.setText("游客");
            findViewById(R.id.iv_goto_customer).setVisibility(View.GONE);
        }

        // With no item list the ListView gets no adapter; Arrays.asList wraps the array as a
        // fixed-size list for ArrayAdapter.
        if (order.getItemList() != null) {
            goodsAdapter = new GoodsAdapter(this, R.layout.item_commission_goods, Arrays.asList(order.getItemList()));
            listView.setAdapter(goodsAdapter);
        }

        // The store row is shown only for offline orders that carry a store name.
        if (!StringUtils.isEmpty(order.getStoreName()) && !isOnlineOrOffline) {
            orderTypeLayout.setVisibility(View.VISIBLE);
            storeNameText.setText(order.getStoreName());
        }
    }

    /**
     * False for empty text or a value that parses to zero, so "0.00" gives false and "1.5" gives
     * true; used for both invite and manage commission.
     */
    private boolean isCommissionNonZero(String inviteCommission) {
        return !StringUtils.isEmpty(inviteCommission) && 0 != NumberUtils.toDouble(inviteCommission);
    }

    /**
     * Requests the customer's info for the tv_wangwang tap, sending the cached guider id as a
     * string; the result goes to CommissionCustomerHandler.
     */
    private void loadCustomerInfo(int customerId) {
        GuiderApi.getInstance().getCustomerInfo(customerId, new CommissionCustomerHandler(this, this), AppPrefs.cachedGuider.getGuiderId() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the @Bind view fields after the base class has run its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wangwang:
                // Relies on order being loaded; the customer id string is converted with
                // NumberUtils before the request.
                int id = NumberUtils.toInt(order.getCustomerId());
                loadCustomerInfo(id);
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
            case R.id.rl_goto_customer:
                if (hasCustomer) {//有用户的状态下查看用户详情
                    Intent intent = new Intent(this, CustomerInfoNewActivity.class);
                    intent.putExtra("nickName", order.getCustomerName());
                    // hasCustomer only guarantees a non-empty id; Integer.valueOf also needs it to
                    // be a decimal integer, or it throws NumberFormatException.
                    intent.putExtra("customerId", Integer.valueOf(order.getCustomerId()));
                    startActivityAnimated(intent, false);
                }
                break;
            case R.id.rl_goto_order_detail:
                // Offline orders open the offline order page when commissionType is 1, and the
                // standard order page by tid otherwise. Online records are routed by which of
                // moneyId and goodsId is present: moneyId alone or both open the refund page,
                // goodsId alone opens the refund-goods page, and neither falls back to the order
                // page by tid.
                if (!isOnlineOrOffline) {
                    if (order.getCommissionType() == 1) {
                        PageNavigator.openOfflineOrderDetail(this, order);
                    } else {
                        PageNavigator.openOrderDetail(this, order.getTid());
                    }

                } else {
                    if (order.getMoneyId() != null && order.getGoodsId() == null) {
                        PageNavigator.openRefundDetail(this, order);
                    } else if (order.getGoodsId() != null && order.getMoneyId() == null) {
                        PageNavigator.openRefundGoodsDetail(this, order);
                    } else if (order.getGoodsId() != null && order.getMoneyId() != null) {
                        PageNavigator.openRefundDetail(this, order);
                    } else {
                        PageNavigator.openOrderDetail(this, order.getTid());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inner adapter for the goods list; because it is non-static, it reads the activity's
     * isReturnGood, isRefund and decimalFormat.
     */
    class GoodsAdapter extends ArrayAdapter<OrderGoodsBean> {
        private int layoutRes;

        public GoodsAdapter(Context context, int textViewResourceId, List<OrderGoodsBean> objects) {
            super(context, textViewResourceId, objects);
            // Kept because ArrayAdapter does not expose the resource id passed to its constructor.
            layoutRes = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            OrderGoodsBean good = getItem(position);
            // A new row is inflated for every position, so no visibility or text carries over from
            // an earlier row; inflating with a null parent drops the root layout params of
            // item_commission_goods.
            convertView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            ImageView headImageIv = ViewHolder.get(convertView, R.id.iv_goods_pic);
            TextView titleTv = ViewHolder.get(convertView, R.id.tv_title);
            TextView productSkuTv = ViewHolder.get(convertView, R.id.tv_goods_size);
            TextView priceTv = ViewHolder.get(convertView, R.id.tv_goods_price);
            TextView tvGoodsNumber = ViewHolder.get(convertView, R.id.tv_goods_number);
            TextView tvGoodsServiceCommission = ViewHolder.get(convertView, R.id.tv_goods_service_commission);
            TextView tvGoodsSpreadCommission = ViewHolder.get(convertView, R.id.tv_goods_spread_commission);
            View borderView = ViewHolder.get(convertView, R.id.goods_border_view);
            LinearLayout llytGoodsService = ViewHolder.get(convertView, R.id.llyt_goods_service);
            LinearLayout llytGoodsSpread = ViewHolder.get(convertView, R.id.llyt_goods_spread);
            // Hides the divider under the last row only; INVISIBLE keeps its space, so row heights
            // stay equal.
            if (position == getCount() - 1) {
                borderView.setVisibility(View.INVISIBLE);
            } else {
                borderView.setVisibility(View.VISIBLE);
            }
            ImageLoaderManager.getInstance().displayImage(good.getPicPath(), headImageIv);
            titleTv.setText(good.getTitle());
            if (!StringUtils.isEmpty(good.getProductSKU())) {
                productSkuTv.setVisibility(View.VISIBLE);
                productSkuTv.setText(good.getProductSKU());
            } else {
                // INVISIBLE rather than GONE keeps the SKU line's space when there is no SKU.
                productSkuTv.setVisibility(View.INVISIBLE);
            }
            decimalFormat.format(good.getCommission());
            // Quantity label: returns and refunds show returnNum, e.g. 2 gives "(退货 x2)" or "(退款
            // x2)", while normal orders show num, e.g. "x3".
            if (isReturnGood) {
                StringUtils.setText(tvGoodsNumber, "(退货 x" + good.getReturnNum() + ")");
            } else if (isRefund) {
                StringUtils.setText(tvGoodsNumber, "(退款 x" + good.getReturnNum() + ")");
            } else {
                StringUtils.setText(tvGoodsNumber, "x" + good.getNum());
            }
            // A zero commission hides its block; the amount texts below are still set either way.
            if (0 == good.getServerCommission()) {
                llytGoodsService.setVisibility(View.GONE);
            } else {
                llytGoodsService.setVisibility(View.VISIBLE);
            }
            if (0 == good.getSpreadCommission()) {
                llytGoodsSpread.setVisibility(View.GONE);
            } else {
                llytGoodsSpread.setVisibility(View.VISIBLE);
            }

            tvGoodsServiceCommission.setText("¥" + decimalFormat.format(good.getServerCommission()));
            tvGoodsSpreadCommission.setText("¥" + decimalFormat.format(good.getSpreadCommission()));
            priceTv.setText("¥" + decimalFormat.format(good.getProductPrice()));

            return convertView;
        }
    }
}
