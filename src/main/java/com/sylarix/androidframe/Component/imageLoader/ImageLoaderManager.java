/*
 * Every public view overload funnels into show, which builds one Glide request from a url, an
 * optional placeholder, an optional shape transformation and an optional listener, then puts it
 * into the view. The helpers circle and rounded build those shapes from the view's context, and dp
 * radii are turned into pixels by dp first, since RoundedCornersTransformation draws in pixels.
 * The bitmap overload goes its own way, through a SimpleTarget that hands the result to a callback
 * instead of a view. The manager keeps no per-call state, so the single shared instance serves
 * every caller.
 */
package com.sylarix.androidframe.Component.imageLoader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.sylarix.androidframe.Component.imageLoader.gilde.GlideCircleTransform;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;
import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadCallback;
import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadListener;
import com.sylarix.androidframe.Component.imageLoader.option.ImageLoadOption;

/**
 * Loads images from urls into views (on Glide). A placeholder resource of -1 or 0 means none; it
 * shows while loading and when the load fails. Avatars and portraits are cropped to circles.
 * Corner radii given as the second argument are in dp, radii given after the view in px. Nothing
 * is loaded into a view whose screen is finishing.
 */
public class ImageLoaderManager {

    /**
     * Eager single instance, made when the class loads; getInstance always returns it.
     */
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    /** The corner radius (dp) of rounded images that name no radius. */
    private static final int DEFAULT_CORNER_RADIUS = 5;

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    // ---- plain images ----

    public void displayImage(String url, ImageView imageView) {
        // -1 means no placeholder, since show only sets one for ids above 0; a null transformation
        // and listener leave the image as loaded.
        show(url, -1, imageView, null, null);
    }

    public void displayImage(String url, int placeholder, ImageView imageView) {
        show(url, placeholder, imageView, null, null);
    }

    public void displayImage(String url, int placeholder, ImageView imageView, ImageLoadListener listener) {
        show(url, placeholder, imageView, null, listener);
    }

    public void displayImage(String url, ImageView imageView, ImageLoadListener listener) {
        show(url, -1, imageView, null, listener);
    }

    /**
     * These aliases add nothing of their own; each ends in displayImage and so in show.
     */
    public void display(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void display(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void load(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void loadImage(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void loadImage(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void displayImageWithDefault(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void loadImageWithDefault(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void displayImageWithPlaceholder(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void displayWithPlaceholder(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void loadImageWithPlaceholder(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void loadImageWithoutPlaceholder(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void displayLogo(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    public void displayLogo(String url, int placeholder, ImageView imageView) {
        displayImage(url, placeholder, imageView);
    }

    public void displayLogoImage(String url, ImageView imageView) {
        displayImage(url, imageView);
    }

    // ---- circles ----

    public void displayAvatar(String url, ImageView imageView) {
        displayRoundImage(url, imageView);
    }

    /**
     * A ring width of 0 makes GlideCircleTransform skip the ring, so this is a plain circle crop.
     */
    public void displayAvatar(String url, int placeholder, ImageView imageView) {
        show(url, placeholder, imageView, circle(imageView, 0, 0), null);
    }

    public void displayPortrait(String url, int placeholder, ImageView imageView) {
        displayAvatar(url, placeholder, imageView);
    }

    public void loadPortrait(String url, ImageView imageView) {
        displayRoundImage(url, imageView);
    }

    public void loadPortraitImage(String url, int placeholder, ImageView imageView) {
        displayAvatar(url, placeholder, imageView);
    }

    public void displayRoundImage(String url, ImageView imageView) {
        show(url, -1, imageView, circle(imageView, 0, 0), null);
    }

    /**
     * A circle ringed 1dp wide in the colour resource borderColorRes.
     */
    public void displayImage(String url, int placeholder, int borderColorRes, ImageView imageView) {
        // Returns before the colour lookup, which needs the view's context.
        if (imageView == null) {
            return;
        }
        // The colour resource is resolved once, here, and passed on as an ARGB value; the 1 is the
        // ring width in dp.
        int color = ContextCompat.getColor(imageView.getContext(), borderColorRes);
        show(url, placeholder, imageView, circle(imageView, 1, color), null);
    }

    public void loadImageWithColor(String url, int placeholder, int borderColorRes, ImageView imageView) {
        displayImage(url, placeholder, borderColorRes, imageView);
    }

    // ---- rounded corners ----

    public void displayRoundImage(String url, ImageView imageView, int radiusPx) {
        // radiusPx goes to the transformation as is, with no dp conversion, unlike the radiusDp
        // overloads below.
        show(url, -1, imageView, rounded(imageView, radiusPx, RoundedCornersTransformation.CornerType.ALL), null);
    }

    public void displayRoundedImage(String url, ImageView imageView, int radiusPx) {
        displayRoundImage(url, imageView, radiusPx);
    }

    public void displayRoundedImage(String url, RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        // Uses DEFAULT_CORNER_RADIUS (5dp) and no placeholder, rounding only the corners
        // cornerType names.
        displayRoundedImage(url, DEFAULT_CORNER_RADIUS, -1, cornerType, imageView);
    }

    public void displayRoundedImage(String url, int radiusDp, int placeholder,
                                    RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // The radius is converted here: 5dp at density 3.0 becomes 15px; the null check above
        // guards this getContext call.
        show(url, placeholder, imageView, rounded(imageView, dp(imageView.getContext(), radiusDp), cornerType), null);
    }

    public void displayRoundedCornerImage(String url, int radiusDp, int placeholder,
                                          RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        displayRoundedImage(url, radiusDp, placeholder, cornerType, imageView);
    }

    public void loadRoundedImage(String url, int radiusDp, int placeholder,
                                 RoundedCornersTransformation.CornerType cornerType, ImageView imageView) {
        displayRoundedImage(url, radiusDp, placeholder, cornerType, imageView);
    }

    public void loadImage(String url, int placeholder, ImageView imageView, int radiusDp) {
        displayRoundedImage(url, radiusDp, placeholder, RoundedCornersTransformation.CornerType.ALL, imageView);
    }

    /**
     * A circle when circle is true, else corners rounded by radiusDp.
     */
    public void loadImage(String url, int placeholder, boolean circle, ImageView imageView, int radiusDp) {
        // In the circle branch radiusDp plays no part.
        if (circle) {
            displayAvatar(url, placeholder, imageView);
        } else {
            loadImage(url, placeholder, imageView, radiusDp);
        }
    }

    public void loadImage(Context context, String url, ImageLoadOption option) {
        // The option's own activity is checked here; show then checks the view's context too, so
        // either one finishing stops the load.
        Activity activity = option.getActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        ImageView imageView = option.getImageView();
        // A radius above 0 rounds all four corners, in dp; 0 or a negative radius gives a square
        // image; the context argument plays no part.
        if (option.getCornerRadius() > 0) {
            loadImage(url, -1, imageView, option.getCornerRadius());
        } else {
            displayImage(url, imageView);
        }
    }

    // ---- bitmaps ----

    /**
     * Loads the url as a bitmap and hands it to the callback.
     */
    public void loadImage(Context context, final String url, final ImageLoadCallback callback) {
        // Unlike show, the context here is the caller's rather than a view's; a null context or a
        // finishing activity ends the call with no callback.
        if (isGone(context)) {
            return;
        }
        // Results come back later through this anonymous target; the callback is null-checked on
        // each arrival, so a null callback simply drops the result.
        Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (callback != null) {
                    callback.onLoadComplete(url, resource);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                if (callback != null) {
                    callback.onLoadFailed(url);
                }
            }
        });
    }

    // ---- the load itself ----

    @SuppressWarnings("unchecked")
    private void show(final String url, int placeholder, final ImageView imageView,
                      Transformation<Bitmap> transformation, final ImageLoadListener listener) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (isGone(context)) {
            return;
        }
        // Requests are tied to the view's context, so Glide follows that screen's lifecycle for
        // them.
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        // Only a positive resource id sets a placeholder, and the same drawable also serves as the
        // error image, so a failed load keeps showing it.
        if (placeholder > 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (transformation != null) {
            // CenterCrop runs first and fills the target size, then the shape is cut from that
            // cropped bitmap: a 300x200 view gets a 200px circle from the centre.
            request = request.bitmapTransform(new CenterCrop(context), transformation);
        }
        if (listener != null) {
            // Both callbacks return false, which leaves Glide to set the image or error drawable
            // into the view as usual; the listener is only told.
            request = request.listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    listener.onLoadingFailed(imageView, url);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    listener.onLoadingComplete(imageView, url);
                    return false;
                }
            });
        }
        request.into(imageView);
    }

    private static GlideCircleTransform circle(ImageView imageView, int borderDp, int borderColor) {
        // A null view gives a null transformation, which show skips.
        return imageView == null ? null : new GlideCircleTransform(imageView.getContext(), borderDp, borderColor);
    }

    private static RoundedCornersTransformation rounded(ImageView imageView, int radiusPx,
                                                        RoundedCornersTransformation.CornerType cornerType) {
        return imageView == null ? null : new RoundedCornersTransformation(imageView.getContext(), radiusPx, cornerType);
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 1.5 is 7.5, rounded to 8.
     */
    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static boolean isGone(Context context) {
        // A null context or a finishing activity counts as gone; any other context, such as the
        // application's, always loads.
        return context == null || (context instanceof Activity && ((Activity) context).isFinishing());
    }
}
