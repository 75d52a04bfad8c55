/*
 * Holds values that never change after construction, read by ImageLoaderManager's option overload:
 * it checks the activity, loads into the view and rounds all corners only when the radius is above
 * 0.
 */
package com.sylarix.androidframe.Component.imageLoader.option;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Where and how to show an image: the screen, the target view and the radius (dp) of the rounded
 * corners (0 for square ones). Nothing is loaded once the screen is finishing.
 */
public class ImageLoadOption {

    private final Activity activity;
    private final ImageView imageView;
    private final int cornerRadius;

    public ImageLoadOption(Activity activity, ImageView imageView, int cornerRadius) {
        this.activity = activity;
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }

    public Activity getActivity() {
        return activity;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * In dp; ImageLoaderManager converts it to pixels by screen density.
     */
    public int getCornerRadius() {
        return cornerRadius;
    }
}
