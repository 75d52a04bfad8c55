/*
 * Full-width single banner row: bindView takes the module's first ad, sets the image to screen
 * width and a height scaled from the module height, and loads the sized image either directly or
 * from a layout listener. Clicks and layout reloads read the banner field, which links bindView
 * with SingleBannerClickListener and SingleBannerLayoutListener.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;

@Deprecated
public class SingleBannerHolder extends RecyclerView.ViewHolder {

    ImageView image;
    /**
     * Set by bindView; it stays null, and clicks pass null, until a non-empty list is bound.
     */
    BannerAdBean banner;

    public SingleBannerHolder(final Context context, View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.img);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOnClickListener(new SingleBannerClickListener(this, context));
    }


    public void bindView(final Context context, BaseDataBean<BannarAd> data, int dataSource) {
        image.setTag(R.id.indexTag, dataSource);
        // A null or empty list returns right after tagging, leaving the previous banner and size
        // in place.
        if (data.getData().getModularDataList() == null || data.getData().getModularDataList().size() <= 0)
            return;
        banner = data.getData().getModularDataList().get(0);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // The old height is read before the change so the branch below can tell whether a layout
        // pass will follow.
        int old = lp.height;
        lp.width = DisplayUtils.getScreenWidth(context);
        lp.height = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, data.getModularHeight());
        image.setLayoutParams(lp);
        image.requestLayout();
        image.addOnLayoutChangeListener(new SingleBannerLayoutListener(this, context));
        // an unchanged height triggers no layout pass, so load the image here
        if (old == lp.height) {
            if (!banner.getBannerUrl().isEmpty()) {
                String url = ImageUrlUtils.getSizedImageUrl(context, banner.getBannerUrl(), 800);
                com.bumptech.glide.Glide.with(context).load(url).centerCrop().into(image);
            }
        }
    }

}
