package app.valrelin.a15246.view.microshop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import app.valrelin.a15246.api.GuiderApi;

/**
 * Issues shop sign requests. Every request shows loading first, and the callbacks are expected to
 * dismiss it.
 */
public class ShopSignPresenter extends BasePresenter<ShopSignContract.ShopSignView> {

    public ShopSignPresenter(Context context) {
        super(context);
    }

    public void loadShopSigns(String shopCode) {
        // getView() must be attached here. No null check is made before showRequestLoading.
        getView().showRequestLoading();
        GuiderApi.getInstance().postGuiderPostImage(new ShopSignAllCallback(this, mContext, true),
                shopCode, "0");
    }

    /**
     * Creates decoration modular data. On success, showModular receives the parsed bean.
     */
    public void submitShopSigns(String url1, String desc1, String label1, String shopCode, String storeName, String content2, String path, String name) {
        getView().showRequestLoading();
        GuiderApi.getInstance().addDecorationModularData(url1, desc1, label1, shopCode, storeName, content2, path, name, new ShopSignModularCallback(this, mContext, true));
    }

    /**
     * Modifies existing modular data identified by modularCode. It takes docCodes in place of
     * shopCode.
     */
    public void submitShopSignsExtended(String modularCode, String url1, String desc1, String label1,
                                        String storeName, String content2, String path, String name, String docCodes) {
        getView().showRequestLoading();
        GuiderApi.getInstance().modifyDecorationModularData(modularCode, url1, desc1, label1, storeName, content2, path, name, docCodes, new ShopSignModularRetryCallback(this, mContext, true));
    }

    @Override
    public void destroy() {

    }
}
