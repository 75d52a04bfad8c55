/*
 * Debounced Butter Knife click listener that hands every click on its bound view to
 * ImageCropActivity.onViewClicked, which picks the action from the view it receives.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageCropViewClickListener extends DebouncingOnClickListener {
    final ImageCropActivity$$ViewBinder binder;
    final ImageCropActivity target;
    
    ImageCropViewClickListener(ImageCropActivity$$ViewBinder viewBinder, ImageCropActivity imageCropActivity) {
        this.binder = viewBinder;
        this.target = imageCropActivity;
    }
    
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
