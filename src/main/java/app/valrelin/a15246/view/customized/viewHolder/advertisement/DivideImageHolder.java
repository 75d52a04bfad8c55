/*
 * Lays out advertisement images as a grid in a RecyclerView found inside a given item view; the
 * holder is a plain object, not a RecyclerView.ViewHolder. The constructor wires the adapter and
 * click listener once. Each bind call stores the module in banner, sets a grid of spanCount
 * columns, sizes the list and every image to the module's scaled height, and passes the data list
 * to the adapter. convertImage reads the holder's banner field, so bind must run before any item
 * is shown.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;

import java.util.List;

@Deprecated
public class DivideImageHolder {
    @Bind(R.id.recy)
    RecyclerView recyclerView;
    private ImageAdapter adapter;
    Context context;
    private BannarAd banner;
    List<BannerAdBean> bannerList;

    /**
     * This is an inner, non-static class so that convertImage can read the enclosing holder's
     * banner.
     */
    class ImageAdapter extends BaseQuickAdapter<BannerAdBean, BaseViewHolder> {

        List<BannerAdBean> images;
        int imageHeight;

        @Override
        protected void convert(BaseViewHolder helper, BannerAdBean item) {
            convertImage(helper, item);
        }

        public ImageAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        private void setData(List<BannerAdBean> images, int imageHeight) {
            this.imageHeight = imageHeight;
            setNewData(images);
        }


        protected void convertImage(BaseViewHolder helper, BannerAdBean item) {
            ImageView imageView = helper.getView(R.id.img);
            // The cast requires the image in the item layout to sit inside a LinearLayout;
            // otherwise it throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            int oldParamsHeight = params.height;
            // When isShowSpace is 1, the first item gets 10dp on the left and the others 7dp, and
            // the last item gets 10dp on the right and the others none. With three items the left
            // margins are 10, 7 and 7dp and the right margins 0, 0 and 10dp. Any other value
            // removes both margins.
            if (banner.getIsShowSpace() == 1) {
                if (helper.getAdapterPosition() == 0) {
                    params.leftMargin = DisplayUtils.dip2px(mContext, 10.0F);
                } else {
                    params.leftMargin = DisplayUtils.dip2px(mContext, 7.0F);
                }

                if (helper.getAdapterPosition() == getItemCount() - 1) {
                    params.rightMargin = DisplayUtils.dip2px(mContext, 10.0F);
                } else {
                    params.rightMargin = 0;
                }
            } else {
                params.leftMargin = 0;
                params.rightMargin = 0;
            }


            params.height = imageHeight;
            imageView.setLayoutParams(params);
            imageView.invalidate();
            imageView.addOnLayoutChangeListener(new ImageLayoutListener(this, item, imageView));
            // The image is loaded here only if the height did not change; otherwise this method
            // loads nothing itself, and the layout-change listener receives the item.
            if (oldParamsHeight == params.height) {
                ImageLoaderManager.getInstance().displayImage(item.getBannerUrl(), imageView);
            }
        }
    }

    public DivideImageHolder(Context context, View itemView) {
        this.context = context;
        ButterKnife.bind(this, itemView);
        adapter = new ImageAdapter(R.layout.item_divide_item);
        adapter.setOnItemClickListener(new ImageItemClickListener(this));
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }


    public void bind(BaseDataBean<BannarAd> bannarBean, int spanCount) {
        banner = bannarBean.getData();
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        bannerList = bannarBean.getData().getModularDataList();
        // The cast assumes the RecyclerView's parent is itself a RecyclerView, since the layout
        // params must be RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getLayoutParams();
        params.height = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, bannarBean.getModularHeight());
        recyclerView.setLayoutParams(params);
        recyclerView.invalidate();
        adapter.setData(bannerList, BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, bannarBean.getModularHeight()));
    }

}
