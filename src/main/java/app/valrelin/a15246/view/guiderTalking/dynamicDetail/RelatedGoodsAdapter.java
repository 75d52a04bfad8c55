/*
 * Adapter for goods linked to a dynamic: each row shows the GoodsBean's title, its price prefixed
 * with ¥ and its picture.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class RelatedGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public RelatedGoodsAdapter() {
        // The row layout is fixed here; the rows come from the data list held by the base adapter.
        super(R.layout.list_item_shopguide_dynamic_pro);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(BaseViewHolder holder, GoodsBean bean) {
        TextView title = holder.getView(R.id.tvProName);
        TextView price = holder.getView(R.id.tvPrice);
        ImageView logo = holder.getView(R.id.ivProPic);

        StringUtils.setText(title, bean.getTitle());
        // The price is shown as the bean gives it, without the two-place rounding ProductAdapter
        // applies.
        StringUtils.setText(price, "¥" + bean.getPrice());

        // list_loading_goods2 is the drawable passed to the loader together with the picture URL.
        ImageLoaderManager.getInstance().displayImage(bean.getPicUrl(), R.drawable.list_loading_goods2, logo);
    }
}
