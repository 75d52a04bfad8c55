package app.valrelin.a15246.view.homepage.main;

import android.content.Context;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.BottomTabBean;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;

public class HomepagePresenter extends BasePresenter<HomepageContract.View2> {
    private final String loginDateKey = "CUSTOMER_LOGIN_DATE";

    HomepagePresenter(Context context) {
        super(context);
    }

    void loadBottomTabs() {
        this.getView().showBottomTabs(this.buildBottomTabs());
    }

    private List<BottomTabBean> buildBottomTabs() {
        List<BottomTabBean> tabs = new ArrayList();
        tabs.add(new BottomTabBean("经营", R.drawable.main_workbench_icon_normal, R.drawable.main_workbench_icon_selected));
        tabs.add(new BottomTabBean("顾客", R.drawable.main_cuetomer_icon_normal, R.drawable.main_cuetomer_icon_selected));
        tabs.add(new BottomTabBean("", R.drawable.main_fa_icon, R.drawable.main_fa_icon));
        tabs.add(new BottomTabBean("消息", R.drawable.main_msg_icon_normal, R.drawable.main_msg_icon_selected));
        tabs.add(new BottomTabBean("我的", R.drawable.main_mine_icon_normal, R.drawable.main_mine_icon_selected));
        return tabs;
    }

    void syncServerTime() {
        if (this.needsLoginDateSync()) {
            Observable.unsafeCreate( new GuiderInfoSource( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false ) ).subscribe( new LoginDateSubscriber( this, getView() ));
        }

    }

    @android.support.annotation.CheckResult
    private boolean needsLoginDateSync() {
        boolean needsSync = false;
        if (!AppPrefs.needsLogin(this.mContext)) {
            String lastDate = PreferencesUtils.getString(this.mContext, this.loginDateKey);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            if (!format.format(new Date()).equals(lastDate)) {
                needsSync = true;
            }
        }

        return needsSync;
    }

    void loadRongToken() {
        Observable.unsafeCreate( new PresenterDataOnSubscribe( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false ) ).subscribe( new RongTokenSubscriber( this, getView() ) );
    }

    void loadH5BaseUrl() {
        Observable.unsafeCreate( new GuiderDataOnSubscribe( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false ) ).subscribe( new Html5UrlSubscriber( this, getView() ) );
    }

    void loadUnreadCount() {
        Observable.unsafeCreate( new CustomerCountOnSubscribe( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false ) ).subscribe( new UnreadMessageSubscriber( this, getView() ) );
    }

    void checkAppUpdate() {
        Observable.unsafeCreate( new UpdateInfoSource( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView() ) ).subscribe( new UpdateInfoSubscriber( this, getView() ) );
    }

    void loadAppDownloadTips() {
        Observable.unsafeCreate( new ShopInfoSource( this ) ).compose( LifecycleTransformers.bind( (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView() ) ).subscribe( new ShopInfoSubscriber( this, getView() ) );
    }

    @Override
    public void destroy() {

    }

}
