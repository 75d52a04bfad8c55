/*
 * Binds LiveShowGoodsDialog's two views for ButterKnife. The modify text view becomes mModifyTv
 * and gets a debounced click listener that calls the no-argument onViewClicked. The goods list
 * becomes mGoodsRv. unbind nulls both fields.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LiveShowGoodsDialog$$ViewBinder<T extends app.valrelin.a15246.view.liveShow.streaming.LiveShowGoodsDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the click handler, so the description names both
        // for the missing-view error.
        view = finder.findRequiredView(source, R.id.modify_tv, "field 'mModifyTv' and method 'onViewClicked'");
        target.mModifyTv = finder.castView(view, R.id.modify_tv, "field 'mModifyTv'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked();
                    }
                });
        view = finder.findRequiredView(source, R.id.goods_rv, "field 'mGoodsRv'");
        target.mGoodsRv = finder.castView(view, R.id.goods_rv, "field 'mGoodsRv'");
    }

    @Override
    public void unbind(T target) {
        target.mModifyTv = null;
        target.mGoodsRv = null;
    }
}
