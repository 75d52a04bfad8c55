/*
 * Shows advertisement banners as a two-column grid of images in a RecyclerView row. The
 * constructor fixes the grid's columns and spacing once. Each bindData call builds a new
 * GridAdapter from the module's banner list and modular height. The adapter makes one ImageView
 * per banner, sizes it from screen width and scaled height, and attaches layout and click
 * listeners that receive the banner.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.adapter.BaseListAdapter;

import java.util.List;

@Deprecated
public class BannerByStyleFiveHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.gridview)
    ExactlyGridView bannerGridView;
    private Context context;

    public BannerByStyleFiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        bannerGridView.setGravity(Gravity.CENTER);
        bannerGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The grid has two columns with 16dp between cells both ways; these settings stay for the
        // life of the holder, and only the adapter changes on each bind.
        bannerGridView.setNumColumns(2);
        bannerGridView.setVerticalSpacing(DisplayUtils.dip2px(context, 16.0F));
        bannerGridView.setHorizontalSpacing(DisplayUtils.dip2px(context, 16.0F));
    }

    //初始化
    public void bindData(BaseDataBean<List<BannerAdBean>> bannerByStyleFiveBeen) {
        List<BannerAdBean> bannerList = bannerByStyleFiveBeen.getData();
        // The adapter is always built with columns = 4, so getView always takes the
        // half-screen-width branch.
        GridAdapter gridAdapter = new GridAdapter(context, bannerByStyleFiveBeen.getModularHeight(), 4);
        gridAdapter.setData(bannerList);
        bannerGridView.setAdapter(gridAdapter);
    }

    static class GridAdapter extends BaseListAdapter<BannerAdBean> {
        Context context;
        private int itemHeight;
        private int columns;

        public GridAdapter(Context context, int itemHeight, int columns) {
            super(context);
            this.context = context;
            this.itemHeight = itemHeight;
            this.columns = columns;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new ImageView is made on every call; the recycled view passed in is not reused.
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ViewGroup.LayoutParams viewGroupParams = imageView.getLayoutParams();
            // oldWidth holds the height before resizing, which is the WRAP_CONTENT value set just
            // above. It is compared with the new height further down.
            int oldWidth = viewGroupParams.height;
            // The width is half the screen for 4 or 2 columns and a third otherwise; on a
            // 1080px-wide screen that gives 540px here.
            if (columns == 4 || columns == 2) {
                viewGroupParams.width = DisplayUtils.getScreenWidth(context) / 2;
            } else {
                viewGroupParams.width = DisplayUtils.getScreenWidth(context) / 3;
            }

            viewGroupParams.height = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, itemHeight);

            imageView.setLayoutParams(viewGroupParams);
            imageView.requestLayout();
            final BannerAdBean banner = getDataList().get(position);
            imageView.addOnLayoutChangeListener(new BannerFiveLayoutListener(this, banner, imageView));
            // The image is loaded here only when the computed height equals the recorded one; in
            // any other case this method loads nothing, and the layout-change listener added above
            // holds the banner and view. A null banner skips loading but is still passed to the
            // click listener.
            if (oldWidth == viewGroupParams.height) {
                if (banner != null) {
                    String url = ImageUrlUtils.getSizedUrl(context, banner.getBannerUrl(), 400);
                    ImageLoaderManager.getInstance().displayImage(url, R.drawable.list_loading_banner, imageView);
                }
            }

            imageView.setOnClickListener(new BannerFiveClickListener(this, banner));
            return imageView;
        }

        //图片跳转
        public static void jumpToAd(Context context, BannerAdBean bannerAdBean) {
            // Same conversion as BannerByStyleEightHolder.jumpToAd: a linkId that contains "http"
            // becomes the URL, any other value is kept as linkId, and the remaining fields are
            // copied across before navigation.
            BaseModel baseModel = new BaseModel();
            baseModel.setContent(bannerAdBean.getContent());
            if (!StringUtils.isEmpty(bannerAdBean.getLinkId()) && bannerAdBean.getLinkId().contains("http")) {
                baseModel.setUrl(bannerAdBean.getLinkId());
            } else {
                baseModel.setLinkId(bannerAdBean.getLinkId());
            }
            baseModel.setId(bannerAdBean.getAdvertisementId());
            baseModel.setPrice(bannerAdBean.getPrice());
            baseModel.setTitle(bannerAdBean.getTitle());
            baseModel.setType(bannerAdBean.getAdvertisementType());
            baseModel.setPicUrl(bannerAdBean.getBannerUrl());
            baseModel.setLinkValue(bannerAdBean.getLinkValue());
            PageNavigator.openByModelType(context, baseModel);
        }
    }
}
