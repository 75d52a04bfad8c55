/*
 * Handles the guider detail response for the static load path. It parses the result into a
 * GuiderDetailInfoBean, copies many of its fields into AppPrefs, AppConfig and local caches, and
 * reports the bean to the caller's GuiderDetailCallback. An HTTP failure calls the callback with
 * null, so callers must accept a null guider.
 */
package app.valrelin.a15246.model.repository.guiderDetail;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import org.apache.commons.lang.BooleanUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

final class CallbackDetailHandler extends HttpCallback {
    /**
     * Context for LocalCacheManager and for user info provider registration, separate from the
     * HTTP callback context. The static loader passes the same object for both.
     */
    final Context appContext;
    final GuiderDetailRepository.GuiderDetailCallback callback;

    CallbackDetailHandler(Context context, boolean isShowProgress, boolean isShowErrorMsg, Context appContext, GuiderDetailRepository.GuiderDetailCallback callback){
        super(context, isShowProgress, isShowErrorMsg);
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The raw result string is parsed here and is also passed whole to GoodsTagManager below.
        GuiderDetailInfoBean guider = JsonHelper.getInstance().fromJson(result.getResult(), GuiderDetailInfoBean.class);
        AppPrefs.setBusinessMobile(getContext(), guider.getBusinessMobile());
        AppPrefs.setGuiderAlias(getContext(), guider.getGuiderAlias());
        // Boolean flags are stored as integers through BooleanUtils.toInteger: 1 for true, 0 for
        // false.
        AppPrefs.setCustomHomeOpen(BooleanUtils.toInteger(guider.getIsOpenCustomHome()));
        GoodsTagManager.getInstance().saveGoodsTag(result.getResult());
        AppPrefs.setVipLabel(guider.getSvipName());
        AppPrefs.setThreeLevelDist(BooleanUtils.toInteger(guider.getIsOpenThreeLevelDist()));
        AppPrefs.setInviteOpenCard(BooleanUtils.toInteger(guider.getIsOpenInviteOpenCard()));
        // An empty logo leaves the cached logo unchanged.
        if (!StringUtils.isEmpty(guider.getBusinessLogo())){
            AppPrefs.getGuider().setBusinessLogo(guider.getBusinessLogo());
        }

        LocalCacheManager.getInstance(appContext).updateStoreId(guider.getStoreId());
        // The callback runs after the store id update, so it already sees the new store id. The
        // settings below are written after it returns.
        callback.onDetailLoaded(guider);
        RongCloudManager.getInstance().registerUserInfoProvider(appContext);
        AppConfig.setOpenService(guider.getIsOpenService());
        AppConfig.setServiceAgentId(guider.getServiceAgentId());
        AppConfig.setServiceGroupId(guider.getServiceGroupId());
        // Sets the guide flag to false on every successful load.
        AppPrefs.setGuide(false);
        AppPrefs.setBindWechatSmall(BooleanUtils.toInteger(guider.getIsAuthMiniApp()));
        AppConfig.setVersionType(guider.getVersionType());
        AppConfig.saveGuiderDetail(guider);
        AppConfig.setQrCodeShowLogo(guider.getIsQrCodeShowLogo());
        AppConfig.setInviteOpenCardRewardAmount(guider.getInviteOpenCardRewardAmount());
        AppConfig.setTmallShopBgImage(guider.getTmallShopBgImage());
        AppConfig.setRecruitMethod(guider.getRecruitMethod());
        AppConfig.setGuideAppPriorityShowHome(guider.getIsGuideAppPriorityShowHome());
        AppConfig.setTmallShopSignature(guider.getTmallShopSignature());
    }

    @Override
    public void onError(int statusCode) {
        callback.onDetailLoaded(null);
    }
}
