/*
 * Forwards one request's outcome to the view. A parsed QuestionListBean goes to onQuestionsLoaded
 * with the refresh flag captured when the request started, and any error goes to
 * onQuestionsFailed.
 */
package app.valrelin.a15246.view.homepage;

import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class QuestionListSubscriber extends RequestSubscriber{
    final QuestionListPresenter presenter;
    final boolean isRefresh;
    QuestionListSubscriber(QuestionListPresenter presenter, BaseView view, boolean isRefresh){
        super(view);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object obj){
        handleResult((QuestionListBean)obj);
    }

    public void handleResult(QuestionListBean questionListBean){
        // Uses presenter.getView() at delivery time rather than the view given to the constructor.
        presenter.getView().onQuestionsLoaded(isRefresh, questionListBean);
    }

    @Override
    public void _onError(Throwable e){
        presenter.getView().onQuestionsFailed();
    }
}
