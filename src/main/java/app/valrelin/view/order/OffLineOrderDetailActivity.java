/*
 * Shows one store order. initView reads the order type and record id from the intent and binds the
 * views. initData asks the server for the order through an OffLineOrderDetailCallback. initDetail
 * draws a type 1 order straight from its bean, and refreshDetail draws a type 2 order from
 * detailHolder; both write the common texts through bindInfo and then stop loading.
 */
package app.valrelin.view.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;
import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;

import java.text.DecimalFormat;

/**
 * Detail of a store (offline) order, opened with its "key_record_id". Type 1 ("key_order_type")
 * is a plain consumption and shows the order itself; type 2 also lists its goods and links to the
 * return-goods and refund details of its after-sale.
 */
public class OffLineOrderDetailActivity extends BaseActivity {

    int requestType;
    private String recordId;
    /**
     * Set by OffLineOrderDetailCallback before the detail is drawn.
     */
    OffLineOrderDetailHolder detailHolder;

    /**
     * Looked up once in initView and written by bindInfo and refreshDetail.
     */
    private TextView customerTv;
    private TextView storeTv;
    private TextView timeTv;
    private TextView ticketTv;
    private TextView moneyTv;
    private TextView couponTv;
    private TextView commissionTv;
    private TextView returnTv;
    private TextView refundTv;
    private ListView goodsLv;
    private OrderGoodsAdapter goodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_offline_order_detail, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        findViewById(R.id.ibt_back).setOnClickListener(new OffLineOrderBackClickListener(this));

        // Without an order type extra, the order is treated as type 1.
        requestType = getIntent().getIntExtra("key_order_type", 1);
        recordId = getIntent().getStringExtra("key_record_id");

        customerTv = (TextView) findViewById(R.id.offline_order_customer_tv);
        storeTv = (TextView) findViewById(R.id.offline_order_store_tv);
        timeTv = (TextView) findViewById(R.id.offline_order_time_tv);
        ticketTv = (TextView) findViewById(R.id.offline_order_ticket_tv);
        moneyTv = (TextView) findViewById(R.id.offline_order_money_tv);
        couponTv = (TextView) findViewById(R.id.offline_order_coupon_tv);
        commissionTv = (TextView) findViewById(R.id.offline_order_commission_tv);
        returnTv = (TextView) findViewById(R.id.offline_order_return_tv);
        refundTv = (TextView) findViewById(R.id.offline_order_refund_tv);
        // Both after-sale links share one listener class: true marks the return-goods link and
        // false the refund link.
        returnTv.setOnClickListener(new ContactClickListener(this, true));
        refundTv.setOnClickListener(new ContactClickListener(this, false));

        goodsLv = (ListView) findViewById(R.id.offline_order_goods_lv);
        // The adapter starts empty; goods are only added in refreshDetail.
        goodsAdapter = new OrderGoodsAdapter(this);
        goodsLv.setAdapter(goodsAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The guider id comes from AppPrefs.cachedGuider, so a guider must be cached before this
        // page loads its data.
        GuiderApi.getInstance().getGuiderStoreOrderDetail(AppPrefs.cachedGuider.getGuiderId(), recordId,
                new OffLineOrderDetailCallback(this, this));
    }

    /**
     * Type 1: shows the consumption itself, without goods or after-sale links.
     */
    void initDetail(OrderOffLineBean order) {
        // fromBean turns a null order into empty texts, so the screen is still drawn when the
        // answer is empty.
        bindInfo(OffLineOrderDetailHolder.fromBean(order));
        goodsLv.setVisibility(View.GONE);
        returnTv.setVisibility(View.GONE);
        refundTv.setVisibility(View.GONE);
        stopLoading();
    }

    /**
     * Type 2: shows detailHolder with its goods, and the after-sale links it has ids for.
     */
    void refreshDetail() {
        bindInfo(detailHolder);
        goodsAdapter.setGoodsList(detailHolder.goods);
        goodsAdapter.notifyDataSetChanged();
        // The goods list shows only when the adapter has rows after setGoodsList.
        goodsLv.setVisibility(goodsAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        // Each after-sale link shows only when its id is non-empty: goodsId for return goods and
        // moneyId for refund.
        returnTv.setVisibility(StringUtils.isEmpty(detailHolder.refundInfo.goodsId) ? View.GONE : View.VISIBLE);
        refundTv.setVisibility(StringUtils.isEmpty(detailHolder.refundInfo.moneyId) ? View.GONE : View.VISIBLE);
        stopLoading();
    }

    private void bindInfo(OffLineOrderDetailHolder holder) {
        customerTv.setText("顾客：" + holder.customerName);
        storeTv.setText("消费门店：" + holder.storeName);
        timeTv.setText("消费时间：" + holder.time);
        ticketTv.setText("小票号：" + holder.smallTicket);
        moneyTv.setText("消费金额：¥" + holder.consumpMoney);
        // The coupon row is hidden when the coupon text is null or empty.
        couponTv.setVisibility(StringUtils.isEmpty(holder.useCouponInfo) ? View.GONE : View.VISIBLE);
        couponTv.setText("使用优惠：" + holder.useCouponInfo);
        // Commission shows only when it is above zero, with two decimals, so 3.5 shows as ¥3.50.
        commissionTv.setVisibility(holder.commission > 0 ? View.VISIBLE : View.GONE);
        commissionTv.setText("佣金：¥" + new DecimalFormat("0.00").format(holder.commission));
    }

    /**
     * What the detail screen shows of one store order.
     */
    static class OffLineOrderDetailHolder {
        String customerName;
        String storeName;
        String time;
        String smallTicket;
        String consumpMoney;
        String useCouponInfo;
        double commission;
        OrderGoodsBean[] goods;
        RefundInfo refundInfo;

        /**
         * A null order (an empty answer) gives a holder with empty texts.
         */
        static OffLineOrderDetailHolder fromBean(OrderOffLineBean order) {
            OffLineOrderDetailHolder holder = new OffLineOrderDetailHolder();
            // An empty bean avoids a null check on every getter below.
            if (order == null) {
                order = new OrderOffLineBean();
            }
            // An order without a customer id was a visitor's, as in the order list.
            holder.customerName = StringUtils.isEmpty(order.getCustomerId()) ? "游客" : StringUtils.emptyIfNull(order.getCustomerName());
            holder.storeName = StringUtils.emptyIfNull(order.getStoreName());
            holder.time = StringUtils.emptyIfNull(order.getTime());
            holder.smallTicket = StringUtils.emptyIfNull(order.getSmallTicket());
            holder.consumpMoney = StringUtils.emptyIfNull(order.getConsumpMoney());
            // Unlike the texts above, this is not turned into an empty string; bindInfo hides the
            // coupon row when it is null or empty.
            holder.useCouponInfo = order.getUseCouponInfo();
            // The shown commission is the server and spread commissions added together: 2.0 plus
            // 1.5 gives 3.5, shown as ¥3.50.
            holder.commission = order.getServerCommission() + order.getSpreadCommission();
            holder.goods = order.getItemList();
            // refundInfo is always created, so refreshDetail reads its ids without a null check;
            // the ids inside can still be empty.
            holder.refundInfo = new RefundInfo(order.getGoodsId(), order.getMoneyId());
            return holder;
        }
    }

    /**
     * The after-sale of an order: its return-goods number and its refund number.
     */
    static class RefundInfo {
        final String goodsId;
        final String moneyId;

        RefundInfo(String goodsId, String moneyId) {
            this.goodsId = goodsId;
            this.moneyId = moneyId;
        }
    }
}
