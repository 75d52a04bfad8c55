package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomerNotificationsFragment$$ViewBinder<T extends app.valrelin.a15246.view.message.CustomerNotificationsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
		target.mToolbarTitle = finder.castView(view,R.id.toolbar_title , "field 'mToolbarTitle'" );
		view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
		target.mToolbarRightTv = finder.castView(view,R.id.toolbar_right_tv , "field 'mToolbarRightTv'" );
		view.setOnClickListener(new CustomerNotificationsClickListener(this,target));
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view,R.id.toolbar , "field 'mToolbar'" );
		view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view,R.id.recycler_view , "field 'mRecyclerView'" );
		view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
		target.mRefreshLayout = finder.castView(view,R.id.refresh_layout , "field 'mRefreshLayout'" );
	}	

	@Override
	public void unbind(T target) {
		target.mToolbarTitle = null;
		target.mToolbarRightTv = null;
		target.mToolbar = null;
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
	}
}
