/*
 * Declares the callbacks the goods list view receives from the presenter: either a page of goods
 * with a flag that tells refresh from append, or an error message.
 */
package app.valrelin.a15246.view.product;

import app.valrelin.a15246.model.javabean.customized.GoodsBeanResponse;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface GoodsMoreContract {

    interface View2 extends MvpView {

        void showGoods(boolean isRefresh, GoodsBeanResponse response);
        void showError(String error);
    }

}
