/*
 * Shows the goods of one module as a two-column grid with pull-to-refresh and paged loading; the
 * module id comes from the intent. Startup triggers a refresh: GoodsRefreshListener calls
 * loadData(true), and GoodsLoadMoreListener calls loadData(false) for each next page.
 * GoodsMorePresenter fetches the page and answers through showGoods or showError, and both
 * re-enable refresh and end the refresh animation. The listener classes use the adapter and
 * mRefreshLayout fields directly, so initRecyclerView must set those fields up before any callback
 * arrives.
 */
package app.valrelin.a15246.view.product;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.customized.GoodsBeanResponse;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

public class GoodsMoreListActivity extends BaseActivity2 implements GoodsMoreContract.View2 {

    /**
     * Intent extra key for the module id read in initView. If the extra is absent, modularId stays
     * null and is passed to the request as it is.
     */
    public static final String MODULAR_ID = "modularId";

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * The click and load-more listeners read this field directly to look up records by position.
     */
    GoodsAdapter adapter;
    private String modularId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_more;
    }

    @Override
    protected void initView() {

        modularId = getIntent().getStringExtra(MODULAR_ID);
        setupToolbar();
        setToolbarTitle(mToolbar, "商品列表");

        initRecyclerView();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    private void initRecyclerView() {

        // Starts the first load. The refresh layout's own load-more is turned off because the
        // adapter's load-more listener handles paging.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new GoodsRefreshListener(this));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);

        adapter = new GoodsAdapter(this);
        adapter.openLoadAnimation();
        adapter.setLoadMoreView(new CustomLoadMoreView());

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂无商品");
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_product_list);
        adapter.setEmptyView(emptyView);

        // The empty view stays hidden until the first response arrives, so the grid shows no
        // placeholder before loading; showGoods turns it on.
        adapter.isUseEmpty(false);
        adapter.setOnItemChildClickListener(new GoodsChildClickListener(this));
        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        adapter.setOnLoadMoreListener(new GoodsLoadMoreListener(this), recyclerView);

    }

    /**
     * With true, the presenter resets its page before the request; with false, it requests its
     * current page.
     */
    public void loadData(boolean isRefresh) {
        ((GoodsMorePresenter) getPresenter()).loadGoods(isRefresh,modularId);
    }

    @Override
    public void showGoods(boolean isRefresh, GoodsBeanResponse response) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();

        adapter.isUseEmpty(true);

        // A refresh replaces the list and, if the response carries a module title, renames the
        // toolbar; any later page is appended.
        if (isRefresh) {
            if (!StringUtils.isEmpty(response.getModularTitle()))
                setToolbarTitle(mToolbar, response.getModularTitle());
            adapter.setNewData(response.getModularItemList());
        }else
            adapter.addData(response.getModularItemList());

        // The total count and the presenter's page size go to updateLoadMore to settle the
        // load-more state.
        updateLoadMore(isRefresh, adapter, response.getTotal(), ((GoodsMorePresenter) getPresenter()).getPageSize());
    }

    @Override
    public void showError(String message) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        // Only a page load that is still running is marked as failed, and the list stays as it
        // was; a failed refresh just ends the animation.
        if (adapter.isLoading())
            adapter.loadMoreFail();
    }

    @NonNull
    public GoodsMorePresenter buildPresenter() {
        return new GoodsMorePresenter(this);
    }
}
