/*
 * Current-vouchers list. It reads the list type and customer id from its arguments, sets up a
 * send-mode adapter, then requests the first page. Type 1 loads the staff coupon list under a
 * notice header, and other types search by customer id. Both view callbacks, showVouchers and
 * appendVouchers, replace or extend the rows and fall back to an empty view; any screen returning
 * a result triggers a full reload.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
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
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;
import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

/**
 * 优惠券 列表 Fragment
 */

public class VouchersListFragment extends BaseFragment2<VouchersContract.CouponListView,
    CashCouponPresenter> implements VouchersContract.CouponListView  {

  @Bind(R.id.rcv_voucher_list)
  RecyclerView rcvVoucherList;

  @Bind(R.id.srl_voucher_list)
  SmartRefreshLayout srlVoucherList;

  VouchersListAdapter voucherAdapter;
  IssueVoucherDialog messageDialog;

  int listType = 1;

  FastClickChecker clickThrottle=new FastClickChecker();
  /**
   * Holds the customer id as decimal text, so an argument of 0 gives "0"; it stays null until the
   * arguments are read.
   */
  String customerId ;
  View.OnClickListener itemChildClickListener = new SendCouponClickListener(this);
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
      customerId =bundle.getInt("customerId")+"";
    }
    initViews();
    loadVouchers(true);
  }

  void loadVouchers(boolean refresh) {
    // Type 1 passes 0 and an empty string, where the history list passes 1; other types search by
    // customer id with 0. With no arguments the type stays 1, so the null customerId is never read
    // here.
    if(listType==1){
      getPresenter().loadCashCoupons(refresh,0, "");
    }else{
      getPresenter().searchCashCoupons(refresh,customerId+"",0);
    }
  }

  public void initViews() {
    setupRecyclerView();
    // Must exist before showResultMessage is called, because that method uses it without a null
    // check.
    messageDialog = new IssueVoucherDialog(getActivity());
  }

  private void setupRecyclerView() {
    srlVoucherList.setEnableLoadMore(false);
    srlVoucherList.setEnableHeaderTranslationContent(true);

    rcvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity()));
    voucherAdapter = new VouchersListAdapter();
    voucherAdapter.setListType(listType);
    voucherAdapter.setMode(VouchersListAdapter.MODE_SEND);
    voucherAdapter.setHeaderAndEmpty(true);
    // Only the customer-search type 2 skips the notice header, so type 1 lists start with it.
    if (listType!=2){
      View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_vourcher_notice, null);
      ((TextView) headerView.findViewById(R.id.tv_prompt_voucherslist)).setText("券可以直接发放给顾客，也可以发放在专属"+AppPrefs.getGuiderAlias(getActivity())+"页面供顾客领取");
      headerView.setPadding(0, DisplayUtils.dpToPx(getActivity(), 7.5f),0,0);
      headerView.setVisibility(View.VISIBLE);
      voucherAdapter.addHeaderView(headerView);
    }

    rcvVoucherList.setAdapter(voucherAdapter);

    srlVoucherList.setOnRefreshListener(new VouchersRefreshListener(this));
    voucherAdapter.setOnLoadMoreListener(new VouchersLoadMoreListener(this), rcvVoucherList);
    voucherAdapter.setOnItemClickListener(new VouchersItemClickListener(this));
    voucherAdapter.setSendClickListener(itemChildClickListener);
  }

  public void changeCouponStatus(CashCouponBean couponBean) {
    // An isShow of 0 sends 1; any other value, such as 1 or 2, sends 2, keyed by the coupon's
    // record id.
    int isShow=0;
    if(couponBean.getIsShow()==0){
      isShow=1;
    }else{
      isShow=2;
    }
    getPresenter().changeCouponStatus(couponBean.getRecordId(),isShow);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reloads from the first page after any returned screen, ignoring the request and result
    // codes.
    loadVouchers(true);
  }

  void showResultMessage(int result) {
    String message = "";
    String guideTitle = AppPrefs.getGuiderAlias(getActivity());
    // Result 0 selects the revoke wording and any other value selects the issue wording; both only
    // set the dialog's confirm text, and this method never shows the dialog.
    if (result == 0) {
      message = "撤销在" + guideTitle + "说显示";
      messageDialog.setConfirmText(message);
    } else {
      message = "发放至" + guideTitle + "说";
      messageDialog.setConfirmText(message);
    }
  }

  @Override
  public void showVouchers(boolean isRefresh, CashCouponListBean couponListBean) {
    renderCoupons(isRefresh, couponListBean);
  }

  private void showEmptyView() {
    voucherAdapter.isUseEmpty(true);
    View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
    ImageView empty_view_iv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
    TextView empty_view_tv = (TextView) emptyView.findViewById(R.id.empty_view_tv);
    empty_view_iv.setImageResource(R.drawable.empty_image_vouchers);
    empty_view_tv.setText("暂无相关卡券~");
    voucherAdapter.setEmptyView(emptyView);
  }

  @Override
  public void appendVouchers(boolean isRefresh, CashCouponListBean couponListBean) {
    renderCoupons(isRefresh, couponListBean);
  }

  @Override
  public void hideLoading() {
    // Stops the refresh spinner and installs the empty view; rows already in the adapter are left
    // as they are.
    srlVoucherList.finishRefresh();
    showEmptyView();
  }

  @Override
  public void showError() {
    loadVouchers(true);
    ToastUtil.show(getActivity(), "操作成功");
  }

  private void renderCoupons(boolean isRefresh, CashCouponListBean couponListBean) {
    srlVoucherList.finishRefresh();
    if(isRefresh){
      voucherAdapter.setNewData(couponListBean.getCouponList());
    }else{
      voucherAdapter.addData(couponListBean.getCouponList());
    }
    // Runs after the rows are in place, handing the base class the adapter, the total converted
    // from the bean by NumberUtils, and the presenter's page size.
    updateLoadMore(isRefresh,voucherAdapter, NumberUtils.toInt(couponListBean.getTotal()), getPresenter().getPageSize());
   // Checks all of the adapter's data, not just this page, so an empty later page leaves a filled
   // list alone.
   if(CollectionUtils.isEmpty(voucherAdapter.getData())){
      showEmptyView();
   }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Fills the @Bind fields from the view the base class inflated; they stay null until this
    // runs.
    ButterKnife.bind(this, view);
    return view;
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }
}
