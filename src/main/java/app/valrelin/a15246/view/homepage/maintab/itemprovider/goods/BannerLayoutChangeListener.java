/*
 * Fills or hides a module's advertisement banner whenever the observed view is laid out. Each
 * layout change reads the ad picture URL from the bean again. A non-empty URL is loaded into the
 * ImageView, and an empty one collapses the whole RelativeLayout with GONE.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

class BannerLayoutChangeListener implements View.OnLayoutChangeListener {
    final GoodsHorizontalItemProvider provider;
    final BaseDataBean bean;
    private final ImageView imageView;
    private final RelativeLayout layout;

    BannerLayoutChangeListener(GoodsHorizontalItemProvider provider, BaseDataBean bean,
                               ImageView imageView, RelativeLayout layout) {
        this.provider = provider;
        this.bean = bean;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs on every layout pass, so the image load repeats each time; the bean's data is cast
        // to HomeGoodsModulesBean on both reads.
        if (!StringUtils.isEmpty(((HomeGoodsModulesBean) bean.getData()).getAdvertisementPicUrl())) {
            ImageLoaderManager.getInstance().displayImage(((HomeGoodsModulesBean) bean.getData()).getAdvertisementPicUrl(), imageView);
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
