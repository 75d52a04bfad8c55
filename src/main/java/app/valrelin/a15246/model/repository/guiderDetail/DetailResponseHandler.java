/*
 * Handles the guider detail response for a GuiderDetailRepository instance. It parses the response
 * into a GuiderDetailInfoBean, updates the cached logo and store id, and notifies the repository's
 * listener. It then writes service, version and display settings into AppConfig and AppPrefs. It
 * stores a subset of what CallbackDetailHandler stores; the mobile, alias and tag settings, for
 * example, are not written here.
 */
package app.valrelin.a15246.model.repository.guiderDetail;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import org.apache.commons.lang.BooleanUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * 请求导购个人信息结果回调监听
 */

class DetailResponseHandler extends HttpCallback {
    /**
     * Supplies both the context and the listener. The listener is read when the response arrives,
     * so one set through setCallback after the request was sent still receives the result.
     */
    final GuiderDetailRepository repository;

    DetailResponseHandler(GuiderDetailRepository repository, Context context, boolean isShowProgress, boolean isShowErrorMsg){
        super(context, isShowProgress, isShowErrorMsg);
        this.repository = repository;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        GuiderDetailInfoBean guider = JsonHelper.getInstance().fromJson(result.getResult(), GuiderDetailInfoBean.class);
        if (!StringUtils.isEmpty(guider.getBusinessLogo())){
            AppPrefs.cachedGuider.setBusinessLogo(guider.getBusinessLogo());
        }

        LocalCacheManager.getInstance(repository.context).updateStoreId(guider.getStoreId());
        // The listener is called after the store id update and before the AppConfig writes.
        repository.callback.onDetailLoaded(guider);
        RongCloudManager.getInstance().registerUserInfoProvider(repository.context);
        AppConfig.setOpenService(guider.getIsOpenService());
        AppConfig.setServiceAgentId(guider.getServiceAgentId());
        AppConfig.setServiceGroupId(guider.getServiceGroupId());
        AppConfig.setOpenService(guider.getIsOpenService());
        AppConfig.setVersionType(guider.getVersionType());
        AppConfig.saveGuiderDetail(guider);
        AppConfig.setQrCodeShowLogo(guider.getIsQrCodeShowLogo());
        AppPrefs.setBindWechatSmall(BooleanUtils.toInteger(guider.getIsAuthMiniApp()));
        AppConfig.setInviteOpenCardRewardAmount(guider.getInviteOpenCardRewardAmount());
        AppConfig.setTmallShopBgImage(guider.getTmallShopBgImage());
        AppConfig.setRecruitMethod(guider.getRecruitMethod());
        AppConfig.setGuideAppPriorityShowHome(guider.getIsGuideAppPriorityShowHome());
        AppConfig.setTmallShopSignature(guider.getTmallShopSignature());
    }

    @Override
    public void onError(int statusCode) {
    }
}
