/*
 * Declares the view callbacks that the shop sign presenter drives: one receives an uploaded image
 * URL, the other the saved modular data.
 */
package app.valrelin.a15246.view.microshop;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

public interface ShopSignContract {
    interface ShopSignView extends BaseView {
        void onImageUploaded(String imageUrl);

        void showModular(ShopSignModularBean modularBean);
    }
}
