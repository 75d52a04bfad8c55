/*
 * Converts a banner ad into a BaseModel and hands it to PageNavigator.openByModelType, which picks
 * the page to open from the copied advertisement type.
 */
package app.valrelin.a15246.helper;

import android.content.Context;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

public class BannerAdNavigator {
    public static void openBannerAd(Context context, BannerAdBean bannerAd) {
        BaseModel model = new BaseModel();
        model.setContent(bannerAd.getContent());
        if (StringUtils.isEmpty(bannerAd.getLinkId()) || !bannerAd.getLinkId().contains("http")) {
            model.setLinkId(bannerAd.getLinkId());
        } else {
            model.setUrl(bannerAd.getLinkId());
        }
        model.setId(bannerAd.getAdvertisementId());
        model.setPrice(bannerAd.getPrice());
        model.setTitle(bannerAd.getTitle());
        model.setType(bannerAd.getAdvertisementType());
        model.setPicUrl(bannerAd.getBannerUrl());
        model.setLinkValue(bannerAd.getLinkValue());
        PageNavigator.openByModelType(context, model);
    }

}
