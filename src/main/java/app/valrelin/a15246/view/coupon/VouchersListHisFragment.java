/*
 * History voucher list that mirrors the current list but puts its adapter in history mode. It adds
 * no header, send listener or dialog, and it passes 1 instead of 0 to the presenter's load calls.
 * It reads the type and customer id from its arguments, sets up the list and requests the first
 * page. Replies are rendered by replacing or appending rows, with an empty-view fallback.
 */
package app.valrelin.a15246.view.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

public class VouchersListHisFragment extends BaseFragment2<VouchersContract.CouponListView, CashCouponPresenter> implements VouchersContract.CouponListView {

    @Bind(R.id.rcv_voucher_list)
    RecyclerView rcvVoucherList;

    @Bind(R.id.srl_voucher_list)
    SmartRefreshLayout srlVoucherList;

    VouchersListAdapter voucherAdapter;

    /**
     * Stays 1 when no arguments are set, which sends the staff-list request.
     */
    int listType = 1;
    String customerId ;
    @Override
    protected CashCouponPresenter createPresenter() {
        return new CashCouponPresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voucherslist;
    }

    @Override
    protected void initData() {
        readArguments();
    }

    @Override
    protected void onLazyLoad() {

    }
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("VOUCHER_LIST_TYPE");
            // A missing customerId key yields 0, stored as "0".
            customerId =bundle.getInt("customerId")+"";
        }
        setupRecyclerView();
        loadVouchers(true);
    }
    private void setupRecyclerView() {
        // Paging runs through the adapter's load-more listener instead.
        srlVoucherList.setEnableLoadMore(false);
        srlVoucherList.setEnableHeaderTranslationContent(true);
        rcvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        voucherAdapter = new VouchersListAdapter();
        voucherAdapter.setListType(listType);
        // History mode here, send mode in VouchersListFragment.
        voucherAdapter.setMode(VouchersListAdapter.MODE_HISTORY);
        rcvVoucherList.setAdapter(voucherAdapter);

        srlVoucherList.setOnRefreshListener(new HisVouchersRefreshListener(this));
        voucherAdapter.setOnLoadMoreListener(new HisVouchersLoadMoreListener(this), rcvVoucherList);
        voucherAdapter.setOnItemClickListener(new HisVouchersItemClickListener(this));
    }
    protected void loadVouchers(boolean refresh) {
        if(listType==1){
            // Type 1 asks for staff coupons with 1 in the slot where the current list passes 0;
            // other types search by customer id, also with 1.
            getPresenter().loadCashCoupons(refresh,1, "");
        }else{
            getPresenter().searchCashCoupons(refresh,customerId+"",1);
        }
    }
    @Override
    public void showVouchers(boolean isRefresh, CashCouponListBean couponListBean) {
        renderCoupons(isRefresh, couponListBean);
    }

    @Override
    public void appendVouchers(boolean isRefresh, CashCouponListBean couponListBean) {
        renderCoupons(isRefresh, couponListBean);
    }

    @Override
    public void hideLoading() {
        srlVoucherList.finishRefresh();
        // Installs the empty view after stopping the spinner; existing rows stay in the adapter.
        showEmptyView();
    }

    /**
     * A failure leaves the list as it is, with no reload and no message, unlike the current list.
     */
    @Override
    public void showError() {

    }
    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        ImageView empty_view_iv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        TextView empty_view_tv = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        empty_view_iv.setImageResource(R.drawable.empty_image_vouchers);
        empty_view_tv.setText("暂无相关券～");
        voucherAdapter.isUseEmpty(true);
        voucherAdapter.setEmptyView(emptyView);
    }
    private void renderCoupons(boolean isRefresh, CashCouponListBean couponListBean) {
        // Stops the pull-to-refresh before touching data, so the spinner ends even on an empty
        // page.
        srlVoucherList.finishRefresh();
        if(isRefresh){
            voucherAdapter.setNewData(couponListBean.getCouponList());
        }else{
            voucherAdapter.addData(couponListBean.getCouponList());
        }
        // Runs after the new rows are added, passing the total converted by NumberUtils and the
        // presenter's page size.
        updateLoadMore(isRefresh,voucherAdapter, NumberUtils.toInt(couponListBean.getTotal()), getPresenter().getPageSize());
        // Tests every row the adapter holds, so an empty appended page does not blank a filled
        // list.
        if(CollectionUtils.isEmpty(voucherAdapter.getData())){
            showEmptyView();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields; setupRecyclerView dereferences them, so it cannot run before
        // this.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the base class's teardown.
        ButterKnife.unbind(this);
    }
}
