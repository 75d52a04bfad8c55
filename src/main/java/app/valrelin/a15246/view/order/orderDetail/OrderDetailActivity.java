/*
 * Shows one order's detail screen. It reads the order id and the back-to-home flag from the
 * launching intent, asks the presenter to load that order, and hands the result to three module
 * views: head, goods and action. A receiver registered in initView reloads the order on
 * payment-success or refresh broadcasts and closes the page on the close broadcast. The back tap
 * is handled by BackClickListener, which reads isBack.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailActionView;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailGoodsView;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailHeadView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

public class OrderDetailActivity extends BaseActivity2 implements OrderDetailContract.OrderDetailView {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.head_view)
    OrderDetailHeadView mHeadView;
    @Bind(R.id.goods_view)
    OrderDetailGoodsView mGoodsView;
    @Bind(R.id.action_view)
    OrderDetailActionView mActionView;

    /**
     * Comes from the "detail_orderId" extra; if the extra is absent this stays null, and that null
     * is what the presenter requests.
     */
    private String orderId;

    //是否需要返回主页
    boolean isBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_detail;
    }

        /**
         * Returns the same kind of presenter as createPresenter, typed as the framework's base
         * presenter.
         */
        @NonNull
        public MvpPresenter createPresenterView() {
        return createPresenter();
    }

    /**
     * Builds a new presenter on each call, bound to this activity's context; the presenter later
     * casts that context to an RxAppCompatActivity.
     */
    @NonNull
    public OrderDetailPresenterImpl createPresenter() {
        return new OrderDetailPresenterImpl(mContext);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("detail_orderId");
        isBack = intent.getBooleanExtra("isBack", false);

        // Pay-success and refresh both lead to a reload in onReceive; only the close action ends
        // the page.
        IntentFilter filter = new IntentFilter("ACTION_PAY_SUCCESS");
        filter.addAction("REFRESH_ORDER_DETAIL");
        filter.addAction("ACTION_CLOSE_ORDER_DETAIL");
        registerReceiverFilter(filter);

        // The first load runs after the extras are read, so orderId is already set when it is
        // requested.
        initToolbar();
        mToolbarTitle.setText("订单详情");
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
        loadOrderDetail();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The match ignores case, and every action other than the close action triggers a fresh
        // load.
        if (intent.getAction().equalsIgnoreCase("ACTION_CLOSE_ORDER_DETAIL")) {
            finishPage();
        } else {
            loadOrderDetail();
        }
    }

    private void loadOrderDetail() {
        ((OrderDetailPresenterImpl) getPresenter()).loadOrderDetail(orderId);
    }

    @Override
    public void showOrderDetail(OrderBean order) {
        // A null order leaves the module views showing whatever they had before.
        if (order != null) {
            mHeadView.setData(order);
            mGoodsView.setData(order);
            mActionView.setData(order);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases each module view's bindings before this activity's own.
        super.onDestroy();
        mHeadView.unbindViews();
        mGoodsView.release();
        mActionView.release();
        ButterKnife.unbind(this);
    }
}
