/*
 * Shows the header section of an order detail screen. The constructor inflates
 * view_order_detail_head into this LinearLayout and binds its children. setData stores an
 * OrderBean and fills notice, logistics, status, time, number, customer, return link and receiver
 * sections from it. The click and long-press handlers read that stored order to open related
 * screens or copy the order number, so setData must run before any of them fires. unbindViews
 * releases the bound children once the host is done with the view.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.view.order.LogisticsDetailActivity;
import app.valrelin.view.order.MultiLogisticsDetailActivity;
import app.valrelin.view.order.RefundOrderListActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.ResourceUtils;

public class OrderDetailHeadView extends LinearLayout {
    /**
     * Kept for starting activities, reaching the clipboard service and showing toasts from the
     * handlers.
     */
    private Context   context;
    /**
     * Set by setData and read by every handler; null until setData has run.
     */
    private OrderBean order;

    @Bind(R.id.notice_tv)
    TextView            mNoticeTv;
    @Bind(R.id.logistics_type_tv)
    TextView            mLogisticsTypeTv;
    @Bind(R.id.logistics_number_tv)
    TextView            mLogisticsNumberTv;
    @Bind(R.id.multi_logistics_tv)
    TextView            mMultiLogisticsTv;
    @Bind(R.id.logistics_cl)
    ConstraintLayout    mLogisticsCl;
    @Bind(R.id.order_status_tv)
    TextView            mOrderStatusTv;
    @Bind(R.id.order_time_tv)
    TextView            mOrderTimeTv;
    @Bind(R.id.order_number_tv)
    TextView            mOrderNumberTv;
    @Bind(R.id.customer_name_tv)
    TextView            mCustomerNameTv;
    @Bind(R.id.go_return_detail_tv)
    TextView            mGoReturnDetailTv;
    @Bind(R.id.receiver_name_tv)
    TextView            mReceiverNameTv;
    @Bind(R.id.receiver_phone_tv)
    TextView            mReceiverPhoneTv;
    @Bind(R.id.receiver_address_tv)
    TextView            mReceiverAddressTv;
    @Bind(R.id.receiver_rl)
    RelativeLayout      mReceiverRl;

    public OrderDetailHeadView(Context context) {
        this(context, null);
    }

    public OrderDetailHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * ButterKnife.bind must follow inflate, because the binder finds the children by id inside
     * this view.
     */
    public OrderDetailHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflate(context, R.layout.view_order_detail_head, this);
        ButterKnife.bind(this);
    }

    /**
     * After this call the bound fields are null, so setData would fail if called again.
     */
    public void unbindViews(){
        ButterKnife.unbind(this);
    }

    public void setData(OrderBean order) {
        this.order = order;

        // Each section below sets its visibility in both branches, so calling setData again with
        // another order updates which sections show.
        String orderExplain = order.getOrderExplain();
        if (StringUtils.isEmpty(orderExplain)) {
            mNoticeTv.setVisibility(GONE);
        } else {
            mNoticeTv.setVisibility(VISIBLE);
            mNoticeTv.setText(orderExplain);
        }

        //物流信息
        if (StringUtils.isEmpty(order.getExpressNo()) && CollectionUtils.isEmpty(order.getMultiPackageList())) {
            mLogisticsCl.setVisibility(GONE);
        } else {
            mLogisticsCl.setVisibility(VISIBLE);

            // A single shipment shows the carrier name and tracking number, each left blank when
            // null.
            if (CollectionUtils.isEmpty(order.getMultiPackageList())) {
                mMultiLogisticsTv.setVisibility(GONE);
                mLogisticsTypeTv.setText("物流方式：" + StringUtils.emptyIfNull(order.getExpressName()));
                mLogisticsNumberTv.setText("物流单号：" + StringUtils.emptyIfNull(order.getExpressNo()));
            } else {
                mMultiLogisticsTv.setVisibility(VISIBLE);
                if (!StringUtils.isEmpty(order.getMultiPackageTips())) {
                    // Tips are split on the full-width comma; any count of parts other than two
                    // skips the icon and both text updates.
                    String[] ss = order.getMultiPackageTips().split("，");
                    if (ss != null && ss.length == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_order_delivery);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mLogisticsTypeTv.setCompoundDrawables(drawable, null, null, null);
                        mLogisticsTypeTv.setText(ss[0]);
                        // When the second part is longer than five characters, characters 0 to 2
                        // stay plain, character 3 takes the main colour and the rest from index 4
                        // stay plain. For example "abcdefg" shows "abc", a coloured "d", then
                        // "efg".
                        if (ss[1].length() > 5) {
                            mLogisticsNumberTv.setText(new SpanUtils().append(ss[1].substring(0, 3)).append(ss[1].substring(3, 4)).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).append(ss[1].substring(4, ss[1].length())).create());
                        } else {
                            mLogisticsNumberTv.setText(ss[1]);
                        }
                    }
                }
            }
        }

        //订单状态
        String status = order.getStatus();
        // For cash-on-delivery orders in the 已发货 status, a non-empty city delivery tip replaces
        // the status text.
        if (order.isCashOnDelivery() && !StringUtils.isEmpty(order.getCityDeliveryStatusTip()) && "已发货".equals(order.getStatus())) {
            status = order.getCityDeliveryStatusTip();
        }
        // Only the status value takes the main colour; the label stays plain.
        mOrderStatusTv.setText(new SpanUtils().append("订单状态：").append(status).setForegroundColor(ResourceUtils.getColor(R.color.main_color)).create());

        //下单时间
        StringBuilder orderTimeBuilder = new StringBuilder();
        orderTimeBuilder.append("下单时间：");
        if (!StringUtils.isEmpty(order.getCreateDate())) {
            // A value with exactly two colons is cut to its first two parts, so "a:b:c" shows as
            // "a:b". Any other count shows the whole string, and an empty date leaves only the
            // label.
            String[] ss = order.getCreateDate().split(":");
            if (ss.length == 3) {
                orderTimeBuilder.append(ss[0]).append(":").append(ss[1]);
            } else {
                orderTimeBuilder.append(order.getCreateDate());
            }
        }
        mOrderTimeTv.setText(orderTimeBuilder.toString());

        //订单号
        mOrderNumberTv.setText("订单编号：" + order.getTaobaoTradeId());

        //客户名称
        if ("游客".equals(order.getCustomerName()) || order.isSelfPurchaseOrder()) {
            mCustomerNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            mCustomerNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
        }
        mCustomerNameTv.setText("下单顾客：" + StringUtils.emptyIfNull(order.getCustomerName()));

        //退款退货详情
        boolean hasMoneyId = !StringUtils.isEmpty(order.getMoneyId());
        // hasGoodId requires an empty money id, so a money id takes precedence; the link shows
        // when either id is present, matching the choice made in onViewClicked.
        boolean hasGoodId = !StringUtils.isEmpty(order.getGoodsId()) && StringUtils.isEmpty(order.getMoneyId());
        mGoReturnDetailTv.setVisibility((hasMoneyId || hasGoodId) ? VISIBLE : GONE);

        //收货人信息
        boolean shouldShowReceiver = !order.isStorePicked() && !order.isCardOrder();
        // The receiver block shows only for orders that are neither store-picked nor card orders
        // and that have at least one of name, mobile or address.
        shouldShowReceiver = shouldShowReceiver && (!StringUtils.isEmpty(order.getReceiverName()) || !StringUtils.isEmpty(order.getReceiverMobile()) || !StringUtils.isEmpty(order.getReceiverAddress()));
        if (shouldShowReceiver) {
            mReceiverRl.setVisibility(VISIBLE);
            StringUtils.setText(mReceiverNameTv, order.getReceiverName());
            StringUtils.setText(mReceiverPhoneTv, order.getReceiverMobile());
            StringUtils.setText(mReceiverAddressTv, order.getReceiverAddress());
        } else {
            mReceiverRl.setVisibility(GONE);
        }

    }

    @OnClick({R.id.customer_name_tv, R.id.logistics_cl, R.id.go_return_detail_tv})
    public void onViewClicked(View view) {
        // Every case reads the order stored by setData.
        switch (view.getId()) {
            case R.id.customer_name_tv:
                PageNavigator.openCustomerInfo(context, NumberUtils.toInt(order.getCustomerId()), order.getCustomerName());
                break;
            case R.id.logistics_cl:
                Intent intent = new Intent();
                // Without packages, the single-shipment page opens keyed by tid. Otherwise every
                // package id is passed in list order, together with the tid.
                if (CollectionUtils.isEmpty(order.getMultiPackageList())) {
                    intent.setClass(context, LogisticsDetailActivity.class);
                    intent.putExtra("order_id", order.getTid());
                } else {
                    intent.setClass(context, MultiLogisticsDetailActivity.class);

                    String[] packageIds = new String[order.getMultiPackageList().size()];
                    for (int i = 0; i < order.getMultiPackageList().size(); i++) {
                        packageIds[i] = order.getMultiPackageList().get(i).getPackageId();
                    }
                    intent.putExtra("key_logistic_ids", packageIds);
                    intent.putExtra("key_order_id", order.getTid());
                }

                context.startActivity(intent);
                break;
            case R.id.go_return_detail_tv:
                // After-sale type 1 opens the refund list for the whole order. Any other type uses
                // the same goods-versus-money precedence as setData to pick which detail page
                // opens.
                if (order.getAfterSaleOrderType() == 1) {
                    context.startActivity(new Intent(context, RefundOrderListActivity.class).putExtra("orderId", order.getTid()));
                } else {
                    if (!StringUtils.isEmpty(order.getGoodsId()) && StringUtils.isEmpty(order.getMoneyId())) {
                        PageNavigator.openRefundGoodsDetailById(context, order.getGoodsId());
                    } else {
                        PageNavigator.openRefundDetailById(context, order.getMoneyId());
                    }
                }
                break;
        }
    }

    /**
     * Returns true even when nothing is copied, so the long press counts as consumed in both
     * cases.
     */
    @OnLongClick(R.id.order_number_tv)
    public boolean onLongClicked() {
        // An empty trade id copies nothing and shows no toast.
        if (!StringUtils.isEmpty(order.getTaobaoTradeId())) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("orderNo", order.getTaobaoTradeId());
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(context, "复制订单编号成功");
        }
        return true;
    }
}
