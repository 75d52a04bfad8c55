/*
 * Drives the shop sign screen's network calls through GuiderApi: uploading a background image,
 * adding modular data and modifying it by id. Each call first shows the view's request loading,
 * then passes a callback bound to this presenter. That callback reports the result to the view and
 * dismisses the loading. The view is used before each request starts, and again when its reply
 * arrives.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import app.valrelin.a15246.api.GuiderApi;

public class ShopSignPresenter extends BasePresenter<ShopSignContract.ShopSignView> {

    public ShopSignPresenter(Context context) {
        super(context);
    }

    public void uploadBackground(String imageData) {
        getView().showRequestLoading();
        // The true flag goes to the callback's HttpCallback constructor as its showLoading
        // argument, alongside the view loading shown above.
        GuiderApi.getInstance().postGuiderPostImage(new ShopSignAllCallback(this, mContext, true),
                imageData, "0");
    }

    public void submitShopSigns(String modularStyle, String modularTitle, String modularIcon, String logoImg, String backImg, String introduction, String shopName, String isShowShopInfo) {
        getView().showRequestLoading();
        // Adding uses ShopSignModularCallback, and modifying below uses
        // ShopSignModularRetryCallback; both handle the reply the same way.
        GuiderApi.getInstance().addDecorationModularData(modularStyle, modularTitle, modularIcon, logoImg, backImg, introduction, shopName, isShowShopInfo, new ShopSignModularCallback(this, mContext, true));
    }

    /**
     * Modifies existing modular data identified by modularId. It sends the same values as
     * submitShopSigns.
     */
    public void submitShopSignsExtended(String modularId, String modularStyle, String modularTitle, String modularIcon,
                                        String logoImg, String backImg, String introduction, String shopName, String isShowShopInfo) {
        getView().showRequestLoading();
        GuiderApi.getInstance().modifyDecorationModularData(modularId, modularStyle, modularTitle, modularIcon, logoImg, backImg, introduction, shopName, isShowShopInfo, new ShopSignModularRetryCallback(this, mContext, true));
    }

    @Override
    public void destroy() {

    }
}
