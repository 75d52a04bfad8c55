/*
 * Binds GuiderShopNameEditActivity's three annotated view fields by id, failing if a required view
 * is missing, and gives the toolbar's right text button a debounced click listener that calls
 * onViewClicked. unbind clears the same three fields.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GuiderShopNameEditActivity$$ViewBinder<T extends GuiderShopNameEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
        target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
        // handled, so a double tap cannot save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.shop_name_cet, "field 'mShopNameCet'");
        target.mShopNameCet = finder.castView(view, R.id.shop_name_cet, "field 'mShopNameCet'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mShopNameCet = null;
    }
}
