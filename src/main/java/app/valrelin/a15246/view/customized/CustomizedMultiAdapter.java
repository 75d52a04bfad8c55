/*
 * Adapter for the customized page's list of modules. The constructor maps each item type to a
 * layout, and BaseMultiItemQuickAdapter inflates the layout matching each bean's type. convert
 * sends every bound row to bindItem, which picks the CustomizedItemHolder bind method for that
 * type. Some types share a layout: 102 and 103 differ only in the image count passed, 109 and 110
 * in the style number, and 41 and 42 use different helpers.
 */
package app.valrelin.a15246.view.customized;

import android.app.Activity;
import android.content.Context;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

public class CustomizedMultiAdapter extends BaseMultiItemQuickAdapter<BaseDataBean, CustomizedItemHolder> {
    private Context context;

    @Override
    protected void convert(CustomizedItemHolder helper, BaseDataBean item) {
        bindItem(helper, item);
    }

    public CustomizedMultiAdapter(List<? extends BaseDataBean> data, Context context) {
        // Unchecked cast; none of the list's elements are checked.
        super((List<BaseDataBean>) data);
        this.context = context;
        // A type needs an entry here to get a layout, and it also needs a case in bindItem, or its
        // rows fall to the default branch.
        addItemType(100, R.layout.item_singleimg);
        addItemType(101, R.layout.item_banner_viewpage);
        addItemType(102, R.layout.item_divide);
        addItemType(103, R.layout.item_divide);
        addItemType(104, R.layout.item_banner_more_ad_recycle);
        addItemType(105, R.layout.item_banner_four_pic);
        addItemType(106, R.layout.item_banner_images_viewpage);
        addItemType(107, R.layout.banner_top_bottom);
        addItemType(108, R.layout.left_and_right_banner);
        addItemType(109, R.layout.item_custom_page_smallpic);
        addItemType(110, R.layout.item_custom_page_smallpic);
        addItemType(10, R.layout.item_recy);
        addItemType(11, R.layout.item_custom_page_multitude_goods_new);
        addItemType(12, R.layout.item_custom_page_single_goods_carousel);
        addItemType(40, R.layout.layout_store_news);
        addItemType(41, R.layout.item_custom_page_info_new);
        addItemType(42, R.layout.item_custom_page_info_new);
        addItemType(50, R.layout.modular_space_decoration);
        // The unknown type maps to the unknown module layout and has no case of its own in bindItem.
        addItemType(BaseDataBean.TYPE_UNKNOWN, R.layout.item_modular_unknow);
    }

    protected void bindItem(CustomizedItemHolder holder, BaseDataBean itemBean) {
        // Switches on the holder's view type, which is the type its layout was inflated for.
        switch (holder.getItemViewType()) {
            case 100:
                holder.bindBanner(context, itemBean, holder.getAdapterPosition());
                break;
            case 12:
                holder.bindSingleGoodCarousel(itemBean);
                break;
            case 10:
                holder.bindHorizontal(context, itemBean);
                break;
            case 107:
                // Binds with the adapter's inherited mContext rather than the context field set in
                // the constructor.
                holder.bindAd(itemBean, mContext);
                break;
            case 42:
                holder.bindStoreNewsWithSmallPic(itemBean);
                break;
            case 41:
                holder.bindStoreNewsWithTitle(itemBean);
                break;
            case 102:
                holder.bindDivideImage(context, itemBean, 2);
                break;
            case 103:
                holder.bindDivideImage(context, itemBean, 3);
                break;
            case 11:
                holder.bindGrid(itemBean);
                break;
            case 101:
                holder.bindViewPageBanner(itemBean);
                break;
            case 104:
                holder.bindMoreAdRecycle(itemBean);
                break;
            case 106:
                holder.bindImagesViewPage(itemBean, itemBean.getModularWidth(), itemBean.getModularHeight());
                break;
            case 105:
                holder.bindBannerByStyleFive(itemBean);
                break;
            case 108:
                holder.bindBannerByStyleEight(itemBean);
                break;
            case 109:
                holder.bindSmallPicHorizontal(itemBean, 4);
                break;
            case 110:
                holder.bindSmallPicHorizontal(itemBean, 5);
                break;
            case 50:
                holder.bindSpace(itemBean);
                break;
            case 40:
                holder.bindStoreHotNews(itemBean, context);
                break;
            default:
                // Covers TYPE_UNKNOWN and any other type without a case; context must be an
                // Activity or the cast throws ClassCastException.
                holder.setActivity((Activity) context);
                break;

        }
    }
}
