/*
 * Binds nine views of the consumption-record activity to its fields and attaches click listeners
 * to three of them: the toolbar's right icon, the chat icon and the phone icon. Each listener is
 * built with this binder and the target activity. Each lookup goes through findRequiredView, which
 * fails with the quoted description when the id is missing, and castView, which checks the view's
 * type. unbind clears all nine fields.
 */
package app.valrelin.view.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustExpenditrueRecordNewActivity$$ViewBinder<T extends CustExpenditrueRecordNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The failure text names both the field and onClick, because this view also receives a
        // click listener right after the cast.
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
        target.toolbarRightIv = (ImageView) finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
        // Attached to the local view after the field is set, so the listener sits on the same view
        // the field holds.
        view.setOnClickListener(new ExpenditureFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.iv_wangwang, "field 'ivWangwang' and method 'onClick'");
        target.ivWangwang = (ImageView) finder.castView(view, R.id.iv_wangwang, "field 'ivWangwang'");
        // Same pattern for the chat icon: the field is stored first, then a listener built from
        // this binder and the target is attached.
        view.setOnClickListener(new ExpenditureSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.roundedImageView, "field 'roundedImageView'");
        target.roundedImageView = (ImageView) finder.castView(view, R.id.roundedImageView, "field 'roundedImageView'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
        target.ivPhone = (ImageView) finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
        // Third listener, on the in-body phone icon.
        view.setOnClickListener(new ExpenditureThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tab_cost_record, "field 'tabCostRecord'");
        target.tabCostRecord = (TabLayout) finder.castView(view, R.id.tab_cost_record, "field 'tabCostRecord'");
        view = (View) finder.findRequiredView(source, R.id.vp_cost_record, "field 'vpCostRecord'");
        target.vpCostRecord = (ViewPager) finder.castView(view, R.id.vp_cost_record, "field 'vpCostRecord'");
    }

    /**
     * Only the fields are nulled; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightIv = null;
        target.toolbar = null;
        target.ivWangwang = null;
        target.roundedImageView = null;
        target.tvName = null;
        target.ivPhone = null;
        target.tabCostRecord = null;
        target.vpCostRecord = null;
    }
}
