/*
 * Offers mini-program sharing actions: a poster dialog, a share through WeChatMiniProShareEngine,
 * a QR code dialog and a customer detail screen. On the first click, share content is built from
 * the first cached JSON entry in LocalCacheManager. Mini-program media and its title are attached
 * only when the mini-program is bound and both the code URL and the user name are present. The
 * poster and QR dialogs are created once and reused, and the poster dialog is dismissed when the
 * fragment is destroyed.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.cache.TwoDimensionCodeCache;
import app.valrelin.a15246.model.response.ResultResponse;
import app.valrelin.a15246.view.poster.PosterDialog;
import app.valrelin.a15246.view.poster.QrCodeDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.List;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;
import welrevio.umengcenter.share.engine.WeChatMiniProShareEngine;

import org.json.JSONException;
import org.json.JSONObject;

public class NewWxSmallFragment extends BaseFragment2 implements WxSmallContract.View2 {
    @Bind(R.id.share_lianjie_tv)
    LinearLayout mShareLianjieTv;
    private ShareContent shareContent;
    private PosterDialog haibaoDialog;
    private QrCodeDialog faceDialog;
    public static NewWxSmallFragment newInstance() {
        return new NewWxSmallFragment();
    }

    @Override
    @android.support.annotation.NonNull
    public BasePresenter createPresenter() {
        return newPresenter();
    }
    @Override
    protected void initData() {
        //店铺ID置空时直接隐藏分享小程序链接的按钮
        if(StringUtils.isEmpty( AppPrefs.getBusinessId())){
            mShareLianjieTv.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the poster dialog if it is still showing, so it does not stay up after the
        // fragment is gone.
        if (haibaoDialog != null) {
            if (haibaoDialog.isShowing()) {
                haibaoDialog.dismiss();
            }
            haibaoDialog = null;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_wx_small;
    }
    @Override
    protected void loadData() {
    }
    @android.support.annotation.NonNull
    public WxSmallPresenter newPresenter() {
        return new WxSmallPresenter(context);
    }
    @OnClick({R.id.share_haibao_tv, R.id.share_lianjie_tv, R.id.share_face_tv, R.id.invite_detail_tv})
    public void onViewClicked(View view) {
        // shareContent is built only on the first click. If the cache was empty then, it stays an
        // empty object and is not rebuilt on later clicks.
        if (shareContent == null) {
            loadShareInfo();
        }
        switch (view.getId()) {
            case R.id.share_haibao_tv:
                showHaibaoPoster();
                break;
            case R.id.share_lianjie_tv:
                shareLink();
                break;
            case R.id.share_face_tv:
                showFacePoster();
                break;
            case R.id.invite_detail_tv:
                startActivity(new Intent(context, WxSmallCustomerDetailActivity.class));
                break;
        }
    }
    private void showHaibaoPoster() {
        if (haibaoDialog == null) {
            haibaoDialog = new PosterDialog(context);
        }
        // The dialog is created once and reused, and each click passes the current shareContent
        // with the mini-program type.
        haibaoDialog.showWithPermission(shareContent, PosterDialog.TYPE_WX_SMALL);
    }
    private void shareLink() {
        new WeChatMiniProShareEngine().share(context, shareContent, new WxSmallShareListener(this));
    }
   private void showFacePoster(){
       if(faceDialog==null){
           // The QR dialog needs mini-program media. Without it no dialog is built, the click does
           // nothing, and a later click checks again.
           if(shareContent!=null&&shareContent.getMedia()!=null){
               faceDialog = new QrCodeDialog(context,shareContent.getMedia().getQrCode());
           }
       }
       if (faceDialog != null) {
           faceDialog.show();
       }
   }

    private void loadShareInfo() {
        // Created before the cache check, so a missing or empty cache still leaves a non-null but
        // empty shareContent.
        shareContent = new ShareContent();

        List<TwoDimensionCodeCache> codeCaches = LocalCacheManager.getInstance(context).getTwoDimensionCaches();
               if (codeCaches == null || codeCaches.size() <= 0 || codeCaches.get(0) == null) {
            return;
        }
        // If the JSON fails to parse, jsonObject stays null and is still passed to ResultResponse.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(codeCaches.get(0).getTwoDimensionJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ResultResponse resultResponse = new ResultResponse(jsonObject);
        shareContent.setTitle(resultResponse.getString("shareTitle"));
        shareContent.setContent(resultResponse.getString("shareSummary"));
        shareContent.setImageDesc(resultResponse.getString("wxMiniAppSharePicUrl"));
        shareContent.setTargetUrl(resultResponse.getString("shareUrl"));
        String miniAppCodeUrl = resultResponse.getString("wxMiniAppCodeUrl");
        String miniProgramUserName = resultResponse.getString("wxMiniProgramUserName");
        String wxMiniAppQrCodePicUrl = resultResponse.getString("wxMiniAppQrCodePicUrl");
        // The poster image is used as the thumb only when isPosterPicUseDefault converts to 0. For
        // example, "0" sets posterPicUrl and "1" leaves the thumb unset.
        if (NumberUtils.toInt(resultResponse.getString("isPosterPicUseDefault")) == 0) {
            shareContent.setThumbPath(resultResponse.getString("posterPicUrl"));
        }
        int bindWechatSmall = AppPrefs.getBindWechatSmall();
        //如果绑定了微信小程序的码和小程序的ID都不为空的时候才包装成链接
        if (bindWechatSmall==1&&!StringUtils.isEmpty(miniAppCodeUrl) && !StringUtils.isEmpty(miniProgramUserName)) {
            MiniProgramParams data = new MiniProgramParams();
            // Both the media path and the target URL become the mini-program code URL, alongside
            // the user name and the QR picture URL.
            data.setPath(miniAppCodeUrl);
            data.setUserName(miniProgramUserName);
            data.setQrCode(wxMiniAppQrCodePicUrl);
            String wxShareTitle = resultResponse.getString("wxMiniAppShareTitle");

            // An empty mini-program share title falls back to a text built from the business name.
            // Otherwise it replaces the shareTitle set above.
            if (StringUtils.isEmpty(wxShareTitle)) {
                String defaultTitle = "领取" + AppPrefs.cachedGuider.getBusinessName() + "会员卡,超多新会员福利等你来拿!";
                shareContent.setTitle(defaultTitle);
            } else {
                shareContent.setTitle(wxShareTitle);
            }
            shareContent.setTargetUrl(miniAppCodeUrl);
            shareContent.setMedia(data);
        }
    }
}
