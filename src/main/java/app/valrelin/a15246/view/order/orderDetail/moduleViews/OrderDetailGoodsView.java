/*
 * Compound view that inflates its own layout, owns an OrderGoodsAdapter over an initially empty
 * list, and redraws everything from an OrderBean each time setData is called. setData decides once
 * whether the order counts in points and gives that value both to the adapter and to the total
 * line. release undoes the constructor's setAdapter.
 */
package app.valrelin.a15246.view.order.orderDetail.moduleViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;
import app.valrelin.a15246.view.order.orderDetail.OrderGoodsAdapter;

import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Goods block of the order detail screen: the store, one row per goods item, the coupon used and
 * the order total. Integral orders show their points instead of prices.
 */
public class OrderDetailGoodsView extends LinearLayout {

    /**
     * Two fixed decimals for the paid amount: 12.5 shows as 12.50 and 3 as 3.00.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    TextView mStoreNameTv;
    RecyclerView mGoodsRv;
    TextView mCouponTv;
    TextView mTotalTv;
    private OrderGoodsAdapter mAdapter;

    public OrderDetailGoodsView(Context context) {
        this(context, null);
    }

    public OrderDetailGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_order_detail_goods, this);
        mStoreNameTv = (TextView) findViewById(R.id.goods_store_name_tv);
        mGoodsRv = (RecyclerView) findViewById(R.id.goods_rv);
        mCouponTv = (TextView) findViewById(R.id.goods_coupon_tv);
        mTotalTv = (TextView) findViewById(R.id.goods_total_tv);
        mAdapter = new OrderGoodsAdapter(new ArrayList<OrderGoodsBean>());
        mGoodsRv.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list leaves scroll gestures to its parent instead of
        // scrolling by itself.
        mGoodsRv.setNestedScrollingEnabled(false);
        mGoodsRv.setAdapter(mAdapter);
    }

    public void setData(OrderBean order) {
        if (StringUtils.isEmpty(order.getStoreName())) {
            mStoreNameTv.setVisibility(GONE);
        } else {
            mStoreNameTv.setVisibility(VISIBLE);
            mStoreNameTv.setText(order.getStoreName());
        }

        // Only an integral order gives a nonzero value here; every other order passes 0, which the
        // total line below reads as price mode.
        int points = order.isIntegralOrder() ? order.getIntegralOrderNum() : 0;
        mAdapter.setPointsMode(points);
        List<OrderGoodsBean> goods = new ArrayList<>();
        if (order.getItemList() != null) {
            // Arrays.asList is fixed-size, so the array is copied into a new ArrayList; a null
            // item list gives the adapter an empty list instead of null.
            goods.addAll(Arrays.asList(order.getItemList()));
        }
        mAdapter.setNewData(goods);

        if (StringUtils.isEmpty(order.getCouponValue())) {
            mCouponTv.setVisibility(GONE);
        } else {
            mCouponTv.setVisibility(VISIBLE);
            mCouponTv.setText("优惠：" + order.getCouponValue());
        }

        // An integral order with 0 points still gets the payment line. Example: 3 items and 200
        // points give the points total; 3 items paid at 59.9 give the payment line with 59.90.
        if (points > 0) {
            mTotalTv.setText(String.format("共 %d 件商品，合计：%d积分", order.getTotalItemNum(), points));
        } else {
            mTotalTv.setText(String.format("共 %d 件商品，实付款：¥%s", order.getTotalItemNum(), priceFormat.format(order.getPayment())));
        }
    }

    /**
     * Called from the activity's onDestroy: detaches the goods list.
     */
    public void release() {
        mGoodsRv.setAdapter(null);
    }
}
