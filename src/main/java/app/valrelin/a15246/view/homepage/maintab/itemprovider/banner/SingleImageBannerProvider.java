/*
 * This provider handles view type 100: the first ad of the modular list as one centre-cropped
 * image, full screen width, with its height scaled from the modular height against
 * ScaleUtil.DESIGN_WIDTH. A click opens the ad through BannerAdNavigator. The image is loaded
 * through Glide from a URL adjusted by ImageUrlUtils with 800. The load happens straight away when
 * the height did not change, and also from a layout-change listener that reloads on every layout.
 * That listener is kept in the view's tag so the next bind can detach it.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.BannerAdNavigator;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

public class SingleImageBannerProvider extends BaseItemProvider {

    @LayoutRes
    private static final int layoutRes = R.layout.item_singleimg;

    @Override
    public int viewType() {
        return 100;
    }

    @Override
    public int layout() {
        return R.layout.item_singleimg;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        bindSingleImage(helper, ((BaseDataBean) data), position);
    }

    public void bindSingleImage(BaseViewHolder holder, BaseDataBean<BannarAd> adBeanBaseDataBean, final int position) {
        ImageView imageView = holder.getView(R.id.img);
        // The listener from the previous bind is removed first, so a recycled view does not load
        // the earlier ad on its next layout.
        Object oldLayoutListener = imageView.getTag(R.id.img);
        if (oldLayoutListener instanceof View.OnLayoutChangeListener) {
            imageView.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldLayoutListener);
            imageView.setTag(R.id.img, null);
        }
        // A null or empty ad list returns early after clearing the previous image and click action.
        if (adBeanBaseDataBean.getData().getModularDataList() == null || adBeanBaseDataBean.getData().getModularDataList().size() <= 0) {
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
            return;
        }
        // Only the first ad is shown, and any further ads in the list are ignored.
        final BannerAdBean adBean = adBeanBaseDataBean.getData().getModularDataList().get(0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerAdNavigator.openBannerAd(mContext, adBean);
            }
        });
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The height is captured before it is overwritten, so the comparison below can tell
        // whether a new layout pass will follow.
        int holderHeight = params.height;
        // The width is set to the full screen width from ScreenUtils, matching the scale the
        // height is based on.
        params.width = ScreenUtils.getScreenWidth();
        params.height = BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH,adBeanBaseDataBean.getModularHeight());
        imageView.setLayoutParams(params);
        int current = params.height;
        imageView.requestLayout();
        View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // 每次布局变化都重新加载图片
                    if (!adBean.getBannerUrl().isEmpty()) {
                        // This is the same URL scaling and Glide call as the immediate load below,
                        // and the two must stay in step.
                        String url = ImageUrlUtils.getScaledUrl(mContext,adBean.getBannerUrl(),800);
                        Glide.with(mContext).load(url).centerCrop().into(imageView);
                    }

            }
        };
        imageView.addOnLayoutChangeListener(layoutListener);
        // The listener is stored under the view's id so the next bind can find and remove it.
        imageView.setTag(R.id.img, layoutListener);
        if(holderHeight ==current){
            //==最终高度，则不重新布局，立马加载
            if (!adBean.getBannerUrl().isEmpty()) {
                String url = ImageUrlUtils.getScaledUrl(mContext,adBean.getBannerUrl(),800);
                Glide.with(mContext).load(url).centerCrop().into(imageView);
            }
        }

    }
}
