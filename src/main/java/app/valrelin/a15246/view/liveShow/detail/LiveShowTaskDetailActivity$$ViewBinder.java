/*
 * Wires the detail activity's views. For each id it finds the required view in the source and
 * casts it into the matching activity field, and for the five clickable views it also attaches a
 * debounced listener that forwards to onViewClicked. The description strings name the field and
 * method, and they are what ButterKnife reports when a required view is missing or has the wrong
 * type. unbind clears the same fourteen fields, so the activity stops holding the views.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowTaskDetailActivity$$ViewBinder<T extends LiveShowTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view, so the listener is set on the view just found before the
        // next lookup overwrites the variable.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv' and method 'onViewClicked'");
        target.mToolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'mToolbarRightIv'");
        // Each clickable view gets its own listener class, yet all of them call the same
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new ToolbarRightClick(this, target));
        target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onViewClicked'");
        target.mCoverIv = finder.castView(view, R.id.cover_iv, "field 'mCoverIv'");
        view.setOnClickListener(new CoverClick(this, target));
        target.mSetCoverTv = finder.castView(finder.findRequiredView(source, R.id.set_cover_tv, "field 'mSetCoverTv'"), R.id.set_cover_tv, "field 'mSetCoverTv'");
        // Stored without a cast because the field is a plain View.
        target.mChangeCoverView = finder.findRequiredView(source, R.id.change_cover_view, "field 'mChangeCoverView'");
        target.mChangeCoverTv = finder.castView(finder.findRequiredView(source, R.id.change_cover_tv, "field 'mChangeCoverTv'"), R.id.change_cover_tv, "field 'mChangeCoverTv'");
        target.mTaskTitleTv = finder.castView(finder.findRequiredView(source, R.id.task_title_tv, "field 'mTaskTitleTv'"), R.id.task_title_tv, "field 'mTaskTitleTv'");
        target.mTaskDurationTv = finder.castView(finder.findRequiredView(source, R.id.task_duration_tv, "field 'mTaskDurationTv'"), R.id.task_duration_tv, "field 'mTaskDurationTv'");
        target.mTaskStartTimeTv = finder.castView(finder.findRequiredView(source, R.id.task_start_time_tv, "field 'mTaskStartTimeTv'"), R.id.task_start_time_tv, "field 'mTaskStartTimeTv'");
        target.mGoodsDisplayNumTv = finder.castView(finder.findRequiredView(source, R.id.goods_display_num_tv, "field 'mGoodsDisplayNumTv'"), R.id.goods_display_num_tv, "field 'mGoodsDisplayNumTv'");
        view = finder.findRequiredView(source, R.id.goods_display_rl, "field 'mGoodsDisplayRl' and method 'onViewClicked'");
        target.mGoodsDisplayRl = finder.castView(view, R.id.goods_display_rl, "field 'mGoodsDisplayRl'");
        view.setOnClickListener(new GoodsDisplayClick(this, target));
        target.mTaskExplainTv = finder.castView(finder.findRequiredView(source, R.id.task_explain_tv, "field 'mTaskExplainTv'"), R.id.task_explain_tv, "field 'mTaskExplainTv'");
        view = finder.findRequiredView(source, R.id.refuse_task_tv, "field 'mRefuseTaskTv' and method 'onViewClicked'");
        target.mRefuseTaskTv = finder.castView(view, R.id.refuse_task_tv, "field 'mRefuseTaskTv'");
        view.setOnClickListener(new RefuseClick(this, target));
        view = finder.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = finder.castView(view, R.id.confirm_tv, "field 'mConfirmTv'");
        view.setOnClickListener(new ConfirmClick(this, target));
    }

    /**
     * Only the fields are cleared; the click listeners stay on the views and still reference the
     * activity.
     */
    @Override public void unbind(T target) {
        target.mToolbarRightIv = null;
        target.mToolbar = null;
        target.mCoverIv = null;
        target.mSetCoverTv = null;
        target.mChangeCoverView = null;
        target.mChangeCoverTv = null;
        target.mTaskTitleTv = null;
        target.mTaskDurationTv = null;
        target.mTaskStartTimeTv = null;
        target.mGoodsDisplayNumTv = null;
        target.mGoodsDisplayRl = null;
        target.mTaskExplainTv = null;
        target.mRefuseTaskTv = null;
        target.mConfirmTv = null;
    }
}
