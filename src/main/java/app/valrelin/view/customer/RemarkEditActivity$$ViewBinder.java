/*
 * Binds the six views of RemarkEditActivity from its layout: the toolbar with its title and
 * right-hand text, the remark field, the character counter and the root layout. Each id is
 * required and cast to its field's type, so a missing or mismatched view fails bind with the field
 * name in the message. unbind sets all six fields back to null, so nothing here keeps the views
 * after the activity is done with them.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class RemarkEditActivity$$ViewBinder<T extends RemarkEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'"), R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRemark, "field 'etRemark'"), R.id.etRemark, "field 'etRemark'");
        target.remarkCharNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_char_num, "field 'remarkCharNum'"), R.id.remark_char_num, "field 'remarkCharNum'");
        // rootView is later the target of showSoftInput.
        target.rootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    }

    /**
     * Only field references are cleared; no listeners were set here.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.etRemark = null;
        target.remarkCharNum = null;
        target.rootView = null;
    }
}
