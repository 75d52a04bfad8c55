/*
 * Sends coupon module requests through GuiderApi and routes each reply to a View2 callback. Adding
 * goes through CouponModularLoadCallback, updating through CouponModularSaveCallback and loading
 * through CouponModularFetchCallback. Every request asks for a progress dialog.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

/**
 * 优惠券模块
 */

public class CouponModularPresenter extends BasePresenter<CouponModularContract.View2> {


    public CouponModularPresenter(Context context) {
        super(context);
    }

    /**
     * belowModularId is forwarded with the new module's data; the view hears back through
     * onModularAdded or showSaveError.
     */
    public void saveCouponModular(String jsonCouponIds, String modularStyle, String modularTitle, String modularIcon,String belowModularId) {
        GuiderApi.getInstance().addCouponModularData(jsonCouponIds, modularStyle, modularTitle, modularIcon,belowModularId, new CouponModularLoadCallback(this, mContext, true));
    }

    /**
     * Updates the module with the given id; replies arrive as onModularLoaded or showLoadError,
     * because CouponModularSaveCallback maps them that way.
     */
    public void updateCouponModular(String modularId, String jsonCouponIds, String modularStyle, String modularTitle,String modularIcon) {
        GuiderApi.getInstance().modifyCouponModularData(modularId, jsonCouponIds, modularStyle, modularTitle,modularIcon, new CouponModularSaveCallback(this, mContext, true));
    }

    /**
     * Results reach the view through onModularFetched or showFetchError.
     */
    public void loadCouponModular(String modularId) {
        GuiderApi.getInstance().getMicroShopModularData(modularId,new CouponModularFetchCallback(this, mContext, true));
    }


    @Override
    public void destroy() {

    }
}
