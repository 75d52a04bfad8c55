/*
 * Declares the callbacks the presenter uses to hand the screen one loaded page of articles, with
 * the total count and refresh flag, or a load failure.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.support.annotation.IntRange;

import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

public interface GuiderNewsContract {

    interface GuiderNewsView extends MvpView {

        void onDataLoaded(boolean isRefresh, List<ArticleInfoBean> list, @IntRange(from = 0L) int count);

        void onLoadFailed();
    }
}
