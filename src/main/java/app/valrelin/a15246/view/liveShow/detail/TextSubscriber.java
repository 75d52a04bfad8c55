/*
 * Passes an emitted string to the presenter's view as the uploaded cover value, and shows an
 * error's message as a toast.
 */
package app.valrelin.a15246.view.liveShow.detail;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class TextSubscriber extends RequestSubscriber {
    final LiveTaskDetailPresenter presenter;

    TextSubscriber(LiveTaskDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object t) {
        showText((String) t);
    }

    @Override
    public void _onError(Throwable e) {
        // An error whose message is empty shows no toast, so that failure gives the user no
        // feedback.
        if (!StringUtils.isEmpty(e.getMessage())) {
            presenter.getView().showToast(e.getMessage());
        }
    }

    public void showText(String text) {
        presenter.getView().onCoverUploaded(text);
    }
}
