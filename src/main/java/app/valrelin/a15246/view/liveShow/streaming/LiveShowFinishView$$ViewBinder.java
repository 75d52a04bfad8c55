/*
 * Wires LiveShowFinishView to its layout for ButterKnife. bind looks up five required views and
 * stores them in the target's fields. It also attaches click listeners to two more views; both
 * call the target's onViewClicked with the clicked view, which then branches on its id. unbind
 * clears only the five fields.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LiveShowFinishView$$ViewBinder<T extends app.valrelin.a15246.view.liveShow.streaming.LiveShowFinishView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when source lacks the id, and the quoted description names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.photo_iv, "field 'photoIv'");
        target.photoIv = finder.castView(view, R.id.photo_iv, "field 'photoIv'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = finder.castView(view, R.id.name_tv, "field 'nameTv'");
        view = finder.findRequiredView(source, R.id.hour_tv, "field 'hourTv'");
        target.hourTv = finder.castView(view, R.id.hour_tv, "field 'hourTv'");
        view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
        view = finder.findRequiredView(source, R.id.statics_iv, "method 'onViewClicked'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The same handler serves both views, and the view passed in lets it tell them apart.
        view = finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.photoIv = null;
        target.nameTv = null;
        target.hourTv = null;
        target.numTv = null;
        target.moneyTv = null;
    }
}
