/*
 * Loads the holder's current banner image, center-cropped via Glide, each time the banner view's
 * layout changes, which covers binds that alter the image height.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.view.View;

import com.sylarix.androidframe.common.image.ImageUrlUtils;

class SingleBannerLayoutListener implements View.OnLayoutChangeListener {
    final SingleBannerHolder holder;
    final Context context;

    SingleBannerLayoutListener(SingleBannerHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reads holder.banner at call time; the URL must be non-null, and an empty URL skips the
        // load.
        if (!holder.banner.getBannerUrl().isEmpty()) {
            String url = ImageUrlUtils.getSizedImageUrl(context, holder.banner.getBannerUrl(), 800);
            com.bumptech.glide.Glide.with(context).load(url).centerCrop().into(holder.image);
        }
    }
}
