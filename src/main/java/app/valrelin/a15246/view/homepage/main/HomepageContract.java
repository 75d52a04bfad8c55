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

        void showAppDownloadTips(UpdateInfoBean downloadTips);

        void showAppDownloadTipsError(String errorMsg);

        void onRongConnected();

        void setUnreadCount(int count);

    }

}
