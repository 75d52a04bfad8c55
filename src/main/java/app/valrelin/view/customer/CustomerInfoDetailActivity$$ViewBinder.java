/*
 * Shows one customer's details and lets the user edit the remark, the gender and the birthday and
 * save them. The layout's views are bound into this activity's fields, and the gender row and
 * birthday text get click listeners that are built from this binder and the activity. Each lookup
 * passes a description naming the field, and for the two clickable views the `onClick` method too,
 * which is used when reporting a failed lookup. `unbind` clears every field that `bind` sets.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * The type bound lets this binder fill the package-visible view fields of
 * `CustomerInfoDetailActivity` or of any subclass of it.
 */
public class CustomerInfoDetailActivity$$ViewBinder<T extends CustomerInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
    public CustomerInfoDetailActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRemarkEt = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.remark_et, "field 'mRemarkEt'"), R.id.remark_et, "field 'mRemarkEt'");
        target.mGenderTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_gender, "field 'mGenderTv'"), R.id.tv_gender, "field 'mGenderTv'");
        target.mCityTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.et_city, "field 'mCityTv'"), R.id.et_city, "field 'mCityTv'");
        // This view is held in a local because it is used twice: stored in `showGender`, and then
        // given a click listener.
        View view = (View)finder.findRequiredView(source, R.id.rtlt_gender, "field \'showGender\' and method \'onClick\'");
        target.showGender = (RelativeLayout)finder.castView(view, R.id.rtlt_gender, "field \'showGender\'");
        view.setOnClickListener(new CustomerInfoDetailClickListener(this, target));

        // The same local is reused for the birthday view, which also gets a listener of its own in
        // addition to being stored.
        view = (View)finder.findRequiredView(source, R.id.tv_birthday, "field \'mBirthdayTv\' and method \'onClick\'");
        target.mBirthdayTv = (TextView)finder.castView(view, R.id.tv_birthday, "field \'mBirthdayTv\'");
        view.setOnClickListener(new CustomerInfoDetailEditClickListener(this, target));
        target.mPhoneTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.phone, "field 'mPhoneTv'"), R.id.phone, "field 'mPhoneTv'");
        target.mRegisterTimeTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.register_time, "field 'mRegisterTimeTv'"), R.id.register_time, "field 'mRegisterTimeTv'");
        target.toolbarRightTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'"), R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mRemarkEt = null;
        target.mGenderTv = null;
        target.mCityTv = null;
        target.showGender = null;
        target.mBirthdayTv = null;
        target.mPhoneTv = null;
        target.mRegisterTimeTv = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
