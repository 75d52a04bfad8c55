/*
 * Helpers for banner ads: scaling a banner height to the screen width, and opening a banner by
 * copying its fields into a BaseModel handed to PageNavigator.openByModelType. The instance form
 * keeps only the application context.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * 轮播广告跳转辅助类
 */
public class BannerAdRouter {

    private Context appContext;

    private BannerAdRouter(Context context) {
        this.appContext = context;
    }

    public static BannerAdRouter from(Context context) {
        // The application context is stored instead of the given one, so the instance holds no
        // reference to an activity.
        return new BannerAdRouter(context.getApplicationContext());
    }

    public static int calcScaledHeight(Context context, int baseWidth, int baseHeight) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // Keeps the base aspect ratio with integer division: a 750x300 base on a 1080-pixel-wide
        // screen gives 1080*300/750 = 432. baseWidth must not be zero.
        return (screenWidth * baseHeight) / baseWidth;
    }

    public static void openBannerAd(Context context, BannerAdBean bannerAdBean) {
        BaseModel baseModel = new BaseModel();
        baseModel.setContent(bannerAdBean.getContent());
        // A link id that contains "http" anywhere goes into the url field; any other value, an
        // empty one included, goes into linkId.
        if(!StringUtils.isEmpty(bannerAdBean.getLinkId()) && bannerAdBean.getLinkId().contains("http")){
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
