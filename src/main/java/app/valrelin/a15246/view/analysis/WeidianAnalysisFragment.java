/*
 * Shows one analysis metric, chosen by the dataType argument, as a header with a summary line and
 * a graph above a list of per-date rows. initData builds the adapter, header and empty view. Data
 * is fetched once the view is ready, and again when the host has set the visible flag before the
 * fragment becomes visible. The request runs through AnalysisListOnSubscribe and
 * AnalysisListSubscriber, both given this fragment. showData replaces the rows and refreshes the
 * header, whose titles depend on the static WeidianAnalysisActivity.selectedMonth.
 */
package app.valrelin.a15246.view.analysis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment;
import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisBean;
import app.valrelin.a15246.model.javabean.analysis.WeidianAnalysisListBean;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.util.List;

import rx.Observable;

public class WeidianAnalysisFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private WeidianAnalysisAdapter adapter;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * viewReady prevents visibility-driven loads before onViewReady. visibleToUser is a one-shot
     * flag set from outside and cleared when it triggers a load.
     */
    private boolean viewReady, visibleToUser;

    // 指标，访问量、订单数、订单总额
    int analysisType;

    /**
     * Stores the metric index under dataType for initData to read back. The header texts map 0 to
     * visits, 1 to orders and 2 to order total.
     */
    public static WeidianAnalysisFragment newInstance(int type) {
        WeidianAnalysisFragment fragment = new WeidianAnalysisFragment();
        Bundle args = new Bundle();
        args.putInt("dataType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initData() {
        // Assumes arguments exist, which holds for instances created through newInstance.
        analysisType = getArguments().getInt("dataType");
        // initAdapter uses the bound views, so it must only run after they are bound.
        initAdapter();
    }

    @Override
    protected void onViewReady() {
        viewReady = true;
        // Loads as soon as the view exists, whatever the visible flag says.
        loadPageData();
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        // Both flags must be true, and the visible flag is consumed here. A later visibility
        // change reloads again only after another setVisibleToUser(true).
        if (visibleToUser && viewReady) {
            visibleToUser = false;
            loadPageData();
        }
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    private void initAdapter() {
        // Pull-to-refresh stays off, so reloads come only from view readiness and visibility.
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WeidianAnalysisAdapter(null);

        View header = LayoutInflater.from(mContext).inflate(R.layout.header_weidian_analysis, null);
        TextView titleTv = ((TextView) header.findViewById(R.id.count_tv));
        GraphView graphView = ((GraphView) header.findViewById(R.id.graph_gv));
        // Any other type leaves the title text and the graph's default top value untouched.
        switch (analysisType) {
            case 0:
                titleTv.setText("访问量");
                graphView.setDefaultTopValue(100);
                break;
            case 1:
                titleTv.setText("订单数");
                graphView.setDefaultTopValue(8);
                break;
            case 2:
                titleTv.setText("订单总额");
                graphView.setDefaultTopValue(100);
                break;
        }
        adapter.setHeaderView(header);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.activity_member_empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText("暂无内容，先去别的地方逛逛吧~");
        emptyView.setBackgroundColor(ResourceUtils.getColor(R.color.background_color));
        adapter.setEmptyView(emptyView);
        // The empty view stays hidden until the first showData, so no placeholder appears before
        // any data has arrived.
        adapter.isUseEmpty(false);

        mRecyclerView.setAdapter(adapter);
    }

    private void loadPageData() {
        // mContext must be an RxAppCompatActivity that also implements BaseView; either cast
        // throws otherwise.
        Observable.unsafeCreate(new AnalysisListOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, (BaseView) mContext))
                .subscribe(new AnalysisListSubscriber(this, (BaseView) mContext));
    }

    void showData(WeidianAnalysisListBean body) {
        // From here on, a null or empty list shows the empty view.
        adapter.isUseEmpty(true);
        // A null body clears the rows but leaves the header's previous summary and graph in place.
        if (body == null) {
            adapter.setNewData(null);
        } else {
            fillHeader(body);
            adapter.setNewData(body.getGuiderSaleAnalysisList());
        }
    }

    private void fillHeader(WeidianAnalysisListBean body) {
        LinearLayout header = adapter.getHeaderLayout();
        if (header != null) {
            TextView graphTitleTv = ((TextView) header.findViewById(R.id.graph_title_tv));
            TextView graphAnalysisTv = ((TextView) header.findViewById(R.id.graph_analysis_tv));
            StringBuilder titleBuilder = new StringBuilder();
            // A selectedMonth above 0 means a month was picked; for example, 3 gives 3月份数据 and a
            // summary starting 3月份. Zero or less uses the seven-day titles.
            if (WeidianAnalysisActivity.selectedMonth > 0) {
                graphTitleTv.setText(String.format("%d月份数据", WeidianAnalysisActivity.selectedMonth));
                titleBuilder.append(String.format("%d月份", WeidianAnalysisActivity.selectedMonth));
            } else {
                graphTitleTv.setText("最近7天数据");
                titleBuilder.append("7天");
            }
            // For example, type 1 in the seven-day case with 12 orders produces the summary
            // 7天总订单数：12.
            switch (analysisType) {
                case 0:
                    titleBuilder.append("总访问量：").append(body.getTotalVisitorCount());
                    break;
                case 1:
                    titleBuilder.append("总订单数：").append(body.getTotalOrderCount());
                    break;
                case 2:
                    titleBuilder.append("订单总额：").append(body.getTotalOrderAmount());
                    break;
            }
            graphAnalysisTv.setText(titleBuilder.toString());

            GraphHorizontalScrollView hsv = ((GraphHorizontalScrollView) header.findViewById(R.id.graph_layout));
            GraphView graphView = ((GraphView) header.findViewById(R.id.graph_gv));
            graphView.setData(body.getGuiderSaleAnalysisList(), analysisType);
            graphView.setCurrentIndex(-1);
            if (!graphView.isShown()) {
                graphView.setVisibility(View.VISIBLE);
            }
            // Scroll is reset so each new data set is shown from its left edge.
            hsv.setScrollX(0);
        }
    }

    /**
     * Inner class, so bindItem can read the fragment's analysisType and decimalFormat.
     */
    private class WeidianAnalysisAdapter extends BaseQuickAdapter<WeidianAnalysisBean, BaseViewHolder> {
        public WeidianAnalysisAdapter(@Nullable List<WeidianAnalysisBean> data) {
            super(R.layout.item_shopdata, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WeidianAnalysisBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, WeidianAnalysisBean item) {
            // The header occupies adapter positions, so subtracting the header count gives the
            // data row. With one header, position 1 becomes row 0 and is shaded F9F9F9, then rows
            // alternate with white.
            int row = helper.getAdapterPosition() - getHeaderLayoutCount();
            helper.itemView.setBackgroundColor(ResourceUtils.getColor((row % 2 == 0) ? R.color.color_F9F9F9 : R.color.white));

            // For order totals (type 2), values keep two decimals, so 12.5 shows as 12.50. Other
            // metrics are cast to int, which drops any fraction, so 12.9 shows as 12.
            helper.setText(R.id.tv_date_sditem, item.getTime())
                    .setText(R.id.tv_money_sditem, analysisType == 2 ? decimalFormat.format(item.getData()) : String.valueOf((int) item.getData()));
        }
    }
}
