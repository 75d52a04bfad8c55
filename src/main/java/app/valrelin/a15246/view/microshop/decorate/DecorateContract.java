/*
 * Declares the three roles of the decorating screen: view callbacks that receive loaded data or a
 * failure, a model whose methods return lazy Rx streams for load, delete and reorder, and a set of
 * module actions.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;
import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

public interface DecorateContract {
    /**
     * Each finished request ends in one of these calls, either with its payload or as a failure
     * signal.
     */
    interface View2 extends MvpView {

        void showMicroShop(MicroShopBean microShop);

        void showModularDeleted(String msg);

        void showWechatConfig(WechatMiniAppConfigInfo configInfo);

        void showSaveResult(String msg);

        void showMicroShopError();

        void showModularDeleteError();

        void showSaveError();
    }

    interface Model {
        Observable<MicroShopBean> fetchMicroShop(Context context, String pageIndex, String pageSize);

        /**
         * The delete flow uses this call with the id of the module to delete.
         */
        Observable<String> deleteModular(Context context, String modularId);

        /**
         * Implemented by a reorder request that sends both ids and emits the reply's data string;
         * the up button passes the id of the row above as insertModularId.
         */
        Observable<String> saveMicroShop(Context context, String modularId, String insertModularId);
    }

    interface Actions {

        void deleteModular(String modularId);

        void moveModular(String modularId, String insertModularId);

        void insertModular(String modularId, String insertModularId);
    }
}
