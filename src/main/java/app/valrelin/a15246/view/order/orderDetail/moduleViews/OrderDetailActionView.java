/*
 * Bottom action bar of the order detail page. It is shown only for orders with status 1, source
 * "APP" and the self-purchase flag. In that case it displays the amount due, and its pay button
 * opens the payment screen with the order's trade id, amount and item count. The constructor
 * inflates the layout and binds the fields, so the views exist as soon as the bar is created;
 * release unbinds them.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.view.pay.PayActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;

public class OrderDetailActionView extends LinearLayout {


    private Context context;
    /**
     * Set only when the bar is shown; the click handler reads it, so it holds the last order that
     * qualified.
     */
    private OrderBean order;
    /**
     * Two decimals, so a payment of 88 shows as 88.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Bind(R.id.wait_pay_tv)
    TextView mWaitPayTv;

    public OrderDetailActionView(Context context) {
        this(context, null);
    }

    public OrderDetailActionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated into this view before binding, so the bound ids can be found.
        inflate(context, R.layout.view_order_detail_action, this);
        ButterKnife.bind(this);
    }

    public void release() {
        ButterKnife.unbind(this);
    }

    public void setData(OrderBean order) {

        //订单状态为1、订单来源是APP、自购订单=>展示“支付”按钮
        if (order.getOrderStatus() == 1 && "APP".equals(order.getOrderFrom()) && order.isSelfPurchaseOrder()) {
            setVisibility(VISIBLE);

            this.order = order;
            // Only the amount part takes the main color; for example, in "待付款：¥88.00" the "¥88.00"
            // is colored.
            mWaitPayTv.setText(new SpanUtils()
                    .append("待付款：").append("\u00A5" + priceFormat.format(order.getPayment())).setForegroundColor(ResourceUtils.getColor(R.color.main_color))
                    .create());

        } else {
            setVisibility(GONE);
        }

    }

    @OnClick(R.id.go_pay_btn)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(context, PayActivity.class);
        // The pay screen gets the trade id under the order-number key, along with the payment and
        // the total item count.
        intent.putExtra("key_order_no", order.getTaobaoTradeId());
        intent.putExtra("key_price", order.getPayment());
        intent.putExtra("key_goods_num", order.getTotalItemNum());
        context.startActivity(intent);
    }
}
