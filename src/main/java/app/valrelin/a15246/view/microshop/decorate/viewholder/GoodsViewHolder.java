/*
 * Binds one goods module of the shop decoration preview. bindData takes the module bean out of the
 * HomeDataBean, builds a fresh GoodsItemAdapter for the inner grid, fills the title row, attaches
 * the click listeners and last draws the shared edit frame from EditableModuleHolder.
 * GoodsItemAdapter's convert draws each goods cell: picture, title, price and status badge. A null
 * module bean gives the grid null data and hides the title row.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * Decoration-preview holder for a goods module: its title and icon, and its goods two to a row
 * (style 1) or one to a row (style 2). Like GroupViewHolder, one instance is rebound per item
 * view, so bindData sets every piece of view state it touches.
 */
public class GoodsViewHolder extends EditableModuleHolder {
    RelativeLayout mDecorateGoodsLayout;
    RecyclerView multitudeGoodsGv;
    LinearLayout modularTitleLL;
    TextView modularTitle;
    ImageView modularIconIv;

    GoodsItemAdapter goodsAdapter;
    private GoodsModularBean modularBean;
    private Context context;

    public GoodsViewHolder(View itemView) {
        super(itemView);
        mDecorateGoodsLayout = (RelativeLayout) itemView.findViewById(R.id.decorate_goods_layout);
        multitudeGoodsGv = (RecyclerView) itemView.findViewById(R.id.multitude_goods_grid_view);
        modularTitleLL = (LinearLayout) itemView.findViewById(R.id.llyt_title);
        modularTitle = (TextView) itemView.findViewById(R.id.modular_title);
        modularIconIv = (ImageView) itemView.findViewById(R.id.iv_modular_icon);
        context = itemView.getContext();
    }

    public void bindData(HomeDataBean<GoodsModularBean> dataBean) {
        modularBean = dataBean.getData();

        // A new adapter is made on every bind, so the item listener set below belongs to this
        // bind's adapter and no goods from an earlier module carry over.
        goodsAdapter = new GoodsItemAdapter(R.layout.item_decorate_goods_rcy);
        multitudeGoodsGv.setAdapter(goodsAdapter);
        // Only the string "2" picks one column; any other value, null included, falls to two, so
        // an unknown style is drawn like style 1.
        multitudeGoodsGv.setLayoutManager(new GridLayoutManager(context, "2".equals(dataBean.getModularStyle()) ? 1 : 2));
        multitudeGoodsGv.setFocusable(false);
        goodsAdapter.setNewData(modularBean == null ? null : modularBean.getModularDataList());

        // No title and no icon hide the title row.
        String title = modularBean == null ? null : modularBean.getModularTitle();
        String icon = modularBean == null ? null : modularBean.getModularIcon();
        modularTitleLL.setVisibility(StringUtils.isEmpty(title) && StringUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);
        // setText runs even for a null or empty title, so a title from an earlier bind never stays
        // on a reused view.
        modularTitle.setText(title);
        // The icon view is hidden outright when there is no icon, so a reused view drops the
        // previous module's image.
        if (StringUtils.isEmpty(icon)) {
            modularIconIv.setVisibility(View.GONE);
        } else {
            modularIconIv.setVisibility(View.VISIBLE);
            ImageLoaderManager.getInstance().displayImage(icon, modularIconIv);
        }

        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
        mDecorateGoodsLayout.setOnClickListener(new GoodsClickListener(this));

        // Called last, once content and listeners are in place, with the same bean so the frame
        // can read where the module sits.
        showEditFrame(dataBean);
    }

    class GoodsItemAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

        GoodsItemAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, GoodsItemBean item) {
            // The picture URL goes through ImageUrlUtils.getSizedUrl with 400 before loading, and
            // list_loading_goods2 is handed to the loader along with it.
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getSizedUrl(mContext, item.getPicUrl(), 400),
                    R.drawable.list_loading_goods2, (ImageView) viewHolder.getView(R.id.item_goods_iv));
            viewHolder.setText(R.id.item_goods_title_tv, item.getTitle());
            // The price is joined to the currency sign as the bean gives it, with no rounding or
            // formatting here: a price of 9.9 shows as ¥9.9.
            viewHolder.setText(R.id.tv_member_price, "¥" + item.getPrice());
            // Status 1 (off the shelf) and 2 (sold out) show the end badge.
            if (item.getItemStatus() == 1 || item.getItemStatus() == 2) {
                // Both branches set the badge's visibility, because cells are recycled and a
                // cell's view state would otherwise carry over to the next goods.
                viewHolder.setImageResource(R.id.goods_state, R.drawable.ic_js_big);
                viewHolder.setGone(R.id.goods_state, true);
            } else {
                viewHolder.setGone(R.id.goods_state, false);
            }
        }
    }
}
