/*
 * Shows a block of three advertisement images in a RecyclerView row. bindData reads the module's
 * data list and gives each image view a click listener and a picture, taking entries 0, 1 and 2 in
 * that order. jumpToAd turns one BannerAdBean into a BaseModel and hands it to PageNavigator to
 * open.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

@Deprecated
public class BannerByStyleEightHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.banner_left_big_iv)
    ImageView leftBannerView;
    @Bind(R.id.banner_right_small_one_iv)
    ImageView rightTopBannerView;
    @Bind(R.id.banner_right_small_two_iv)
    ImageView rightBottomBannerView;

    Context context;

    public BannerByStyleEightHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }


    /**
     * The list needs at least three entries, because get(0) to get(2) throw
     * IndexOutOfBoundsException on a shorter list; entries beyond the third are ignored. The
     * listeners are set before any image loads, so a short list still leaves all three listeners
     * in place.
     */
    public void bindData(BaseDataBean<BannarAd> bannerByStyleEightBean) {
        List<BannerAdBean> modularDataList = bannerByStyleEightBean.getData().getModularDataList();
        leftBannerView.setOnClickListener(new BannerEightFirstClickListener(this, modularDataList));
        rightTopBannerView.setOnClickListener(new BannerEightSecondClickListener(this, modularDataList));
        rightBottomBannerView.setOnClickListener(new BannerEightThirdClickListener(this, modularDataList));
        ImageLoaderManager.getInstance().displayImage(modularDataList.get(0).getBannerUrl(), R.drawable.list_loading_goods2, leftBannerView);
        ImageLoaderManager.getInstance().displayImage(modularDataList.get(1).getBannerUrl(), R.drawable.list_loading_goods2, rightTopBannerView);
        ImageLoaderManager.getInstance().displayImage(modularDataList.get(2).getBannerUrl(), R.drawable.list_loading_goods2, rightBottomBannerView);

    }

    //跳转界面
    public static void jumpToAd(Context context, BannerAdBean bannerAdBean) {
        BaseModel baseModel = new BaseModel();
        baseModel.setContent(bannerAdBean.getContent());
        // A linkId that contains "http" is passed on as the URL. Any other value, empty included,
        // goes to setLinkId unchanged: a linkId of "123" ends up as linkId and setUrl is never
        // called.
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
