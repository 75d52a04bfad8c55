/*
 * Declares the two callbacks a question list view receives: a loaded page flagged as refresh or
 * append, and a failure.
 */
package app.valrelin.a15246.view.homepage;

import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface QuestionListContract {

    interface QuestionListView extends MvpView {
        void onQuestionsLoaded(boolean isRefresh, QuestionListBean questionListBean);

        void onQuestionsFailed();
    }
}
