/*
 * Connects ProductAnalysisActivity's annotated fields and its click handler to views in the
 * inflated layout, using ButterKnife's Finder to look up each view by id. bind must run after the
 * layout exists and before any field is read, and unbind later clears the same fields. Four views
 * send clicks to the single onViewClicked: the toolbar's right-hand text and the three sort rows.
 * onViewClicked tells them apart by view id.
 */
package app.valrelin.a15246.view.analysis;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductAnalysisActivity$$ViewBinder<T extends ProductAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView fails with the quoted
    // description if the id is absent from source, so a missing view stops binding instead of
    // leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    // The listener is debounced, so taps that arrive before it resets are dropped and a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'mToolbarRightLayout'");
    target.mToolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'mToolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.tv_sales_productanalysis, "field 'mTvSales'");
    target.mTvSales = finder.castView(view, R.id.tv_sales_productanalysis, "field 'mTvSales'");
    view = finder.findRequiredView(source, R.id.tv_views_productanalysis, "field 'mTvViews'");
    target.mTvViews = finder.castView(view, R.id.tv_views_productanalysis, "field 'mTvViews'");
    view = finder.findRequiredView(source, R.id.tv_collection_productanalysis, "field 'mTvCollection'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection_productanalysis, "field 'mTvCollection'");
    view = finder.findRequiredView(source, R.id.indicator01, "field 'mIndicator01'");
    // The three indicators are stored as plain View objects with no cast, because the fields are
    // declared as View.
    target.mIndicator01 = view;
    view = finder.findRequiredView(source, R.id.indicator02, "field 'mIndicator02'");
    target.mIndicator02 = view;
    view = finder.findRequiredView(source, R.id.indicator03, "field 'mIndicator03'");
    target.mIndicator03 = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // The three sort rows have no field. They are looked up only to attach the click listener, and
    // onViewClicked picks the sort from the row's id.
    view = finder.findRequiredView(source, R.id.rl_sales_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_views_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collection_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops the eleven view references set in bind. The click listeners stay attached to the views
    // themselves.
    target.mToolbar = null;
    target.mToolbarRightTv = null;
    target.mToolbarRightLayout = null;
    target.mTvSales = null;
    target.mTvViews = null;
    target.mTvCollection = null;
    target.mIndicator01 = null;
    target.mIndicator02 = null;
    target.mIndicator03 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
