/*
 * Declares the view callbacks the main tab chain drives: showTabs on a loaded tab list, and
 * showLoadError when either request fails.
 */
package app.valrelin.a15246.view.homepage.maintab;

import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * @description 首页主页容器接口
 */
public interface MainTabContract {

    interface MainTabView extends MvpView {

        void showTabs(TemplateTabListBean tabs);

        void showLoadError(String errorMsg);

    }

}
