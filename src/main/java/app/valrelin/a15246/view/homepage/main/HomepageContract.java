package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.model.javabean.homepage.BottomTabBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

public interface HomepageContract {
    interface View2 extends MvpView {
        void showUpdateInfo(UpdateInfoBean updateInfo);

        void showUpdateError(String errorMsg);

        void showBottomTabs(List<BottomTabBean> tabs);

        void showShopInfo(UpdateInfoBean shopInfo);

        void showShopInfoError(String errorMsg);

        void onRongConnected();

        void setUnreadCount(int count);

    }

}
