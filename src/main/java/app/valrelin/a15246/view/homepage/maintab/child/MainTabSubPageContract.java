/*
 * Declares the sub-page view callbacks. showPage receives a refresh flag, the loaded items and a
 * non-negative page index, while showLoadError reports a failed load.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.support.annotation.IntRange;

import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

/**
 * @description 首页页签内容接口
 */
public interface MainTabSubPageContract {

    interface MainTabSubPageView extends MvpView {

        void showPage(boolean isRefresh, List<BaseDataBean> dataList, @IntRange(from = 0) int currentPageIndex);

        void showLoadError();


    }

}
