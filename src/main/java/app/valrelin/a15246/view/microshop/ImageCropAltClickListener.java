/*
 * Forwards each debounced click to ImageCropActivity.onViewClicked, so the activity's single
 * handler decides what the clicked view does.
 */
package app.valrelin.a15246.view.microshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageCropAltClickListener extends DebouncingOnClickListener {
    final ImageCropActivity$$ViewBinder binder;
    final ImageCropActivity target;
    
    ImageCropAltClickListener(ImageCropActivity$$ViewBinder viewBinder, ImageCropActivity imageCropActivity) {
        this.binder = viewBinder;
        this.target = imageCropActivity;
    }
    
    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged so onViewClicked can branch on which view
        // was tapped.
        this.target.onViewClicked(view);
    }
}
