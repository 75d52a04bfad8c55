/*
 * MVP view contract for the store screen: showing a title or an error and toggling a loading
 * indicator.
 */
package app.valrelin.guider.view.store;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface StoreContract {
    
    interface View extends MvpView {
        
        void showTitle(String title);
        
        void showError(String error);
        
        void showLoading();
        
        void hideLoading();
    }
}
