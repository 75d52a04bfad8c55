/*
 * Binds a home-page list item to a two-column grid of banner images and opens a banner's page on
 * tap. convert casts the item and hands it to bindGrid, which styles the grid and attaches a new
 * BannerGridAdapter built from the item's modular height. The adapter builds one sized ImageView
 * per cell and loads its image either at once or through BannerLayoutChangeListener.
 * BannerGridClickListener sends taps to the static openBanner, which copies the banner into a
 * BaseModel for PageNavigator.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.helper.BannerAdRouter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.adapter.BaseListAdapter;

import java.util.List;

public class FourPicBannerProvider extends BaseItemProvider {
    @LayoutRes
    private final static int layoutRes = R.layout.item_banner_four_pic;

    @Override
    public void convert(BaseViewHolder helper, Object o, int position) {
        // An item that is not a BaseDataBean fails here with ClassCastException. A wrong element
        // type only surfaces when the adapter reads its entries.
        bindGrid(helper, (BaseDataBean<List<BannerAdBean>>) o, position);
    }

    @Override
    public int viewType() {
        return 105;
    }


    @Override
    public int layout() {
        return R.layout.item_banner_four_pic;
    }


    public void bindGrid(BaseViewHolder helper, final BaseDataBean<List<BannerAdBean>> data, final int position) {
        ExactlyGridView gridView = ((ExactlyGridView) helper.getView(R.id.gridview));
        gridView.setGravity(Gravity.CENTER);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(SizeUtils.dp2px(16.0F));
        gridView.setHorizontalSpacing(SizeUtils.dp2px(16.0F));
        List<BannerAdBean> modularDataList = data.getData();
        // The adapter's count of 4 gets the same half-screen cell width as 2, which matches the
        // two grid columns set above.
        BannerGridAdapter gridAdapter = new BannerGridAdapter(mContext, data.getModularHeight(), 4);
        gridAdapter.setData(modularDataList);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * height holds the item's modular height, which getView scales with
     * BannerAdRouter.calcScaledHeight against ScaleUtil.DESIGN_WIDTH. numColumns only picks the
     * cell-width fraction.
     */
    static class BannerGridAdapter extends BaseListAdapter<BannerAdBean> {
        Context context;
        private int height, numColumns;

        public BannerGridAdapter(Context context, int height, int size) {
            super(context);
            this.context = context;
            this.height = height;
            this.numColumns = size;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh ImageView and layout listener are created on every call; convertView is not
            // reused.
            final ImageView imageView = new ImageView(context);
            imageView.setBackgroundColor(Color.WHITE);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // This local shadows the height field. It keeps the WRAP_CONTENT value (-2) set just
            // above, before the computed height replaces it.
            int height = layoutParams.height;
            // Counts 2 and 4 give each cell half of ScreenUtils.getScreenWidth(); any other count gives a third.
            if (numColumns == 2 || numColumns == 4) {
                layoutParams.width = ScreenUtils.getScreenWidth() / 2;
            } else {
                layoutParams.width = ScreenUtils.getScreenWidth() / 3;
            }
            layoutParams.height = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, this.height);
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout();
            final BannerAdBean bannerAdBean = getDataList().get(position);
            imageView.addOnLayoutChangeListener(new BannerLayoutChangeListener(this, bannerAdBean, imageView));
            // The immediate load runs only if the computed height equals that captured -2. For any
            // real height, such as 300, the image is left to BannerLayoutChangeListener, which
            // loads it when layout happens.
            if (height == layoutParams.height) {
                if (bannerAdBean != null) {
                    String bannerUrl = ImageUrlUtils.getSizedUrl(context, bannerAdBean.getBannerUrl(), 400);
                    ImageLoaderManager.getInstance().displayImage(bannerUrl, R.drawable.list_loading_banner, imageView);
                }
            }

            //点击图片的处理
            imageView.setOnClickListener(new BannerGridClickListener(this, bannerAdBean));
            return imageView;
        }

        /**
         * Copies a banner's fields into a BaseModel and passes it to
         * PageNavigator.openByModelType. model must be non-null, since its getters run unchecked.
         */
        public static void openBanner(final Context context, BannerAdBean model) {
            BaseModel bannerModel = new BaseModel();
            bannerModel.setContent(model.getContent());
            // A linkId that is empty or lacks the substring "http" stays a link id; one containing
            // it anywhere becomes the URL. So "12" goes to setLinkId, while a value starting with
            // "https" goes to setUrl.
            if (StringUtils.isEmpty(model.getLinkId()) || !model.getLinkId().contains("http")) {
                bannerModel.setLinkId(model.getLinkId());
            } else {
                bannerModel.setUrl(model.getLinkId());
            }
            bannerModel.setId(model.getAdvertisementId());
            bannerModel.setPrice(model.getPrice());
            bannerModel.setTitle(model.getTitle());
            bannerModel.setType(model.getAdvertisementType());
            bannerModel.setPicUrl(model.getBannerUrl());
            bannerModel.setLinkValue(model.getLinkValue());
            PageNavigator.openByModelType(context, bannerModel);
        }

    }
}
