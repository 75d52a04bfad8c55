/*
 * ButterKnife view binder for CheckKickOutDialog. It looks up the message text and two buttons in
 * the dialog's view and stores them in its fields. It routes both button clicks to onViewClicked,
 * which tells them apart by view id.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CheckKickOutDialog$$ViewBinder<T extends CheckKickOutDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent, and the quoted text names the field in that
        // error.
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
        // The debouncing listener ignores a rapid repeat click, so one tap triggers the action
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here.
        target.tvContent = null;
        target.confirm = null;
        target.cancel = null;
    }
}
