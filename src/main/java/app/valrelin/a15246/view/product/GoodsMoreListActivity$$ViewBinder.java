/*
 * Binds the toolbar, refresh layout and list view of GoodsMoreListActivity from their ids into its
 * fields, and clears those fields on unbind. Each lookup is required, so a layout missing any of
 * these ids fails in bind, and the message names the quoted field.
 */
package app.valrelin.a15246.view.product;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsMoreListActivity$$ViewBinder<T extends GoodsMoreListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
	  	view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
	  	target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
	  	view = finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
	  	target.recyclerView = finder.castView(view, R.id.recycle_view, "field 'recyclerView'");
	}

	@Override
	public void unbind(T target) {
		// Drops the view references so the target holds none after unbinding.
		target.mToolbar = null;
	  	target.mRefreshLayout = null;
	  	target.recyclerView = null;
	}
}
