/*
 * Runs when the question Observable is subscribed. It asks GuiderApi for one page with the
 * presenter's current page index and size, and passes the subscriber to QuestionListCallback,
 * which emits the parsed result.
 */
package app.valrelin.a15246.view.homepage;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import com.sylarix.module.http.HttpCallback;

import rx.Observable;
import rx.Subscriber;

class QuestionListOnSubscribe implements Observable.OnSubscribe{
    final QuestionListPresenter presenter;
    QuestionListOnSubscribe(QuestionListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj){
        subscribeQuestions((Subscriber)obj);
    }

    public void subscribeQuestions(Subscriber<? super QuestionListBean> subscriber){
        GuiderApi.getInstance().getGuiderQuestionList(
                presenter.getIndexPage(),
                presenter.getPageSize(),
                (HttpCallback) new QuestionListCallback(this, presenter.mContext, subscriber));
    }
}
