/*
 * Binds the four annotated views of GuiderShopDymicEditActivity from the given source, and nulls
 * them again in unbind. Each view is looked up by id as required and cast to its field type. The
 * toolbar's right-hand text view also gets an ActivityClickListener built from this binder and the
 * target.
 */
package app.valrelin.guider.view.store;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GuiderShopDymicEditActivity$$ViewBinder<T extends GuiderShopDymicEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Kept in a local because this view is both a field and a click target; the description
        // names the field and the onViewClicked method.
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
        target.mToolbarRightTv = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        view.setOnClickListener(new ActivityClickListener(this, target));
        // The description string appears in ButterKnife's error if the id is missing or the cast
        // fails.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mShopDymicEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.shop_dymic_et, "field 'mShopDymicEt'"), R.id.shop_dymic_et, "field 'mShopDymicEt'");
        target.mShopDymicLengthTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shop_dymic_length_tv, "field 'mShopDymicLengthTv'"), R.id.shop_dymic_length_tv, "field 'mShopDymicLengthTv'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mShopDymicEt = null;
        target.mShopDymicLengthTv = null;
    }
}
