/*
 * Shows an order's item count and total, loads the payment methods for its trade id through the
 * presenter, and starts payment with the method the user tapped. Order data comes from a
 * serialized "orderMode" extra or, when that extra is absent, from separate count, price and
 * order-number extras. The method list arrives later through showPayMethods, which installs the
 * adapter and the row listener that writes payMethod. The pay button then reads payMethod and the
 * trade id and passes both to the presenter.
 */
package app.valrelin.a15246.view.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.model.javabean.pay.PayModel;
import app.valrelin.a15246.view.BaseActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.common.click.FastClickChecker;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单支付(选择支付方式)
 */

public class PayActivity extends BaseActivity implements View.OnClickListener, PayContract.View2 {


    //======================购买数量===========================
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    //======================支付金额==========================
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.tv_order_money2)
    TextView tvOrderMoney2;
    @Bind(R.id.layout_pay)
    RelativeLayout layoutPay;
    /**
     * These are the intent extra keys used when no OrderBean is passed: the caller puts the count,
     * price and order number under these names.
     */
    public static final String KEY_GOODS_NUM = "key_goods_num";
    public static final String KEY_PRICE = "key_price";
    public static final String KEY_ORDER_NO = "key_order_no";

    @Bind(R.id.recy)
    RecyclerView recy;
    /**
     * Package-visible so the row click listener can select items and read the tapped PayModel.
     */
    PayAdapter adapter;

    private PayContract.Presenter presenter;
    private OrderBean orderBean;

    /**
     * Stays -1 until a row is tapped; the presenter treats -1 as no method chosen and asks the
     * user to pick one.
     */
    int payMethod = -1;

    private FastClickChecker clickFilter = new FastClickChecker();
    /**
     * Always shows two decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_pay, R.layout.title_default);
    }

    private void initRecyclerView() {
        recy.setHasFixedSize(true);
        recy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView() {
        super.initView();

        // Binding must happen before the text and RecyclerView setup below, because that setup
        // uses the bound fields.
        ButterKnife.bind(this);

        presenter = new PayPresenter(this, PayInteractorImpl.getInstance()); //初始化 presenter

        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("订单支付");
        tvTitle.setTextSize(20);

        findViewById(R.id.ibt_back).setOnClickListener(this);

        Intent intent = getIntent();
        orderBean = (OrderBean) intent.getSerializableExtra("orderMode");
        // Without an OrderBean the trade id comes from the KEY_ORDER_NO extra, and it is null if
        // the caller did not set that extra.
        String taobaoTradeId = orderBean == null ? intent.getStringExtra(KEY_ORDER_NO) : orderBean.getTaobaoTradeId();

        int totalCount = 0;
        double totalPrice = 0;
        if (orderBean == null) {
            // Missing extras default to zero, so the screen then shows 0 items and ¥0.00.
            totalCount = getIntent().getIntExtra(KEY_GOODS_NUM, 0);
            totalPrice = getIntent().getDoubleExtra(KEY_PRICE, 0);
        } else {
            totalCount = orderBean.getTotalItemNum();
            totalPrice = orderBean.getPayment();
        }
        tvOrderNum.setText("共购买" + totalCount + "件商品");
        tvOrderMoney.setText("¥" + priceFormat.format(totalPrice));
        tvOrderMoney2.setText("¥" + priceFormat.format(totalPrice));

        setFirstLoading(false);

        initRecyclerView();

        // The list stays empty until the presenter's callback reaches showPayMethods.
        presenter.fetchPayMethods(this, taobaoTradeId); //获取支付方式
    }


    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        //只有一个支付按钮
        switch (view.getId()) {
            case R.id.btn_pay:
                // Reads the same extra as KEY_ORDER_NO, so the trade id matches the one used to
                // load the methods.
                String taobaoTradeId = orderBean == null ? getIntent().getStringExtra("key_order_no") : orderBean.getTaobaoTradeId();
                // isFastClick filters out rapid repeats so that one tap does not start two
                // payments.
                if (!clickFilter.isFastClick()) { //防止多次点击
                    presenter.pay(taobaoTradeId, payMethod);
                }
                break;
        }
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {
    }

    @Override
    public com.sylarix.module.base.BaseActivity getLoader() {
        return this;
    }

    @Override
    public void showPayMethods(List<PayModel> data) {

        // Each load builds a new adapter, so any earlier row selection is dropped.
        adapter = new PayAdapter(R.layout.layout_pay_item, data);
        recy.setAdapter(adapter);

        //点击事件
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void showStatus(int code, String message) {
        showToast(message);
    }

    @Override
    public void showResult(String message) {
        showToast(message);
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimated();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
