/*
 * Customer search screen. search() passes the current keyword to the CustomerLossPresenter's
 * loadSearch, and the presenter answers through showList, which replaces or appends rows of a
 * CustomerListAdapter. Pull-to-refresh, the adapter's load-more listener and the field's editor
 * and text listeners are attached in initView, which ends by starting an automatic refresh. Star
 * changes come back through showMarkResult, and the counts callback of the LossView contract is
 * left empty.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.customView.ClearEditText;

/**
 * 搜索顾客
 */
public class CustomerSearchActivity extends BaseActivity2<CustomerLossPresenter> implements CustomerLossContract.LossView {
    @Bind(R.id.customer_search_cet)
    ClearEditText mCustomerSearchCet;
    @Bind(R.id.customer_search_top_ll)
    LinearLayout mCustomerSearchTopLl;
    @Bind(R.id.customer_search_rv)
    RecyclerView mCustomerSearchRv;
    @Bind(R.id.customer_search_srl)
    SmartRefreshLayout mCustomerSearchSrl;

    /**
     * Created in initRecycler, which initView calls; showList and showMarkResult depend on it
     * existing.
     */
    CustomerListAdapter adapter;
    /**
     * search() reads this at call time; it starts as an empty string.
     */
    String keyword = "";
    /**
     * Created when the activity object is constructed, before any view is bound.
     */
    Handler searchHandler = new CustomerSearchHandler(this);

    @NonNull
    @Override
    public CustomerLossPresenter createPresenter() {
        return new CustomerLossPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(mCustomerSearchTopLl, true);
        getImmersionBar().initBar();
    }

    @Override
    protected void initView() {
        // initTitleBar uses mCustomerSearchTopLl, so views must already be bound when initView
        // runs.
        initTitleBar();

        bindSearchListeners();

        initRecycler();

        // Runs last so that the refresh listener and adapter already exist when the first load is
        // triggered.
        mCustomerSearchSrl.autoRefresh();
    }

    /**
     * showLoading is passed straight through to loadSearch. Because keyword is read here, callers
     * must update it before calling search().
     */
    final void search(boolean showLoading) {
        getPresenter().loadSearch(showLoading, keyword);
    }

    private void bindSearchListeners() {
        mCustomerSearchCet.setOnEditorActionListener(new CustomerSearchEditorListener(this));
        mCustomerSearchCet.addTextChangedListener(new CustomerSearchTextWatcher(this));
    }

    private void initRecycler() {
        // Load-more on the refresh layout is switched off; paging comes from the adapter's
        // load-more listener registered below.
        mCustomerSearchSrl.setEnableLoadMore(false);
        mCustomerSearchSrl.setEnableHeaderTranslationContent(true);
        mCustomerSearchSrl.setOnRefreshListener(new CustomerSearchRefreshListener(this));

        mCustomerSearchRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CustomerListAdapter(null);
        adapter.setSwipeEnabled(true);
        adapter.setShowStar(true);
        adapter.openLoadAnimation();


        // The empty view is attached but disabled by isUseEmpty(false), so no "nothing found"
        // message appears before the first result; showList turns it on.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.search_goods_empty, null);
        ((TextView) emptyView.findViewById(R.id.textNoneData)).setText("没有搜索到相关的顾客，再换个词试试吧~");
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(false);

        mCustomerSearchRv.setAdapter(adapter);
        // Registered after setAdapter, with the RecyclerView it should watch.
        adapter.setOnLoadMoreListener(new CustomerSearchLoadMoreListener(this), mCustomerSearchRv);

        adapter.setOnItemChildClickListener(new CustomerSearchItemClickListener(this));
    }

    @OnClick(R.id.customer_search_cancel_tv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showList(FcyCustomerListBean listBean, boolean isRefresh) {
        adapter.isUseEmpty(true);
        mCustomerSearchSrl.setEnableRefresh(true);
        mCustomerSearchSrl.finishRefresh();

        // A null bean or an empty customer list ends paging. On a refresh it also clears the rows,
        // which lets the empty view show; on a load-more the existing rows stay.
        if (listBean == null || CollectionUtils.isEmpty(listBean.getGuiderCustomerList())) {
            if (isRefresh) {
                adapter.setNewData(null);
            }
            adapter.loadMoreEnd();
            return;
        }

        // A refresh replaces all rows, while a later page is appended after them.
        if (isRefresh) {
            adapter.setNewData(listBean.getGuiderCustomerList());
        } else {
            adapter.addData(listBean.getGuiderCustomerList());
        }

        updateLoadMore(isRefresh, adapter, listBean.getTotal(), getPresenter().getPageSize());
    }

    @Override
    public void showMarkResult(int star, int position) {
        FcyCustomerBean item = adapter.getItem(position);
        item.setIsStar(String.valueOf(star));
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showCounts(int lossCount, int customerCount) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Views are unbound after super.onDestroy, so the base class's onDestroy still sees the
        // bound fields.
        ButterKnife.unbind(this);
    }
}
