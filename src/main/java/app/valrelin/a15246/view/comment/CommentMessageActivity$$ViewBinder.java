/*
 * ButterKnife binder for the comment message screen. bind looks up each required view in source,
 * casts it into the matching activity field, and wires the right toolbar text to a debounced click
 * listener. unbind nulls the same fields so the activity no longer holds its views.
 */
package app.valrelin.a15246.view.comment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentMessageActivity$$ViewBinder<T extends CommentMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the layout lacks the id, so a
        // renamed layout id shows up at bind time.
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(
                source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        View view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onClick'");
        target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        // Clicks on the right toolbar text reach the activity through DebouncedClickListener,
        // which is given this binder and the target.
        view.setOnClickListener(new DebouncedClickListener(this, target));
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rcvMessageComment = finder.castView((View) finder.findRequiredView(source, R.id.rcv_message_comment, "field 'rcvMessageComment'"), R.id.rcv_message_comment, "field 'rcvMessageComment'");
        target.srlMessageComment = finder.castView((View) finder.findRequiredView(source, R.id.srl_message_comment, "field 'srlMessageComment'"), R.id.srl_message_comment, "field 'srlMessageComment'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.rcvMessageComment = null;
        target.srlMessageComment = null;
    }
}
