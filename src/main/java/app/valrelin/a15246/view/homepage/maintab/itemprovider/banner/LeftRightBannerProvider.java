/*
 * Binds a home-page item showing one large banner on the left and two smaller ones on the right,
 * and opens a banner's page when tapped. bindBanners pulls the banner list out of the item and
 * gives each ImageView a click listener holding that same list, then loads the three images. Each
 * listener later reads its fixed index and calls openBanner.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

public class LeftRightBannerProvider extends BaseItemProvider {
    @LayoutRes
    private static final int layoutRes = R.layout.left_and_right_banner;


    @Override
    public void convert(BaseViewHolder helper, Object o, int position) {
        // The cast assumes items of this view type wrap a BannarAd, whose getModularDataList()
        // supplies the banners.
        bindBanners(helper, (BaseDataBean<BannarAd>) o, position);
    }

    @Override
    public int viewType() {
        return 108;
    }

    @Override
    public int layout() {
        return R.layout.left_and_right_banner;
    }

    public void bindBanners(BaseViewHolder helper, BaseDataBean<BannarAd> data, final int position) {
        // The list must hold at least three banners. Indexes 0, 1 and 2 feed the left view and
        // right views one and two, both here and in their click listeners, and a shorter list
        // throws IndexOutOfBoundsException.
        final List<BannerAdBean> list = data.getData().getModularDataList();
        ImageView ivLeft = (ImageView) helper.getView(R.id.banner_left_big_iv);
        ivLeft.setOnClickListener(new LeftBigBannerClickListener(this, list));
        ImageView ivRightOne = (ImageView) helper.getView(R.id.banner_right_small_one_iv);
        ivRightOne.setOnClickListener(new RightSmallOneBannerClickListener(this, list));
        ImageView ivRightTwo = (ImageView) helper.getView(R.id.banner_right_small_two_iv);
        ivRightTwo.setOnClickListener(new RightSmallTwoBannerClickListener(this, list));
        ImageLoaderManager.getInstance().displayImage(list.get(0).getBannerUrl(), R.drawable.list_loading_goods2, ivLeft);
        ImageLoaderManager.getInstance().displayImage(list.get(1).getBannerUrl(), R.drawable.list_loading_goods2, ivRightOne);
        ImageLoaderManager.getInstance().displayImage(list.get(2).getBannerUrl(), R.drawable.list_loading_goods2, ivRightTwo);
    }


    /**
     * Same conversion as FourPicBannerProvider's openBanner: a linkId containing "http" becomes
     * the URL, otherwise it stays a link id, and the filled BaseModel goes to
     * PageNavigator.openByModelType. model must be non-null.
     */
    final void openBanner(Context context, BannerAdBean model) {
        BaseModel baseModel = new BaseModel();
        baseModel.setContent(model.getContent());
        if (StringUtils.isEmpty(model.getLinkId()) || !model.getLinkId().contains("http")) {
            baseModel.setLinkId(model.getLinkId());
        } else {
            baseModel.setUrl(model.getLinkId());
        }
        baseModel.setId(model.getAdvertisementId());
        baseModel.setPrice(model.getPrice());
        baseModel.setTitle(model.getTitle());
        baseModel.setType(model.getAdvertisementType());
        baseModel.setPicUrl(model.getBannerUrl());
        baseModel.setLinkValue(model.getLinkValue());
        PageNavigator.openByModelType(context, baseModel);
    }
}
