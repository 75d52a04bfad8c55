/*
 * Shows the detail of one performance or commission record. initView reads the order from the
 * intent, picks one of four detail requests on OrderListPresenter and builds the goods list. The
 * presenter answers through a show* callback, which stores the returned OrderBean and renders it
 * with showOrderDetail, or through an error callback that shows a toast. orderDetailType 1 means
 * performance and any other value means commission; intent flags decide which request is sent and
 * where the order row navigates.
 */
package app.valrelin.a15246.view.commission;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.view.customer.CustomerInfoNewActivity;
import app.valrelin.a15246.view.divider.ItemDividerDecoration;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;
import java.util.Arrays;

public class ArchieveCommissionDetailActivity extends BaseActivity2 implements OrderListContract.OrderListView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_performance)
    TextView mTvPerformance;
    @Bind(R.id.tv_comission)
    TextView mTvComission;
    @Bind(R.id.tv_income_status)
    TextView mTvIncomeStatus;
    @Bind(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @Bind(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @Bind(R.id.iv_goto_customer)
    ImageView mIvGotoCustomer;
    @Bind(R.id.rv_goods)
    RecyclerView mRvGoods;
    @Bind(R.id.tv_belong_guider)
    TextView mTvBelongGuider;
    @Bind(R.id.line_belong_guider)
    View mLineBelongGuider;
    @Bind(R.id.rlyt_belong_guider)
    RelativeLayout mRlytBelongGuider;
    /**
     * Comes from the intent first and is replaced by the server's bean in each show* callback, so
     * later clicks use the server's data.
     */
    private OrderBean orderBean;
    /**
     * 1 for performance and any other value for commission; it defaults to 1 when the intent has
     * no extra.
     */
    private int orderDetailType;
    private PerformanceGoodsAdapter adapter;
    /**
     * hasGoods and hasMoney are set in loadOrderInfo from the intent's order and are not
     * recomputed when the server's bean arrives.
     */
    private boolean hasGoods;
    private boolean hasMoney;
    private boolean hasCustomer;
    /**
     * online is read only in commission mode and offlinePerformance only in performance mode; each
     * stays false otherwise.
     */
    private boolean online;
    /**
     * Formats with two decimals, e.g. 3.4 as "3.40" and -12.5 as "-12.50".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("0.00");
    private String recordId;
    private boolean offlinePerformance;


    @Override
    @android.support.annotation.NonNull
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_archieve_commission_detail;
    }

    @Override
    protected void initView() {
        initToolbar();

        // initIntentData must run before loadOrderInfo, which reads the orderBean,
        // orderDetailType, online, offlinePerformance and recordId that it sets.
        initIntentData();

        // Must run after initIntentData and loadOrderInfo, because the adapter takes
        // orderDetailType, hasGoods and hasMoney.
        loadOrderInfo();

        initGoodsList();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    public void initIntentData() {
        Intent intent = getIntent();

        orderBean = (OrderBean) intent.getSerializableExtra("orderBean");

        orderDetailType = intent.getIntExtra("orderDetailType", 1);

        recordId = intent.getStringExtra("recordId");


        // Performance mode reads the offline flag and shows only the performance text; commission
        // mode reads the online flag and shows only the commission text.
        if (orderDetailType == 1) {
            offlinePerformance = intent.getBooleanExtra("OffLinePerformance", false);
            mTvPerformance.setVisibility(View.VISIBLE);
            mTvComission.setVisibility(View.GONE);
            setToolbarTitle(mToolbar, "业绩详情");
        } else {
            setToolbarTitle(mToolbar, "佣金详情");
            online = intent.getBooleanExtra("online", false);
            mTvComission.setVisibility(View.VISIBLE);
            mTvPerformance.setVisibility(View.GONE);
        }
    }

    private void initGoodsList() {
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        mRvGoods.addItemDecoration(new ItemDividerDecoration(10,
                android.support.v4.content.ContextCompat.getColor(mContext, R.color.background_color)));

        // The adapter gets the values of hasGoods and hasMoney as they stand when this runs; later
        // changes to the fields do not reach it.
        adapter = new PerformanceGoodsAdapter(orderDetailType, hasGoods, hasMoney);
        mRvGoods.setAdapter(adapter);

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null);
        TextView textView = (TextView) view.findViewById(R.id.empty_view_tv);
        textView.setText("暂无商品数据");
        ImageView imageView = (ImageView) view.findViewById(R.id.empty_view_iv);
        imageView.setImageResource(R.drawable.empty_image_order);

        // The empty view is attached but switched off, so the no-goods message stays hidden until
        // showOrderDetail turns it on just before filling the list.
        adapter.setEmptyView(view);
        adapter.isUseEmpty(false);
    }


    public void loadOrderInfo() {
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        String orderId = "";
        // 1 when the order has no money id: the order is then looked up by its tid
        int idType = 0;
        // Without an orderBean, idType stays 0 and an empty order id is sent.
        if (orderBean != null) {
            // hasGoods needs a non-empty goods id whose numeric value is above zero, e.g. "15"
            // gives true while "0" or "" give false.
            hasGoods = !StringUtils.isEmpty(orderBean.getGoodsId()) && NumberUtils.toNumber(orderBean.getGoodsId()) > 0;
            if (orderBean != null) {
                hasGoods = !StringUtils.isEmpty(orderBean.getGoodsId()) && NumberUtils.toNumber(orderBean.getGoodsId()) > 0;
                hasMoney = !StringUtils.isEmpty(orderBean.getMoneyId());
                // A null or empty money id sets idType to 1, so the order is looked up by its tid.
                if (!hasMoney) {
                    idType = 1;
                }
                // Example: moneyId "M7" keeps idType 0 and sends "M7"; an empty moneyId sends the
                // tid instead.
                if (idType == 1) {
                    orderId = orderBean.getTid();
                } else {
                    orderId = orderBean.getMoneyId();
                }

            }
        }

        // Picks one of four requests. Offline performance sends the guider id as a string together
        // with recordId. The other three send guiderId, idType and orderId.
        if (orderDetailType == 1) {
            if (offlinePerformance) {
                ((OrderListPresenter) getPresenter()).loadOfflineOrderDetail("" + guiderId, recordId);
            } else {
                ((OrderListPresenter) getPresenter()).loadOnlineAchievementDetail(guiderId, idType, orderId);
            }
        } else {
            if (online) {
                ((OrderListPresenter) getPresenter()).loadOnlineCommissionDetail(guiderId, idType, orderId);
            } else {
                ((OrderListPresenter) getPresenter()).loadOfflineCommissionDetail(guiderId, idType, orderId);
            }
        }

    }

    /**
     * Renders the stored orderBean and dereferences it throughout; it is called only from the
     * show* callbacks, after they have stored the server's bean.
     */
    private void showOrderDetail() {
        // hasGoods takes precedence over hasMoney, so an order with both shows the goods label;
        // with neither the label is hidden.
        if (hasGoods || hasMoney) {
            mTvOrderStatus.setVisibility(View.VISIBLE);
            if (hasGoods) {
                mTvOrderStatus.setText("退货单");
            } else {
                mTvOrderStatus.setText("退款单");
            }
        } else {
            mTvOrderStatus.setVisibility(View.GONE);
        }

        String amount = moneyFormat.format(orderBean.getArchiveMent());
        String performanceText = "";
        // A negative amount moves the sign before the currency mark: -12.5 formats as "-12.50",
        // substring(1) drops the minus, and the text reads "业绩：-¥12.50".
        if (orderBean.getArchiveMent() >= 0) {
            performanceText = "业绩：¥" + amount;
        } else {
            performanceText = "业绩：-¥" + amount.substring(1);
        }
        SpannableString spannableString = new SpannableString(performanceText);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The span colours only the first three characters, the label before the amount, with
        // #333333; the amount keeps the TextView's own colour.
        spannableString.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvPerformance.setText(spannableString);

        // The owning guider row appears only in performance mode.
        if (orderDetailType == 1) {
            mLineBelongGuider.setVisibility(View.VISIBLE);
            mRlytBelongGuider.setVisibility(View.VISIBLE);
            StringUtils.setText(mTvBelongGuider, orderBean.getGuiderName());
        } else {
            mLineBelongGuider.setVisibility(View.GONE);
            mRlytBelongGuider.setVisibility(View.GONE);
        }

        // An empty customer id shows a fixed label and hides the arrow; hasCustomer also decides
        // whether the customer row click does anything.
        hasCustomer = !StringUtils.isEmpty(orderBean.getCustomerId());
        if (hasCustomer) {
            StringUtils.setText(mTvCustomerName, orderBean.getCustomerName());
            mIvGotoCustomer.setVisibility(View.VISIBLE);
        } else {
            mTvCustomerName.setText("游客");
            mIvGotoCustomer.setVisibility(View.GONE);
        }

        // Enables the empty view now that data has arrived, so an order with no items shows the
        // no-goods message.
        adapter.isUseEmpty(true);
        adapter.setNewData(Arrays.asList(orderBean.getItemList()));

        if (orderDetailType == 1) {
            mTvComission.setVisibility(View.GONE);
            mTvIncomeStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnlineAchievementDetail(OrderBean orderBean) {
        this.orderBean = orderBean;
        showOrderDetail();
    }

    @Override
    public void showOnlineAchievementError(String msg) {
        showToast(msg);
    }

    @Override
    public void showOnlineCommissionDetail(OrderBean orderBean) {
        this.orderBean = orderBean;
        showOrderDetail();
    }

    @Override
    public void showOnlineCommissionError(String msg) {
        showToast(msg);
    }

    @Override
    public void showOfflineCommissionDetail(OrderBean orderBean) {
        this.orderBean = orderBean;
        showOrderDetail();
    }

    @Override
    public void showOfflineCommissionError(String msg) {
        showToast(msg);
    }

    @Override
    public void showOfflineOrderDetail(OrderBean orderBean) {
        this.orderBean = orderBean;
        showOrderDetail();
    }

    @Override
    public void showOfflineOrderError(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.rl_goto_order_detail, R.id.rl_goto_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_goto_order_detail:
                // Performance mode and online commission share this branch; only offline
                // commission uses the second.
                if (online || orderDetailType == 1) {
                    if (orderDetailType == 1 && offlinePerformance) {
                        PageNavigator.openOfflineOrderDetail(this, orderBean);
                    } else if (orderBean.getMoneyId() != null && orderBean.getGoodsId() == null) {
                        PageNavigator.openRefundDetail(this, orderBean);
                    } else if (orderBean.getGoodsId() != null && orderBean.getMoneyId() == null) {
                        PageNavigator.openRefundGoodsDetail(this, orderBean);
                    } else if (orderBean.getGoodsId() != null && orderBean.getMoneyId() != null) {
                        PageNavigator.openRefundDetail(this, orderBean);
                    } else {
                        PageNavigator.openOrderDetail(this, orderBean.getTid());
                    }
                } else {
                    // Offline commission: commissionType 1 opens the offline order detail, and any
                    // other value opens the order detail by tid.
                    if (orderBean.getCommissionType() == 1) {
                        PageNavigator.openOfflineOrderDetail(this, orderBean);
                    } else {
                        PageNavigator.openOrderDetail(this, orderBean.getTid());
                    }
                }
                break;
            case R.id.rl_goto_customer:
                if (hasCustomer) {
                    Intent intent = new Intent(this, CustomerInfoNewActivity.class);
                    intent.putExtra("nickName", orderBean.getCustomerName());
                    // The customer id is passed as an Integer, so Integer.valueOf throws
                    // NumberFormatException for a non-numeric id.
                    intent.putExtra("customerId", Integer.valueOf(orderBean.getCustomerId()));
                    launchActivity(intent, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
