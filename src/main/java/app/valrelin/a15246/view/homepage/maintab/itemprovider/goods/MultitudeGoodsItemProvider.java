/*
 * Binds the two-column goods grid module, view type 11. It shows or hides the title row and the
 * more button from the module bean, then builds a new GoodsAdapter for the RecyclerView. Taps on
 * the more button, on a grid item and on an item's share icon go to three listener classes, and
 * each keeps the provider for its Context.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;
import app.valrelin.a15246.view.product.GoodsAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.text.StringUtils;

public class MultitudeGoodsItemProvider extends BaseItemProvider {
    /**
     * Declared but not read in this file; layout() returns the same resource directly.
     */
    @LayoutRes
    private static final int MULTITUDE_LAYOUT_ID = R.layout.item_custom_page_multitude_goods_new;

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        bindMultitude(helper, (BaseDataBean<HomeGoodsModulesBean>) data, position);
    }

    @Override
    public int viewType() {
        return 11;
    }

    @Override
    public int layout() {
        return R.layout.item_custom_page_multitude_goods_new;
    }

    public void bindMultitude(BaseViewHolder helper, BaseDataBean<HomeGoodsModulesBean> data, int position) {
        final HomeGoodsModulesBean bean = data.getData();

        TextView modularTitle = helper.getView(R.id.modular_title);
        LinearLayout ll_modular_title = helper.getView(R.id.modular_title_ll);

        // The whole title row is hidden when the title is empty, while the carousel module only
        // skips setting the text.
        if (!StringUtils.isEmpty(bean.getModularTitle())) {
            ll_modular_title.setVisibility(View.VISIBLE);
            modularTitle.setText(bean.getModularTitle());
        } else {
            ll_modular_title.setVisibility(View.GONE);
        }

        TextView goodsMore = helper.getView(R.id.goods_more);
        if (!StringUtils.isEmpty(bean.getIsShowMore() + "")) {
            // isShowMore values other than 1 and 0 leave the button's visibility unchanged; the
            // click listener is attached in every case.
            if (bean.getIsShowMore() == 1) {
                goodsMore.setVisibility(View.VISIBLE);
            } else if (bean.getIsShowMore() == 0) {
                goodsMore.setVisibility(View.GONE);
            }
        }
        goodsMore.setOnClickListener(new MultitudeMoreClickListener(this, bean));

        RecyclerView gridView = helper.getView(R.id.multitude_goods_grid_view);
        // A new adapter and a GridLayoutManager with span count 2 are made on every bind, so the
        // grid shows only this bean's modular data list.
        GoodsAdapter multitudeGoodsAdapter = new GoodsAdapter(mContext);
        gridView.setAdapter(multitudeGoodsAdapter);
        gridView.setLayoutManager(new GridLayoutManager(mContext, 2));
        gridView.setFocusable(false);
        multitudeGoodsAdapter.setNewData(bean.getModularDataList());
        // Item clicks look up the bean's list by position, and share clicks look up this adapter's
        // data.
        multitudeGoodsAdapter.setOnItemClickListener(new MultitudeItemClickListener(this, bean));
        multitudeGoodsAdapter.setOnItemChildClickListener(new MultitudeItemChildClickListener(this, multitudeGoodsAdapter));
    }
}
