/*
 * Shows one homepage tab: a pull-to-refresh RecyclerView of mixed items for the template id passed
 * in through newInstance. Both load paths end in loadData(boolean): pull or autoRefresh call it
 * with true, and the adapter's load-more trigger calls it with false. HomePresenter answers
 * through showPage or showLoadError, which stop the refresh spinner, switch the empty view on and
 * update the adapter's load-more state.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.Collections;
import java.util.List;

public class MainTabSubPageFragment extends BaseFragment2 implements MainTabSubPageContract.MainTabSubPageView {

    /**
     * The total item count at or below which the end-of-list footer is hidden, rather than shown,
     * when a load returns nothing.
     */
    private static final int PAGE_SIZE_THRESHOLD = 4;

    private static final String ARG_TEMPLATE_ID = "templateId";
    // layout resource id
    @LayoutRes
    private static final int LAYOUT_ID = R.layout.fragment_main_tab_subpage;
    // views
    @Bind(R.id.main_tab_subpage_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @Bind(R.id.main_tab_subpage_rv)
    RecyclerView mRecyclerView;
    // homepage data
    private String templateId;
    // view adapter
    private MainTabSubPageAdapter adapter;

    /**
     * MVP
     */
    @Override
    @NonNull
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static MainTabSubPageFragment newInstance(String templateId) {
        Bundle args = new Bundle();
        // Keeping the id in the arguments bundle lets it survive the FragmentManager recreating
        // the fragment.
        args.putString(ARG_TEMPLATE_ID, templateId);
        MainTabSubPageFragment fragment = new MainTabSubPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Without arguments, getArguments returns null; the exception is caught and templateId
            // stays null, which loadData then passes on.
            templateId = getArguments().getString(ARG_TEMPLATE_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UI initialization
     */
    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRefreshLayout() {
        // Paging is left to the adapter's load-more listener rather than to the refresh layout's
        // footer.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(true);
        // set refresh listener
        mSmartRefreshLayout.setOnRefreshListener(new SubPageRefreshListener(this));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MainTabSubPageAdapter(Collections.emptyList());
        // The adapter's load-more trigger calls SubPageLoadMoreListener, which calls
        // loadData(false).
        adapter.setOnLoadMoreListener(new SubPageLoadMoreListener(this), mRecyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // empty view
        adapter.isUseEmpty(false);
        // The empty view is set now but kept off by isUseEmpty(false) until the first showPage or
        // showLoadError, so it does not appear before any data arrives.
        adapter.setEmptyView(createEmptyView());
        mRecyclerView.setAdapter(adapter);
    }

    private View createEmptyView() {
        View rv = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_custom_default_rv_head, null);
        ((ImageView) rv.findViewById(R.id.empty_view_iv)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.empty_image_article));
        ((TextView) rv.findViewById(R.id.empty_view_tv)).setText("暂无内容，先去其他地方逛逛吧！");
        return rv;
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Data loading
     */
    @Override
    protected void loadData() {
        // autoRefresh fires SubPageRefreshListener, which starts the first load through
        // loadData(true).
        mSmartRefreshLayout.autoRefresh();
    }

    @NonNull
    public HomePresenter newPresenter() {
        // Pages load through HomePresenter, and loadData casts getPresenter back to that type.
        return new HomePresenter(mContext);
    }

    // for refresh listener
    void loadData(boolean isRefresh) {
        ((HomePresenter) getPresenter()).loadData(isRefresh, templateId);
    }

    /**
     * View callbacks
     */
    @Override
    public void showPage(boolean isRefresh, List<BaseDataBean> dataList, @IntRange(from = 0) int currentPageIndex) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);

        adapter.isUseEmpty(true);
        if (isRefresh) {
            // A refresh replaces every item, so rows from earlier loads are dropped.
            adapter.setNewData(dataList);
        } else {
            // A null page is appended as an empty list, which leaves the existing items untouched.
            adapter.addData(dataList == null ? Collections.emptyList() : dataList);
        }
        if (CollectionUtils.isEmpty(dataList)) {
            // No new items ends paging. E.g. 3 items in total hide the end footer, while 12 items
            // show it.
            adapter.loadMoreEnd(adapter.getData().size() <= PAGE_SIZE_THRESHOLD);
        } else {
            // Otherwise updateLoadMore decides the load-more state from the page index and the
            // presenter's page size.
            updateLoadMore(false, adapter, currentPageIndex, ((HomePresenter) getPresenter()).getPageSize());
        }
    }

    @Override
    public void showLoadError() {
        adapter.isUseEmpty(true);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);
        // loadMoreFail is called only for a failed load-more, so a failed refresh leaves the
        // footer as it is.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

}
