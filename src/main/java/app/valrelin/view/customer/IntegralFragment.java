/*
 * Shows one customer's point details in a pull-to-refresh list whose further pages come from the
 * adapter's load-more. initData reads the customer id and list type from the arguments, builds the
 * list, and asks the presenter for a first page. The presenter answers through showIntegral or
 * showLoadError. Each answer stops the refresh indicator, and a successful one broadcasts the
 * available point total, replaces or extends the adapter's data, and hands the total and page size
 * to updateLoadMore. customerId and integralType are read once and reused for every later request.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.customer.IntegralBean;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class IntegralFragment extends BaseFragment2 implements IntegralContract.IntegralView {
    @android.support.annotation.NonNull
    public IntegralPresenter createPresenterImpl() {
        return new IntegralPresenter(getActivity());
    }

    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        // Delegates to the typed factory, so getPresenter() holds an IntegralPresenter and the
        // casts in requestData and showIntegral hold.
        return createPresenterImpl();
    }

    @Bind(R.id.rcv_voucher_list)
    RecyclerView rcvVoucherList;
    @Bind(R.id.srl_voucher_list)
    SmartRefreshLayout srlVoucherList;

    private IntegralAdapter adapter;

    /**
     * Both stay 0 when the fragment has no arguments, and that 0 is what gets sent with each
     * request.
     */
    private int customerId = 0;
    private int integralType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voucherslist;
    }

    @Override
    protected void initData() {
        loadArguments();
    }


    @Override
    protected void onLazyLoad() {

    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without these keys behaves
            // like no bundle.
            customerId = bundle.getInt("customerId");
            integralType = bundle.getInt("INTEGRAL_LIST_TYPE");
        }

        // initList must run after the arguments are read, because adapter.setType takes
        // integralType.
        initList();
        requestData(true);
    }

    private void initList() {
        // Paging is driven by the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        srlVoucherList.setEnableLoadMore(false);
        srlVoucherList.setEnableHeaderTranslationContent(true);
        rcvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntegralAdapter();
        adapter.setHeaderAndEmpty(true);
        adapter.setType(integralType);
        rcvVoucherList.setAdapter(adapter);

        srlVoucherList.setOnRefreshListener(new IntegralRefreshListener(this));
        adapter.setOnLoadMoreListener(new IntegralLoadMoreListener(this), rcvVoucherList);
    }

    /**
     * Package-private so the listener classes in this package, which are built with this fragment,
     * can call it.
     */
    void requestData(boolean isRefresh) {
        ((IntegralPresenter) getPresenter()).loadIntegral(isRefresh, customerId, integralType);
    }


    @Override
    public void showIntegral(boolean isRefresh, IntegralBean integralBean) {
        srlVoucherList.finishRefresh();

        // The broadcast goes out only when a point value is present. The value is cut to an int,
        // so "12.8" is sent as "12".
        if (!StringUtils.isEmpty(integralBean.getAvailablePoint())) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REFRESH_CUSTOMER_INTEGRAL");
            intent.putExtra("availablePoint", "" + (int) NumberUtils.parseDecimal(integralBean.getAvailablePoint()));
            getActivity().sendBroadcast(intent);
        }

        // A refresh replaces the adapter's rows, and any other response appends the page to them.
        if (isRefresh) {
            adapter.setNewData(integralBean.getPointDetailList());
        } else {
            adapter.addData(integralBean.getPointDetailList());
        }
        // The total arrives as a string and is parsed before the base class compares it with the
        // rows loaded and the page size.
        updateLoadMore(isRefresh, adapter, NumberUtils.parseInt(integralBean.getTotal()), ((IntegralPresenter) getPresenter()).getPageSize());
        // Checked after merging, so an empty page only shows the empty view when the whole list is
        // empty too.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    /**
     * Inflates a new empty view on every call and enables the adapter's empty view before
     * installing it.
     */
    private void showEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        ImageView emptyIv = (ImageView) view.findViewById(R.id.empty_view_iv);
        emptyIv.setImageResource(R.drawable.empty_image_record);
        TextView emptyTv = (TextView) view.findViewById(R.id.empty_view_tv);
        emptyTv.setText("暂无内容，先去其他地方逛逛吧！");
        adapter.isUseEmpty(true);
        adapter.setEmptyView(view);
    }

    @Override
    public void showLoadError() {
        srlVoucherList.finishRefresh();
        showEmptyView();
    }
}
