package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

/**
 * Loads the carousel module's title icon after a layout pass, for binds that changed the pager
 * height and so skipped the direct load.
 */
class ModularIconLayoutChangeListener implements View.OnLayoutChangeListener {
    final GoodsHorizontalItemProvider2 provider;
    final HomeGoodsModulesBean bean;
    final ImageView iconView;

    ModularIconLayoutChangeListener(GoodsHorizontalItemProvider2 provider, HomeGoodsModulesBean bean, ImageView iconView) {
        this.provider = provider;
        this.bean = bean;
        this.iconView = iconView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageLoaderManager.getInstance().displayImage(bean.getModularIcon(), iconView);
    }
}
