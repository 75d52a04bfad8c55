/*
 * Shows the store's summary figures and opens the detailed analysis screens. initContent sets up
 * the toolbar and then starts the one stats load. DataAnalyzeStatsSubscriber writes the results
 * into the bound text views when they arrive. onViewClicked maps each of the three entry rows to
 * the store, goods or customer-feature analysis screen.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.view.customerAnalysis.NewCustomerFeatureAnalysisActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.text.DecimalFormat;

import rx.Observable;

/**
 * 数据分析: the K-store's seven-day visits, orders and order total, and the ways on to the store,
 * goods and customer-feature analyses.
 */
public class DataAnalyzeActivity extends BaseActivity {
    /**
     * Filled by the view binder, which looks up each view by the same id.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.data_analyze_visitor_count_tv)
    TextView mVisitorCountTv;
    @Bind(R.id.data_analyze_order_count_tv)
    TextView mOrderCountTv;
    @Bind(R.id.data_analyze_weidian_recently_tv)
    TextView mWeidianRecentlyTv;

    /**
     * Two decimals, e.g. 1234.5 gives 1234.50.
     */
    final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analyze;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
        setToolbarTitle(mToolbar, "数据分析");
    }

    @Override
    protected void initContent() {
        setupToolbar();
        loadStats();
    }

    /**
     * One request a call; DataAnalyzeStatsSubscriber fills the three summary texts.
     */
    void loadStats() {
        // unsafeCreate wraps DataAnalyzeStatsOnSubscribe without adding RxJava's usual safety
        // wrapper. The lifecycle transformer ties the subscription to this activity, so a result
        // that arrives late is tied to the screen's lifetime.
        Observable.unsafeCreate(new DataAnalyzeStatsOnSubscribe(this))
                .compose(LifecycleTransformers.bindToLifecycle(this, this))
                .subscribe(new DataAnalyzeStatsSubscriber(this, this));
    }

    @OnClick({R.id.data_analyze_weidian_ll, R.id.data_analyze_product_rl, R.id.data_analyze_customer_rl})
    public void onViewClicked(View view) {
        // Only these three ids carry this click handler, so the default case is never reached from
        // the bound views.
        switch (view.getId()) {
            case R.id.data_analyze_weidian_ll:
                startActivity(new Intent(this, WeidianAnalysisActivity.class));
                break;
            case R.id.data_analyze_product_rl:
                startActivity(new Intent(this, ProductAnalysisActivity.class));
                break;
            case R.id.data_analyze_customer_rl:
                startActivity(new Intent(this, NewCustomerFeatureAnalysisActivity.class));
                break;
            default:
                break;
        }
    }
}
