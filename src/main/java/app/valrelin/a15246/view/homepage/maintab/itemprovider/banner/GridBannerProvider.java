/*
 * Base for banner modules shown as a grid; subclasses supply only the view type and the column
 * count. bindGrid builds a GridBannerAdapter over the module's banners. It sizes the RecyclerView
 * and every cell to the module height scaled to the device, and sets cell margins from
 * isShowSpace. Each cell gets a GridBannerLayoutListener, and its image loads during bind only
 * when the cell height did not change.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;

import java.util.List;

public abstract class GridBannerProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {
    protected abstract int getViewType();


    @Override
    public int viewType() {
        return getViewType();
    }

    @Override
    public int layout() {
        return ITEM_LAYOUT;
    }

    @LayoutRes
    private static final int ITEM_LAYOUT = R.layout.item_divide;


    /**
     * Meant to be 2 or 3; the value goes straight to GridLayoutManager as the span count.
     */
    @IntRange(from = 2, to = 3)
    protected abstract int getSpanCount();

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        bindGrid(helper, data, position);
    }

    public void bindGrid(BaseViewHolder helper, BaseDataBean<BannarAd> data, int position) {
        List<BannerAdBean> banners = data.getData().getModularDataList();

        GridBannerAdapter gridAdpater = new GridBannerAdapter(R.layout.item_divide_item);
        // The click listener and the adapter get the same banners list, so a clicked position
        // indexes the data the grid shows.
        gridAdpater.setOnItemClickListener(new GridBannerClickListener(this, banners));
        RecyclerView recy = (RecyclerView) helper.getView(R.id.recy);
        recy.setFocusable(false);
        recy.setHasFixedSize(true);
        recy.setAdapter(gridAdpater);
        recy.setNestedScrollingEnabled(false);
        recy.setLayoutManager(new GridLayoutManager(mContext, getSpanCount()));
        // This cast requires the RecyclerView to be the item view itself, laid out directly inside
        // the outer list.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recy.getLayoutParams();
        // The grid and every cell below get the same value: the module height scaled from the
        // design width.
        params.height = BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH, data.getModularHeight());
        recy.setLayoutParams(params);
        recy.invalidate();
        // An isShowSpace of 1 turns cell margins on; any other value turns them off.
        gridAdpater.setBannerData(banners, BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH, data.getModularHeight()), (data.getData().getIsShowSpace()==1?true:false));
    }

    class GridBannerAdapter extends BaseQuickAdapter<BannerAdBean,BaseViewHolder> {
        int itemHeight;
        private boolean showSpace;

        @Override
        protected void convert(BaseViewHolder helper, BannerAdBean item) {
            bindItem(helper, item);

        }

        public GridBannerAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }
        /**
         * Height and spacing are stored before setNewData, so they are in place when the new items
         * bind.
         */
        private void setBannerData(List<BannerAdBean> items, int height, boolean showSpace) {
            this.itemHeight = height;
            this.showSpace = showSpace;
            setNewData(items);
        }
        protected void bindItem(BaseViewHolder helper, BannerAdBean banner) {
            final ImageView iv = (ImageView) helper.getView(R.id.img);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv.getLayoutParams();
            // The height before this bind is kept to tell whether the cell is being resized.
            int defaultHeight = lp.height;
            // With spacing, the first cell gets 10 dp on the left and the others 7 dp. The last
            // cell gets 10 dp on the right and the others 0. Three cells therefore run left/right
            // 10/0, 7/0, 7/10.
            if(showSpace) {

                if (helper.getAdapterPosition() == 0) {
                    lp.leftMargin = DisplayUtils.dpToPx(mContext, 10);
                }else {
                    lp.leftMargin = DisplayUtils.dpToPx(mContext, 7);
                }
                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    lp.rightMargin = DisplayUtils.dpToPx(mContext, 10);
                }else {
                    lp.rightMargin = 0;
                }


            }else {
                lp.leftMargin = 0;
                lp.rightMargin = 0;
            }
            lp.height = itemHeight;
            iv.setLayoutParams(lp);
            iv.invalidate();
            // The listener added on the previous bind is stored under the img tag and removed
            // first, so a reused view carries only one.
            Object oldLayoutListener = iv.getTag(R.id.img);
            if (oldLayoutListener instanceof View.OnLayoutChangeListener) {
                iv.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldLayoutListener);
            }
            View.OnLayoutChangeListener layoutListener = new GridBannerLayoutListener(this, banner, iv);
            iv.addOnLayoutChangeListener(layoutListener);
            iv.setTag(R.id.img, layoutListener);
            // The image is loaded here only when this bind left the height unchanged; when the
            // height changes, this method does not load it.
            if (defaultHeight == lp.height) {
                ImageLoaderManager.getInstance().display(banner.getBannerUrl(), iv);
            }
        }
    }
}
