/*
 * Loads a goods cell's picture again each time the picture view's layout changes, using the same
 * 400 resized URL and loading placeholder as GoodsAdapter. It keeps the adapter for its context,
 * the record for the picture URL and the holder to find the picture view; it does not use the
 * layout coordinates passed in.
 */
package app.valrelin.a15246.view.product;

import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

class GoodsPicLayoutListener implements View.OnLayoutChangeListener {
    final GoodsAdapter adapter;
    final HomeGoodsModulesBean.ModularData data;
    final BaseViewHolder holder;

    GoodsPicLayoutListener(GoodsAdapter adapter, HomeGoodsModulesBean.ModularData data, BaseViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //加载商品图片
        ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(adapter.context, data.getPicUrl(), 400), R.drawable.list_loading_goods2, (ImageView) holder.getView(R.id.goods_pic));
    }
}
