/*
 * Shows a refreshable list of articles filtered by a type tab, with a search button in the
 * toolbar. initViews sets up the toolbar, the refresh layout and the adapter, then starts an
 * automatic refresh. Loads go through the presenter's requestNews with the current type, and the
 * presenter reports back through onDataLoaded or onLoadFailed. Tapping a tab stores its type value
 * in currentType, recolors the tabs and starts another refresh. currentType is the only filter
 * state, and every later load reads it.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;
import app.valrelin.a15246.view.divider.CustomLoadMoreView;
import app.valrelin.a15246.view.homepage.GuiderGuideDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.List;

/**
 * 导购资讯
 */
public class GuiderNewsActivity extends BaseActivity2 implements GuiderNewsContract.GuiderNewsView {
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.guider_news_refresh_srl) SmartRefreshLayout mSmartRefreshLayout;
  @Bind(R.id.guider_news_display_rv) RecyclerView mRvDisplay;
  @Bind(R.id.tv_type_all) TextView mTvTypeAll;
  @Bind(R.id.tv_type_knowledge) TextView mTvTypeKnowledge;
  @Bind(R.id.tv_type_activity) TextView mTvTypeActivity;
  @Bind(R.id.tv_type_info) TextView mTvTypeInfo;
  @Bind(R.id.toolbar_right_iv) ImageView toolbarRightIv;
  public final static String ACTIVITY_LAYOUT = "";
  private final static String TITLE = "资讯中心";
  /**
   * Category values sent to the presenter as the type filter; the all tab uses the empty string
   * instead.
   */
  public static final String TYPE_ACTIVITY_VALUE ="guiderActivity";
  public static final String TYPE_INFO_VALUE ="guiderNew";
  public static final String TYPE_KNOWLEDGE_VALUE ="guiderKnowledge";


  @LayoutRes private final static int ACTIVITY_LAYOUT_ID = R.layout.activity_guider_news;
  @LayoutRes private final static int ITEM_LAYOUT_ID = R.layout.item_guider_news;
  @LayoutRes private final static int EMPTY_LAYOUT_ID = R.layout.empty_view_custom_default;

  /**
   * Created in initRecyclerView, so onDataLoaded, onLoadFailed and openArticle rely on initViews
   * having run first.
   */
  private GuiderNewsAdapter adapter;

  /**
   * Filter read by every load; the empty string means the all tab, as set by selectType("").
   */
  private String currentType = "";

  @NonNull @Override public MvpPresenter createPresenter() {
    return newPresenter();
  }

  @Override protected int getLayoutId() {
    return ACTIVITY_LAYOUT_ID;
  }

  @NonNull public GuiderNewsPresenter newPresenter() {
    return new GuiderNewsPresenter(this);
  }

  @Override public void setupToolbar() {
    getImmersionBar().setStatusBarViewDark(mToolbar, false);
  }

  /**
   * The views and adapter are set up before autoRefresh, so whatever the refresh starts finds them
   * ready.
   */
  @Override protected void initViews() {
    getWindow().setBackgroundDrawable(null);
    setupToolbar();
    initAll();
    mSmartRefreshLayout.autoRefresh();
  }

  private void initAll() {
    initToolbar();
    initRefresh();
    initRecyclerView();
    showFirstTimeDialog();
  }

  public void initToolbar() {
    setToolbarTitle(mToolbar, TITLE);
    toolbarRightIv.setVisibility(View.VISIBLE);
    toolbarRightIv.setImageResource(R.drawable.ic_search_white);
  }

  private void initRefresh() {
    // Paging comes from the adapter's load-more listener, so the refresh layout's own load-more is
    // turned off.
    mSmartRefreshLayout.setEnableLoadMore(false);
    mSmartRefreshLayout.setEnableHeaderTranslationContent(true);
    mSmartRefreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
  }

  /**
   * Asks the presenter for news with the stored currentType; the second argument here is always
   * the empty string.
   */
  final void loadData(boolean isRefresh) {
    ((GuiderNewsPresenter) getPresenter()).requestNews(isRefresh, "", currentType);
  }

  @Override
  public void onDataLoaded(boolean isRefresh, List<ArticleInfoBean> articleInfoBeans, @IntRange(from = 0L) int total) {
    mSmartRefreshLayout.finishRefresh();
    mSmartRefreshLayout.setEnableRefresh(true);
    // The empty view is turned on only here, after a result arrives, so it does not show while the
    // first load is still running.
    adapter.isUseEmpty(true);
    if (isRefresh) {
      adapter.setNewData(articleInfoBeans);
    } else {
      adapter.addData(articleInfoBeans);
    }
    // A non-empty page passes total and the presenter's page size to handleLoadMore. An
    // empty page ends load-more at once.
    if (!CollectionUtils.isEmpty(articleInfoBeans)) {
      updateLoadMore(false, adapter, total, ((GuiderNewsPresenter) getPresenter()).getPageSize());
    } else {
      adapter.loadMoreEnd();
    }
  }

  /**
   * Resets the refresh layout and enables the empty view the same way as the success path, then
   * marks load-more as failed so the adapter's load-more view shows that state.
   */
  @Override public void onLoadFailed() {
    mSmartRefreshLayout.finishRefresh();
    mSmartRefreshLayout.setEnableRefresh(true);
    adapter.isUseEmpty(true);
    adapter.loadMoreFail();
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRvDisplay.setLayoutManager(layoutManager);
    // The empty view is attached but disabled here; onDataLoaded and onLoadFailed turn it on.
    adapter = new GuiderNewsAdapter(ITEM_LAYOUT_ID);
    View emptyView = createEmptyView();
    adapter.setEmptyView(emptyView);
    adapter.isUseEmpty(false);
    adapter.setLoadMoreView(new CustomLoadMoreView());
    adapter.setOnItemClickListener(new NewsItemClickListener(this));
    // Passing mRvDisplay lets the adapter follow that RecyclerView's scrolling to request more
    // pages.
    adapter.setOnLoadMoreListener(new NewsLoadMoreListener(this), mRvDisplay);
    mRvDisplay.setAdapter(adapter);
  }

  private View createEmptyView() {
    View emptyView = LayoutInflater.from(this).inflate(EMPTY_LAYOUT_ID, null);
    ImageView emptyIv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
    emptyIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty_image_article));
    TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_view_tv);
    emptyTv.setText("暂无内容，先去其他地方逛逛吧!");
    return emptyView;
  }

  /**
   * position must be a valid index into the adapter's data. The article's itemWikipediaId is
   * turned into a string and opened as an H5 page, and a null row opens nothing.
   */
  void openArticle(int position) {
    ArticleInfoBean articleInfoBean = adapter.getData().get(position);
    if (articleInfoBean != null) {
      PageNavigator.openH5(this, Integer.toString(articleInfoBean.getItemWikipediaId()), false);
    }
  }

  /**
   * Shows GuiderGuideDialog only when getBindWechat() returns 1 and the InformationFirst
   * preference is not "yes". It then stores "yes", so later visits skip the dialog. A missing
   * preference does not equal "yes", so the first qualifying visit shows it.
   */
  private void showFirstTimeDialog() {
    String isFirst = PreferencesUtils.getString(this, "InformationFirst");
    if (AppPrefs.getBindWechat() == 1 && !"yes".equals(isFirst)) {
      new GuiderGuideDialog(this).show();
      PreferencesUtils.putString(this, "InformationFirst", "yes");
    }
  }

  /**
   * The search icon opens GuiderNewsSearchActivity. Each tab maps to a type value, and the all tab
   * maps to the empty string.
   */
  @OnClick({ R.id.tv_type_all, R.id.tv_type_knowledge, R.id.tv_type_activity, R.id.tv_type_info, R.id.toolbar_right_iv })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_type_all:
        selectType("");
        break;
      case R.id.tv_type_knowledge:
        selectType(TYPE_KNOWLEDGE_VALUE);
        break;
      case R.id.tv_type_activity:
        selectType(TYPE_ACTIVITY_VALUE);
        break;
      case R.id.tv_type_info:
        selectType(TYPE_INFO_VALUE);
        break;
      case R.id.toolbar_right_iv:
        Intent intent = new Intent(GuiderNewsActivity.this, GuiderNewsSearchActivity.class);
        startActivity(intent);
        break;
      default:
        break;
    }
  }
  /**
   * currentType is set before autoRefresh, so a load started by that refresh uses the new type.
   * For example, tapping the activity tab stores guiderActivity and colors only mTvTypeActivity
   * #F25D56, leaving the other tabs #666666. A type matching none of the four values leaves the
   * colors unchanged.
   */
  private void selectType(String type) {
    currentType = type;
    mSmartRefreshLayout.autoRefresh();
    if ("".equals(type)) {
      mTvTypeAll.setTextColor(Color.parseColor("#F25D56"));
      mTvTypeKnowledge.setTextColor(Color.parseColor("#666666"));
      mTvTypeActivity.setTextColor(Color.parseColor("#666666"));
      mTvTypeInfo.setTextColor(Color.parseColor("#666666"));
    } else if (TYPE_KNOWLEDGE_VALUE.equals(type)) {
      mTvTypeAll.setTextColor(Color.parseColor("#666666"));
      mTvTypeKnowledge.setTextColor(Color.parseColor("#F25D56"));
      mTvTypeActivity.setTextColor(Color.parseColor("#666666"));
      mTvTypeInfo.setTextColor(Color.parseColor("#666666"));
    } else if (TYPE_ACTIVITY_VALUE.equals(type)) {
      mTvTypeAll.setTextColor(Color.parseColor("#666666"));
      mTvTypeKnowledge.setTextColor(Color.parseColor("#666666"));
      mTvTypeActivity.setTextColor(Color.parseColor("#F25D56"));
      mTvTypeInfo.setTextColor(Color.parseColor("#666666"));
    } else if (TYPE_INFO_VALUE.equals(type)) {
      mTvTypeAll.setTextColor(Color.parseColor("#666666"));
      mTvTypeKnowledge.setTextColor(Color.parseColor("#666666"));
      mTvTypeActivity.setTextColor(Color.parseColor("#666666"));
      mTvTypeInfo.setTextColor(Color.parseColor("#F25D56"));
    }
  }

}
