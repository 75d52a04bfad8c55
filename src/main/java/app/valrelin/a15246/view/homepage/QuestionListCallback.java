/*
 * Turns one question-list HTTP response into Rx subscriber events. On success it advances the
 * presenter's page counter, parses the data JSON into a QuestionListBean, emits the bean and
 * completes. On error it signals a plain Throwable that carries no status code.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class QuestionListCallback extends HttpCallback{
    final QuestionListOnSubscribe parent;

    final Subscriber subscriber;

    QuestionListCallback(QuestionListOnSubscribe parent, Context context, Subscriber subscriber){
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result)throws Exception{
        // The page advances before parsing, so the counter has already moved on if parsing throws.
        parent.presenter.addPage();
        QuestionListBean questionListBean = JsonHelper.getInstance().fromJson(result.getData(), QuestionListBean.class);
        subscriber.onNext(questionListBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode){
        subscriber.onError(new Throwable());
    }
}
