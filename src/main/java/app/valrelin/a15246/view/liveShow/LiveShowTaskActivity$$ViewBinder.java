/*
 * Binds the live-show task screen's toolbar and tab views to the activity. bind finds and casts
 * the toolbar, its title, its right-hand text, the two tab texts and their two indicator views,
 * and stores each one on the target. The right-hand text and both tab texts also get their own
 * click listener, each built from this binder and the target. unbind nulls all seven fields.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowTaskActivity$$ViewBinder<T extends LiveShowTaskActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
		// The message names both a field and a method because this view is stored and also gets a
		// click listener.
		view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onClick'");
		target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
		view.setOnClickListener(new LiveShowTaskClickListener1(this,target));
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.tv_live_show_task, "field 'tvLiveShowTask' and method 'onClick'");
		target.tvLiveShowTask = finder.castView(view, R.id.tv_live_show_task, "field 'tvLiveShowTask'");
		view.setOnClickListener(new LiveShowTaskClickListener2(this,target));
		view = finder.findRequiredView(source, R.id.tv_live_show_history, "field 'tvLiveShowHistory' and method 'onClick'");
		target.tvLiveShowHistory = finder.castView(view, R.id.tv_live_show_history, "field 'tvLiveShowHistory'");
		view.setOnClickListener(new LiveShowTaskClickListener3(this,target));
		view = finder.findRequiredView(source, R.id.v_live_show_task, "field 'vLiveShowTask'");
		// The indicator views are stored as plain View, so they are assigned without a cast.
		target.vLiveShowTask = view;
		view = finder.findRequiredView(source, R.id.v_live_show_history, "field 'vLiveShowHistory'");
		target.vLiveShowHistory = view;
	}

	@Override
	public void unbind(T target) {
		target.toolbarTitle = null;
		target.toolbarRightTv = null;
		target.toolbar = null;
		target.tvLiveShowTask = null;
		target.tvLiveShowHistory = null;
		target.vLiveShowTask = null;
		target.vLiveShowHistory = null;
	}
}
