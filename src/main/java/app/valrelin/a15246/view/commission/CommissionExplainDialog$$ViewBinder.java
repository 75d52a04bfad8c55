/*
 * Copies five views from the bound source into CommissionExplainDialog's @Bind fields, and
 * attaches a CommissionExplainClickListener, built from this binder and the target, to the
 * close_iv view as its click handler. findRequiredView takes a description naming the field or
 * method for its error message, and castView converts the found view to the field's type.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CommissionExplainDialog$$ViewBinder<T extends CommissionExplainDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mHeadImageIv = finder.castView(finder.findRequiredView(source, R.id.head_image_iv, "field 'mHeadImageIv'"), R.id.head_image_iv, "field 'mHeadImageIv'");
        // mSpaceView stays a plain View, so it is not passed through castView.
        target.mSpaceView = finder.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
        target.mCommissionCalculateTv = finder.castView(finder.findRequiredView(source, R.id.commission_calculate_tv, "field 'mCommissionCalculateTv'"), R.id.commission_calculate_tv, "field 'mCommissionCalculateTv'");
        target.mServerCommissionTipsTv = finder.castView(finder.findRequiredView(source, R.id.server_commission_tips_tv, "field 'mServerCommissionTipsTv'"), R.id.server_commission_tips_tv, "field 'mServerCommissionTipsTv'");
        target.mSpreadCommissionTipsTv = finder.castView(finder.findRequiredView(source, R.id.spread_commission_tips_tv, "field 'mSpreadCommissionTipsTv'"), R.id.spread_commission_tips_tv, "field 'mSpreadCommissionTipsTv'");
        ((View) finder.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'"))
                .setOnClickListener(new CommissionExplainClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set on close_iv stays on that view.
        target.mHeadImageIv = null;
        target.mSpaceView = null;
        target.mCommissionCalculateTv = null;
        target.mServerCommissionTipsTv = null;
        target.mSpreadCommissionTipsTv = null;
    }
}
