/*
 * Article search screen. An editor action stores the trimmed keyword and triggers a refresh, the
 * refresh asks the presenter for page one, and reaching the list end asks for the next page.
 * Results arrive in onDataLoaded, which replaces or appends the adapter data and passes the total
 * to updateLoadMore; onLoadFailed ends the refresh and marks load-more as failed. Small listener
 * classes in this package call back into the package-private methods here, and mKeyword carries
 * the current search term from the editor action into each request.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.List;

public class GuiderNewsSearchActivity extends BaseActivity2
        implements GuiderNewsContract.GuiderNewsView {

    @LayoutRes
    private static final int SEARCH_LAYOUT = R.layout.activity_guider_news_search;
    @LayoutRes
    private static final int ITEM_LAYOUT = R.layout.item_guider_news;
    @LayoutRes
    private static final int EMPTY_LAYOUT = R.layout.empty_view_custom_default;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.guider_news_refresh_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    @Bind(R.id.guider_news_display_rv)
    RecyclerView mRvDisplay;
    @Bind(R.id.search_et)
    EditText mSearchEt;
    @Bind(R.id.search_del_btn)
    ImageButton mSearchDelBtn;
    private GuiderNewsAdapter mAdapter;
    /**
     * Starts empty; handleEditorAction sets it from the trimmed field text, and loadData sends it
     * with every request, including load-more pages.
     */
    String mKeyword = "";

    @NonNull
    public MvpPresenter createPresenterForBinder() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        // Clears the window background, so only the layout paints behind the content.
        getWindow().setBackgroundDrawable(null);
        initToolbar();
        initPageComponents();
    }

    @Override
    protected int getLayoutId() {
        return SEARCH_LAYOUT;
    }

    @NonNull
    public GuiderNewsPresenter createPresenter() {
        return new GuiderNewsPresenter(this);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    private void initPageComponents() {
        initRefreshLayout();
        initRecyclerView();
        initSearchListeners();
    }

    private void initRefreshLayout() {
        // Paging goes through the adapter's load-more, not the refresh layout, so the layout only
        // handles pull-to-refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableHeaderTranslationContent(true);
        mSmartRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
    }

    private void initSearchListeners() {
        mSearchEt.addTextChangedListener(new SearchTextWatcher(this));
        mSearchEt.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * This screen sends an empty type string; isRefresh true makes the presenter reset to the
     * first page before the request.
     */
    final void loadData(boolean isRefresh) {
        ((GuiderNewsPresenter) getPresenter()).requestNews(isRefresh, mKeyword, "");
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRvDisplay.setLayoutManager(llm);

        mAdapter = new GuiderNewsAdapter(ITEM_LAYOUT);
        // The empty view is attached but switched off until the first reply or failure, so the
        // no-results message does not show before any search has run.
        mAdapter.setEmptyView(createEmptyView());
        mAdapter.isUseEmpty(false);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        mAdapter.setOnLoadMoreListener(new SearchLoadMoreListener(this), mRvDisplay);

        mRvDisplay.setAdapter(mAdapter);
    }

    private View createEmptyView() {
        // Inflated without a parent; tapping its image starts a fresh refresh through
        // EmptyViewClickListener.
        View view = LayoutInflater.from(this).inflate(EMPTY_LAYOUT, null);
        ((ImageView) view.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_search);
        ((TextView) view.findViewById(R.id.empty_view_tv)).setText("没有搜索到资讯，换个其它的词试试吧~");
        ((ImageView) view.findViewById(R.id.empty_view_iv)).setOnClickListener(new EmptyViewClickListener(this));
        return view;
    }

    // package-private so that the item click listener can reach it
    void openArticle(int position) {
        // position indexes the adapter's data list as reported by the item click. A null entry is
        // ignored; otherwise the article's id is passed as text to PageNavigator.openH5.
        ArticleInfoBean itemBean = mAdapter.getData().get(position);
        if (itemBean != null) {
            PageNavigator.openH5(this, Integer.toString(itemBean.getItemWikipediaId()), false);
        }
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<ArticleInfoBean> list, @IntRange(from = 0L) int count) {
        // Refresh is finished and re-enabled on success and on failure alike, and from the first
        // answer on the empty view is allowed to show.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);
        mAdapter.isUseEmpty(true);
        // A refresh replaces the shown rows, while a load-more page is appended to them.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // A non-empty page hands the total count and the presenter's page size to updateLoadMore;
        // an empty page ends load-more, so no further page is requested.
        if (!CollectionUtils.isEmpty(list)) {
            updateLoadMore(false, mAdapter, count, ((GuiderNewsPresenter) getPresenter()).getPageSize());
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadFailed() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(true);
        mAdapter.isUseEmpty(true);
        // Marks the load-more footer as failed instead of ending it.
        mAdapter.loadMoreFail();
    }

    /**
     * Searches for the trimmed text of the field from the first page.
     */
    final void handleEditorAction() {
        mKeyword = mSearchEt.getText().toString().trim();
        hideSoftInput();
        // autoRefresh fires the refresh listener, which calls loadData(true) with the keyword just
        // stored.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Clicks arrive through the binder's debouncing listeners. The right toolbar text closes the
     * page, and the delete button only clears the field without starting a search.
     */
    @OnClick({R.id.toolbar_right_tv, R.id.search_del_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                finishPage();
                break;
            case R.id.search_del_btn:
                mSearchEt.setText("");
                break;
            default:
                break;
        }
    }
}
