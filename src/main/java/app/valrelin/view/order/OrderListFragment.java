/*
 * Fragment listing a guider's orders of one orderType, with paging and pull-to-refresh from
 * BaseListFragment. loadData calls requestOrders, which asks GuiderApi for one page filtered by
 * orderType and the orderId taken from the host activity's intent; OrderListRequestCallback hands
 * the parsed page back through onDataLoaded. getView binds each OrderBean row, and types 8 and 9
 * switch the date source, price text, totals line, commission and tap target. A broadcast with
 * action ACTION_REFRESH_ORDER_LIST reloads the list when its type extra is absent or matches.
 */
package app.valrelin.view.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.order.OrderGoodsBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.base.BaseListFragment;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 订单列表页面
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseListFragment<PullToRefreshListView> {
    /**
     * Tag passed to LogUtil.e in getView, which logs every row it binds.
     */
    private static final String LOG_TAG = "OrderFragment";
    /**
     * Overwritten in initView by getStringExtra, which gives null when the intent lacks the extra,
     * so requestOrders may pass null instead of this empty default.
     */
    private String orderId = "";
    /**
     * Sent as the API filter and checked in getView and onItemClick; 8 routes taps to the refund
     * goods detail page and 9 to the refund detail page.
     */
    private int orderType = 0;
    private DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Shared by the empty-state image and text so tapping either retries the load.
     */
    private View.OnClickListener clickListener = new RetryClickListener(this);

    public OrderListFragment() {
    }

    /**
     * orderType is set only through newInstance, which also stores it in the arguments so that a
     * fragment rebuilt by the system through the public no-argument constructor restores it.
     */
    private OrderListFragment(int type) {
        orderType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the current field when the key is absent, e.g. 0 for a fragment made with
        // the public constructor and no arguments.
        if (getArguments() != null) {
            orderType = getArguments().getInt("orderType", orderType);
        }
        return super.onCreateView(inflater, container, R.layout.fragment_orderlist, false, true);
    }

    public static OrderListFragment newInstance(int type) {
        OrderListFragment orderFragment = new OrderListFragment(type);
        Bundle args = new Bundle();
        args.putInt("orderType", type);
        orderFragment.setArguments(args);

        return orderFragment;
    }

    @Override
    public void initView() {
        super.initView();

        // Needs the fragment attached, since getActivity() is dereferenced; read here, so each
        // later request uses this id.
        orderId = getActivity().getIntent().getStringExtra("orderId");

        initNoneDataView();

        initListView();
        // The fragment is its own item listener; its onItemClick override below calls the base
        // version first.
        listView.setOnItemClickListener(this);

        // The same action string is matched again in onReceiveBroadCast before reloading.
        setIntentFilter(new IntentFilter("ACTION_REFRESH_ORDER_LIST"));
    }

    @Override
    public void onReceiveBroadCast(Context context, Intent intent) {
        super.onReceiveBroadCast(context, intent);
        // getAction() is dereferenced, so the broadcast must carry an action.
        if (intent.getAction().equals("ACTION_REFRESH_ORDER_LIST")) {
            // Example: EXTRA_ORDER_TYPE 8 reloads only a fragment whose orderType is 8, while a
            // type 9 fragment ignores it.
            int type = intent.getIntExtra("EXTRA_ORDER_TYPE", -1);
            //type 指定要刷新的订单通知，不指定全部刷新
            if (type == -1 || orderType == type) {
                initData();
            }
        }
    }

    private void initNoneDataView() {
        ImageView imageView = ((ImageView) findViewById(R.id.image_nogoods));
        imageView.setImageResource(R.drawable.empty_image_order);
        ((TextView) findViewById(R.id.textNoneData)).setText("暂时还没有订单");
        findViewById(R.id.textNoneData).setOnClickListener(clickListener);
        findViewById(R.id.image_nogoods).setOnClickListener(clickListener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The adapter index is position - 1, so position 1 maps to the first order and position
        // equal to getCount to the last.
        if (position <= adapter.getCount()) {
            OrderBean order = (OrderBean) adapter.getItem(position - 1);
            // Self-purchase orders with any status other than 1 open a web trade page and skip the
            // type routing below.
            if (order.isSelfPurchaseOrder() && order.getOrderStatus() != 1) {
                WebPageLauncher launcher = new WebPageLauncher(getActivity());
                launcher.openTradeDetailPage(order.getTid());
                return;
            }

            // Refund types receive the whole OrderBean, while other types pass only its tid.
            if (orderType == 8) {
                PageNavigator.openRefundGoodsDetail((BaseActivity) getActivity(), order);
            } else if (orderType == 9) {
                PageNavigator.openRefundDetail((BaseActivity) getActivity(), order);
            } else {
                PageNavigator.openOrderDetail(getActivity(), order.getTid());
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are read from getDataList, the base class's list, indexed by the adapter position
        // without any offset.
        OrderBean order = (OrderBean) getDataList().get(position);
        LogUtil.e(LOG_TAG, "getRealView:" + order.toString());
        if (convertView == null) {
            convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_customers_order, null);
        }
        TextView customerNameTv = ViewHolder.get(convertView, R.id.customers_order_name_tv);
        customerNameTv.setText(order.getCustomerName());

        ImageView ivBlackVip = ViewHolder.get(convertView, R.id.customer_order_black_vip);
        if (!StringUtils.isEmpty(order.getSvipLabel())) {
            ivBlackVip.setVisibility(View.VISIBLE);
        } else {
            ivBlackVip.setVisibility(View.GONE);
        }

        // Dates must match this pattern with one space between date and time, since the text is
        // later split on that space.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        TextView orderTimeTv = ViewHolder.get(convertView, R.id.customers_order_date_tv);
        // Types 8 and 9 show the apply time and all other types show the create date; both
        // branches use the same today-or-earlier rule.
        if (orderType == 8 || orderType == 9) {
            try {
                Log.d("debug", "time:" + order.getApplyTime());
                long time = sdf.parse(order.getApplyTime()).getTime();
                // Gives the start of today: setting DAY_OF_MONTH to its own value changes nothing,
                // hour, minute and second are zeroed, and milliseconds stay as they were.
                Calendar curDate = Calendar.getInstance();
                curDate.set(Calendar.DAY_OF_MONTH, curDate.get(Calendar.DAY_OF_MONTH));
                curDate.set(Calendar.HOUR_OF_DAY, 0);
                curDate.set(Calendar.MINUTE, 0);
                curDate.set(Calendar.SECOND, 0);

                // Example: a time of today at 09:30:00 is after midnight and shows "09:30:00"; a
                // time on any earlier day shows only the date part.
                if (time > curDate.getTimeInMillis()) {
                    orderTimeTv.setText(order.getApplyTime().split(" ")[1]);
                } else {
                    orderTimeTv.setText(order.getApplyTime().split(" ")[0]);
                }
            } catch (Exception e) {
                // A parse error or null time skips setText, so a recycled row keeps the date text
                // it had before.
                e.printStackTrace();
            }

        } else {
            try {
                Log.d("debug", "time:" + order.getCreateDate());
                long time = sdf.parse(order.getCreateDate()).getTime();
                Calendar curDate = Calendar.getInstance();
                curDate.set(Calendar.DAY_OF_MONTH, curDate.get(Calendar.DAY_OF_MONTH));
                curDate.set(Calendar.HOUR_OF_DAY, 0);
                curDate.set(Calendar.MINUTE, 0);
                curDate.set(Calendar.SECOND, 0);

                if (time > curDate.getTimeInMillis()) {
                    orderTimeTv.setText(order.getCreateDate().split(" ")[1]);
                } else {
                    orderTimeTv.setText(order.getCreateDate().split(" ")[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        OrderGoodsBean[] orderGoods = order.getItemList();
        RelativeLayout orderGoodsLayout = ViewHolder.get(convertView, R.id.customers_order_single_goods_rl);
        LinearLayout moreGoodsLayout = ViewHolder.get(convertView, R.id.customers_order_more_goods_ll);
        // With a null item list the goods layouts and ellipsis keep their state from the recycled
        // row; an empty array shows neither layout branch but hides the ellipsis.
        if (orderGoods != null) {
            if (orderGoods.length == 1) {
                orderGoodsLayout.setVisibility(View.VISIBLE);
                moreGoodsLayout.setVisibility(View.GONE);

                ImageView goodsPicIv = ViewHolder.get(convertView, R.id.customers_order_single_iv);
                ImageLoaderManager.getInstance().displayImage(orderGoods[0].getPicPath(), R.drawable.list_loading_goods, goodsPicIv);

                TextView goodsNameTv = ViewHolder.get(convertView, R.id.customers_order_title_tv);
                StringUtils.setText(goodsNameTv, orderGoods[0].getTitle());

                TextView goodsSkuTv = ViewHolder.get(convertView, R.id.customers_order_sku_tv);
                StringUtils.setText(goodsSkuTv, orderGoods[0].getProductSKU());

                TextView goodsIntegrationTv = ViewHolder.get(convertView, R.id.customers_order_integration_tv);
                TextView goodsPriceTv = ViewHolder.get(convertView, R.id.customers_order_price_tv);

                // The points view's params are edited in place: for points orders it wraps content
                // with a 10dp bottom margin, otherwise it gets height 0 and no margin, so while
                // INVISIBLE it takes no vertical room.
                RelativeLayout.LayoutParams goodsMarginParams = (RelativeLayout.LayoutParams) goodsIntegrationTv.getLayoutParams();
                int px_10 = DisplayUtils.dpToPx(getActivity(), 10);
                if (order.isIntegralOrder()) {//积分订单
                    goodsSkuTv.setVisibility(View.GONE);
                    goodsPriceTv.setVisibility(View.GONE);
                    goodsIntegrationTv.setVisibility(View.VISIBLE);

                    goodsMarginParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    goodsMarginParams.bottomMargin = px_10;
                } else {
                    goodsSkuTv.setVisibility(View.VISIBLE);
                    goodsPriceTv.setVisibility(View.VISIBLE);
                    goodsIntegrationTv.setVisibility(View.INVISIBLE);
                    goodsMarginParams.height = 0;
                    goodsMarginParams.bottomMargin = 0;

                    // Example: price 59.9 and quantity 2 give "¥59.90" and "× 2" on two lines;
                    // type 8 uses the return count instead.
                    String price = priceFormat.format(orderGoods[0].getProductPrice());
                    if (orderType == 8) {
                        goodsPriceTv.setText(String.format("¥%s\n× %d", price, orderGoods[0].getReturnNum()));
                    } else {
                        goodsPriceTv.setText(String.format("¥%s\n× %d", price, orderGoods[0].getNum()));
                    }
                }
            } else if (orderGoods.length >= 2) {
                // Two or more goods show only the first two pictures, with no title, SKU or price.
                moreGoodsLayout.setVisibility(View.VISIBLE);
                orderGoodsLayout.setVisibility(View.GONE);

                ImageView firstPic = ViewHolder.get(convertView, R.id.customers_order_first_pic_iv);
                ImageView secondPic = ViewHolder.get(convertView, R.id.customers_order_second_pic_iv);

                ImageLoaderManager.getInstance().displayImage(orderGoods[0].getPicPath(), R.drawable.list_loading_goods, firstPic);
                ImageLoaderManager.getInstance().displayImage(orderGoods[1].getPicPath(), R.drawable.list_loading_goods, secondPic);
            }

            View ellipsizeLayout = ViewHolder.get(convertView, R.id.customers_order_ellipsize_ll);
            // The ellipsis appears only past two goods, e.g. three items show two pictures and the
            // ellipsis.
            if (orderGoods.length <= 2) {
                ellipsizeLayout.setVisibility(View.INVISIBLE);
            } else {
                ellipsizeLayout.setVisibility(View.VISIBLE);
            }
        }

        TextView allCountTv = ViewHolder.get(convertView, R.id.customers_order_all_price_tv);
        // Type 8 shows backMoney, type 9 refundMoney; any other type shows the item count and
        // payment, e.g. 3 items paying 120 give "共 3 件商品，订单金额：¥120.00".
        if (orderType == 8) {
            allCountTv.setText(String.format("退款金额：¥%s", priceFormat.format(order.getBackMoney())));
        } else if (orderType == 9){
            allCountTv.setText(String.format("退款金额：¥%s", priceFormat.format(order.getRefundMoney())));
        }else {
            allCountTv.setText(String.format("共 %d 件商品，订单金额：¥%s", order.getTotalItemNum(), priceFormat.format(order.getPayment())));
        }

        TextView orderStatusTv = ViewHolder.get(convertView, R.id.customers_order_statue_tv);
        orderStatusTv.setText(order.getStatus());

        ImageView orderTradeTypeIv = ViewHolder.get(convertView, R.id.customers_order_trade_type_iv);
        if (order.getItemTradeType() == 3 || order.getItemTradeType() == 4) {
            orderTradeTypeIv.setVisibility(View.VISIBLE);
            orderTradeTypeIv.setImageResource(R.drawable.ic_haiwaizhiyou);
        } else if (order.getItemTradeType() == 2) {//保税仓
            orderTradeTypeIv.setVisibility(View.VISIBLE);
            orderTradeTypeIv.setImageResource(R.drawable.ic_kuajingbaoshui);
        } else {
            orderTradeTypeIv.setVisibility(View.GONE);
        }

        View commissionLayout = ViewHolder.get(convertView, R.id.item_customers_order_commission_ll);
        // The commission row is visible only when one commission is positive, the type is neither
        // 8 nor 9, and the status is not "待付款"; a positive commission on a pending order is hidden
        // by the later check.
        if (order.getServerCommission() > 0 || order.getSpreadCommission() > 0) {
            switch (orderType) {
                case 9:
                case 8:
                    commissionLayout.setVisibility(View.GONE);
                    break;
                default:
                    commissionLayout.setVisibility(View.VISIBLE);
                    break;
            }
            if ("待付款".equals(order.getStatus())) {
                commissionLayout.setVisibility(View.GONE);
            }
        } else {
            commissionLayout.setVisibility(View.GONE);
        }
        // The text is filled in even when the row is hidden, e.g. 5 and 2.5 give "佣金：¥7.50".
        double commission = order.getServerCommission() + order.getSpreadCommission();
        TextView commissionTv = ViewHolder.get(convertView, R.id.item_customers_order_commission_tv);
        commissionTv.setText(SpannableUtils.colorize(String.format("佣金：¥%s", priceFormat.format(commission)), "#ff5252", 3));

        return convertView;
    }

    /**
     * 根据订单类型获取指定订单数据
     *
     * @param isRefresh 是否是刷新页面
     */
    @Override
    protected void loadData(boolean isRefresh) {
        requestOrders(isRefresh);
    }

    /**
     * Does nothing; loads here go through initData and loadData.
     */
    @Override
    @Deprecated
    public void onRefresh() {
    }

    private void requestOrders(boolean isRefresh) {
        // The callback gets this fragment twice, as the target for onDataLoaded and as the
        // Fragment its base class is built with; AppPrefs.cachedGuider must be set before a load.
        GuiderApi.getInstance()
                .getNewGuiderAllOrderList(AppPrefs.cachedGuider.getGuiderId(), getPageSize(), getPageIndex(),
                        orderType, orderId, new OrderListRequestCallback(this, this, isRefresh));

    }
}
