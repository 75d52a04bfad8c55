/*
 * Handles the feedback submission result. Success shows a toast and finishes the opinion page.
 * Failure shows a toast and leaves the page open so the text can be sent again.
 */
package app.valrelin.view.settting;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SubmitSubscriber extends RequestSubscriber {

    private final OpinionActivity activity;

    SubmitSubscriber(OpinionActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void _onNext(Object o) {
        onSubmitted((String) o);
    }

    public void onSubmitted(String s) {
        activity.showToast("提交成功!");
        activity.finishPage();
    }

    @Override
    public void _onError(Throwable e) {
        activity.showToast("提交失败!");
    }
}
