/*
 * Binds the six view fields of a KStorePosterView to views in its inflated layout, and clears them
 * again. bind looks up each id under the source, casts the view to the field's declared type and
 * assigns it. unbind sets the same six fields to null, so the target no longer holds those views.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class KStorePosterView$$ViewBinder<T extends KStorePosterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted field name
        // labels that error. castView then narrows the View to the field's type, here ImageView.
        target.ivBusinessLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_business_logo,
                "field 'ivBusinessLogo'"), R.id.iv_business_logo, "field 'ivBusinessLogo'");
        target.tvBusinessName = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_name,
                "field 'tvBusinessName'"), R.id.tv_business_name, "field 'tvBusinessName'");
        target.ivBusinessAd = finder.castView((View) finder.findRequiredView(source, R.id.iv_business_ad,
                "field 'ivBusinessAd'"), R.id.iv_business_ad, "field 'ivBusinessAd'");
        target.ivGuideLogo = finder.castView((View) finder.findRequiredView(source, R.id.iv_guide_logo,
                "field 'ivGuideLogo'"), R.id.iv_guide_logo, "field 'ivGuideLogo'");
        target.tvBusinessTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_business_tip,
                "field 'tvBusinessTip'"), R.id.tv_business_tip, "field 'tvBusinessTip'");
        target.ivPosterCode = finder.castView((View) finder.findRequiredView(source, R.id.iv_poster_code,
                "field 'ivPosterCode'"), R.id.iv_poster_code, "field 'ivPosterCode'");
    }

    /**
     * Clears exactly the fields set in bind; a field added to one method must be added to the
     * other.
     */
    @Override
    public void unbind(T target) {
        target.ivBusinessLogo = null;
        target.tvBusinessName = null;
        target.ivBusinessAd = null;
        target.ivGuideLogo = null;
        target.tvBusinessTip = null;
        target.ivPosterCode = null;
    }
}
