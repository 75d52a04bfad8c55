/*
 * Lists the user's cash coupons through CashCouponListPresenter, lets the user tick coupons, and
 * hands the ticked ones to EditCouponActivity. Pull-to-refresh, including the autoRefresh in
 * initialize, calls loadCoupons(true), and the adapter's load-more calls loadCoupons(false). The
 * presenter answers through onCouponsLoaded, which replaces or appends rows. Ticks are recorded in
 * selectedCoupons by ChoiceCouponItemChildClickListener, keyed by adapter position, and each
 * refresh clears them. submitSelection turns the ticks into a sticky CouponSelectionEvent, starts
 * EditCouponActivity and finishes this screen.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.CouponSelectionEvent;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceCouponActivity extends BaseActivity2 implements CouponChoiceContract.CouponChoiceView {

    @Bind(R.id.choice_coupon_add)
    TextView choiceCouponAdd;
    @Bind(R.id.choice_coupon_ry)
    RecyclerView mRecyclerView;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Package-visible so that the listener classes in this package can read its data and redraw
     * it.
     */
    CashCouponAdapter couponAdapter;
    @Bind(R.id.empty_view_tv)
    TextView emptyViewTv;
    @Bind(R.id.empty_view_iv)
    ImageView emptyViewIv;
    @Bind(R.id.data_none_layout)
    RelativeLayout dataNoneLayout;

    /**
     * getStringExtra in initialize replaces this default and returns null when the extra is
     * missing; the value goes to the presenter unchanged.
     */
    private String jsonCouponIds = "";
    /**
     * Defaults to true when the starting intent lacks the extra, and is forwarded to
     * EditCouponActivity in submitSelection.
     */
    private boolean newModule;
    private String modularId;
    private String modularStyle;
    private String modularTitle;
    private String modularIcon;
    /**
     * Keys are positions in couponAdapter's data and values are the adapter's own beans, so keys
     * stay valid only until the next refresh replaces the list.
     */
    SparseArray<CashCouponBean> selectedCoupons;

        /**
         * Each call builds a new presenter through createPresenter.
         */
        @NonNull
        public BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar,false);
    }

    @Override
    protected void initialize() {
        // initPageViews has to run before autoRefresh below, because it installs the refresh
        // listener that the auto refresh triggers.
        initToolbar();
        setupToolbar();
        initPageViews();

        if (getIntent() != null) {
            jsonCouponIds = getIntent().getStringExtra("jsonCouponIds");
            LogUtil.log("dev","jsonCouponIds = "+jsonCouponIds);
            newModule = getIntent().getBooleanExtra("newModule", true);
            modularId = getIntent().getStringExtra("modularId");
            modularStyle = getIntent().getStringExtra("modularStyle");
            modularTitle = getIntent().getStringExtra("modularTitle");
            modularIcon = getIntent().getStringExtra("modularIcon");
        }

        // Comes after the intent is read, so the first load already sends the jsonCouponIds passed
        // in by the caller.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_coupon;
    }


    @NonNull
    public CashCouponListPresenter createPresenter() {
        return new CashCouponListPresenter(this);
    }

    public void setupToolbar() {
        setToolbarTitle(mToolbar, "选择优惠礼券");
        mToolbarRightTv.setText("完成");
        mToolbarRightTv.setVisibility(View.VISIBLE);
    }

    private void initPageViews() {
        selectedCoupons=new SparseArray<>();
        couponAdapter = new CashCouponAdapter(R.layout.item_choice_coupon, this);
        // Paging is driven by the adapter's load-more listener instead of the refresh layout's
        // footer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new ChoiceCouponRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(couponAdapter);

        couponAdapter.setOnLoadMoreListener(new ChoiceCouponLoadMoreListener(this), mRecyclerView);
        couponAdapter.setOnItemClickListener(new ChoiceCouponItemClickListener(this));
        couponAdapter.setOnItemChildClickListener(new ChoiceCouponItemChildClickListener(this));
    }

    /**
     * Both bound views do the same thing: each submits the current selection.
     */
    @OnClick({R.id.choice_coupon_add, R.id.toolbar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choice_coupon_add:
                submitSelection();
                break;
            case R.id.toolbar_right_tv:
                submitSelection();
                break;
        }
    }

    //加载优惠券
    final void loadCoupons(boolean onRefresh) {
        ((CashCouponListPresenter) getPresenter()).loadCashCoupons(onRefresh,jsonCouponIds);
    }

    /**
     * Sets only the image and text; the caller makes dataNoneLayout visible.
     */
    private void showEmptyView() {
        emptyViewIv.setImageResource(R.drawable.empty_image_vouchers);
        emptyViewTv.setText("暂无相关券～");
    }

    /**
     * On refresh the list is replaced; otherwise the page is appended. A null or empty page shows
     * the empty view on refresh only; during load-more it just completes the load-more state.
     */
    @Override
    public void onCouponsLoaded(boolean onRefresh, int resultsCount, List<CashCouponBean> shopMessages) {
        // Refresh is re-enabled here because ChoiceCouponLoadMoreListener disables it while a page
        // loads.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        if (shopMessages != null && shopMessages.size() > 0) {
            if (onRefresh) {
                // Selection keys are positions in the old list, so a new first page makes them
                // stale and they are dropped before the data is replaced.
                selectedCoupons.clear();
                couponAdapter.setNewData(shopMessages);
            } else {
                couponAdapter.addData(shopMessages);
            }
            // Passes the page's result count and the presenter's page size to the base class,
            // which sets the adapter's load-more state from them.
            super.updateLoadMore(onRefresh, couponAdapter, resultsCount, ((CashCouponListPresenter) getPresenter()).getPageSize());

            dataNoneLayout.setVisibility(View.GONE);
        } else if (!onRefresh) {
            // A null page on load-more marks the load as failed, while an empty non-null page
            // marks the end of the list.
            if (shopMessages == null) {
                couponAdapter.loadMoreFail();
            } else {
                couponAdapter.loadMoreEnd();
            }
        } else {
            dataNoneLayout.setVisibility(View.VISIBLE);
            showEmptyView();
        }
    }


    /**
     * Only logs; no view state is changed here.
     */
    @Override
    public void onCouponDataFail() {
        LogUtil.log("dev", "getCouponDataFail()");
    }

    /**
     * SparseArray iterates in ascending key order, so ticks made at positions 3 and then 0 produce
     * a list ordered 0, 3. With no ticks the user only sees a toast.
     */
    public void submitSelection(){
        if (selectedCoupons!=null&&selectedCoupons.size()>0){
            CouponSelectionEvent couponEvent = new CouponSelectionEvent();
            List<CouponItemBean> list=new ArrayList<>();
            for (int i=0;i<selectedCoupons.size();i++){
                CouponItemBean couponItemBean=new CouponItemBean();
                couponItemBean.setCouponName(selectedCoupons.valueAt(i).getCouponName());
                couponItemBean.setRecordId(selectedCoupons.valueAt(i).getRecordId());
                // couponType and remainNum are turned into strings by concatenation because
                // CouponItemBean takes them as strings.
                couponItemBean.setCouponType(selectedCoupons.valueAt(i).getCouponType()+"");
                couponItemBean.setCouponValue(selectedCoupons.valueAt(i).getCouponValue());
                couponItemBean.setSubTitle(selectedCoupons.valueAt(i).getSubTitle());
                couponItemBean.setTitle(selectedCoupons.valueAt(i).getTitle());
                couponItemBean.setUseCouponTerminalTips(selectedCoupons.valueAt(i).getUseCouponTerminalTips());
                couponItemBean.setRemainNum(selectedCoupons.valueAt(i).getRemainNum()+"");
                couponItemBean.setEnabledSendTimeTips(selectedCoupons.valueAt(i).getEnabledSendTimeTips());
                couponItemBean.setEffectiveTimeTips(selectedCoupons.valueAt(i).getEffectiveTimeTips());
                couponItemBean.setSendStartTime(selectedCoupons.valueAt(i).getSendStartTime());
                couponItemBean.setSendEndTime(selectedCoupons.valueAt(i).getSendEndTime());
                couponItemBean.setStartTime(selectedCoupons.valueAt(i).getStartTime());
                couponItemBean.setEndTime(selectedCoupons.valueAt(i).getEndTime());
                list.add(couponItemBean);
            }
            couponEvent.setCouponList(list);
            // Sticky posting keeps the event, so a subscriber that registers after this call, such
            // as the EditCouponActivity started next, still receives it.
            EventBus.getDefault().postSticky(couponEvent);
            // Only newModule and modularId are forwarded to the edit screen.
            startActivity(new Intent(this, EditCouponActivity.class).putExtra("newModule", newModule).putExtra("modularId", modularId));
            finish();
        }else{
            showToast("请选择优惠礼券");
        }
    }

}
