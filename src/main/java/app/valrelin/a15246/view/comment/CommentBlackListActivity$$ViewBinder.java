/*
 * Binds CommentBlackListActivity's toolbar, right-hand toolbar text and RecyclerView onto its
 * fields, failing if any id is missing. Clicks on the toolbar text are routed to onViewClicked,
 * and unbind clears the three fields.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CommentBlackListActivity$$ViewBinder<T extends CommentBlackListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        View view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
        target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        // The debouncing listener drops a click that follows another too closely, so one double
        // tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }

        });
        target.mMainRv = finder.castView((View) finder.findRequiredView(source, R.id.main_rv, "field 'mMainRv'"), R.id.main_rv, "field 'mMainRv'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mToolbarRightTv = null;
        target.mMainRv = null;
    }
}
