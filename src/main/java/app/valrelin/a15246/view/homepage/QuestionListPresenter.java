/*
 * Starts one question-list request per loadQuestions call. It wraps QuestionListOnSubscribe in an
 * Observable tied to the activity lifecycle and delivers the result to QuestionListSubscriber.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class QuestionListPresenter extends BasePresenter<QuestionListContract.QuestionListView> {


    public QuestionListPresenter(Context context) {
        super(context);
    }

    public void loadQuestions(final boolean isRefresh) {
        // A refresh resets the page counter so the request reads the first page; a load-more
        // reuses the counter as the last success left it.
        if (isRefresh) {
            resetPage();
        }
        // mContext is cast to RxAppCompatActivity, so this presenter must be created with such an
        // activity or this call throws.
        Observable.create(new QuestionListOnSubscribe(this))
                .compose(LifecycleTransformers.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new QuestionListSubscriber(this, getView(), isRefresh));
    }

    @Override
    public void destroy() {

    }
}
