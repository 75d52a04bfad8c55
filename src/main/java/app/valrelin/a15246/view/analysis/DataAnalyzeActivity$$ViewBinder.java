/*
 * Binds DataAnalyzeActivity's views from a source. bind looks up each required view by id, casts
 * it into the target's field, and puts click listeners on the three entry rows. unbind clears the
 * four view fields. The quoted string given with each lookup names the field or method that needs
 * the id, so a missing view can be reported by that name.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Binding for DataAnalyzeActivity: the toolbar, the three summary texts, and the three ways on,
 * whose clicks go to onViewClicked.
 */
public class DataAnalyzeActivity$$ViewBinder<T extends DataAnalyzeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.data_analyze_visitor_count_tv, "field 'mVisitorCountTv'");
    target.mVisitorCountTv = finder.castView(view, R.id.data_analyze_visitor_count_tv, "field 'mVisitorCountTv'");
    view = finder.findRequiredView(source, R.id.data_analyze_order_count_tv, "field 'mOrderCountTv'");
    target.mOrderCountTv = finder.castView(view, R.id.data_analyze_order_count_tv, "field 'mOrderCountTv'");
    view = finder.findRequiredView(source, R.id.data_analyze_weidian_recently_tv, "field 'mWeidianRecentlyTv'");
    target.mWeidianRecentlyTv = finder.castView(view, R.id.data_analyze_weidian_recently_tv, "field 'mWeidianRecentlyTv'");
    view = finder.findRequiredView(source, R.id.data_analyze_weidian_ll, "method 'onViewClicked'");
    // The store row gets its own listener class; the goods and customer rows share the second
    // class, each with a fresh instance.
    view.setOnClickListener(new DataAnalyzeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.data_analyze_product_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DataAnalyzeSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.data_analyze_customer_rl, "method 'onViewClicked'");
    view.setOnClickListener(new DataAnalyzeSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on their views.
    target.mToolbar = null;
    target.mVisitorCountTv = null;
    target.mOrderCountTv = null;
    target.mWeidianRecentlyTv = null;
  }
}
