/*
 * Wires the crop screen's views into ImageCropActivity. bind looks up five required views by id,
 * casts each into its field, and gives the back and finish icons click listeners built from this
 * binder and the target. unbind nulls the same five fields, so the activity drops its view
 * references.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ImageCropActivity$$ViewBinder<T extends ImageCropActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must come right after
        // its own findRequiredView and before the next reassignment; otherwise the listener lands
        // on the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.main_image_iv, "field 'mMainImageIv'");
        target.mMainImageIv = finder.castView(view, R.id.main_image_iv, "field 'mMainImageIv'");
        view = finder.findRequiredView(source, R.id.crop_view, "field 'mCropView'");
        target.mCropView = finder.castView(view, R.id.crop_view, "field 'mCropView'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = finder.castView(view, R.id.back_iv, "field 'mBackIv'");
        view.setOnClickListener(new ImageCropViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.finish_iv, "field 'mFinishIv' and method 'onViewClicked'");
        target.mFinishIv = finder.castView(view, R.id.finish_iv, "field 'mFinishIv'");
        view.setOnClickListener(new ImageCropAltClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mMainImageIv = null;
        target.mCropView = null;
        target.mTabLayout = null;
        target.mBackIv = null;
        target.mFinishIv = null;
    }
}
