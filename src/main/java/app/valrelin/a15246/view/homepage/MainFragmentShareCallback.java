/*
 * Fills MainFragment.shareInfo from a share request: onResult parses the response data into a
 * CateringShareBean with JsonHelper, builds MiniProgramParams from its mini-program fields, and
 * copies those and the poster, title and thumbnail values onto a new ShareContent. onError does
 * nothing, so a failed request leaves shareInfo as it was.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guider.CateringShareBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;

class MainFragmentShareCallback extends HttpCallback{
    final MainFragment fragment;

    MainFragmentShareCallback(MainFragment mainFragment, Context pCtx, boolean  showDialog, boolean showToast){
        // The dialog and toast flags go straight to the HttpCallback base, which owns that
        // behaviour.
        super(pCtx, showDialog, showToast);
        fragment = mainFragment;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        CateringShareBean cateringShareBean = JsonHelper.getInstance().fromJson(response.getData(), CateringShareBean.class);
        //分享的配置
        fragment.shareInfo = new ShareContent();
        MiniProgramParams miniProgramParams = new MiniProgramParams();
        miniProgramParams.setPath(cateringShareBean.getWxCateringShopCodeUrl());//微信小程序的路径
        miniProgramParams.setUserName(cateringShareBean.getWxCateringProgramUserName());//微信小程序id
        miniProgramParams.setThumbUrl(cateringShareBean.getWxMiniAppQrCodePicUrl());
        fragment.shareInfo.setMiniProgramId(cateringShareBean.getGuiderName());
        fragment.shareInfo.setQrCodeUrl(cateringShareBean.getGuiderLogo());
        fragment.shareInfo.setMedia(miniProgramParams);
        fragment.shareInfo.setImageDesc(cateringShareBean.getPosterPicUrl());

        fragment.shareInfo.setTitle(cateringShareBean.getShareTitle());
        // The mini-program QR code picture URL serves both as the mini-program thumbnail and as
        // the share thumbnail path.
        fragment.shareInfo.setThumbPath(cateringShareBean.getWxMiniAppQrCodePicUrl());

        // The shop code URL is also the mini-program path set above.
        fragment.shareInfo.setTargetUrl(cateringShareBean.getWxCateringShopCodeUrl());
    }

    @Override
    public void onError(int code) {
    }
}
