package app.valrelin.view.settting;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

/**
 * Reports the result of saving the comment switch. The switchState that was sent is handed back to
 * the view on success.
 */
class PageLoadSubscriber extends RequestSubscriber {

    private final SystemSettingPresenter presenter;

    private final int switchState;

    PageLoadSubscriber(SystemSettingPresenter presenter, BaseView view, int switchState) {
        super(view);
        this.presenter = presenter;
        this.switchState = switchState;
    }

    @Override
    public void _onNext(Object o) {
        reportSwitchSaved((com.sylarix.module.http.HttpResult) o);
    }

    /**
     * The result body is not read; any onNext counts as saved.
     */
    public void reportSwitchSaved(com.sylarix.module.http.HttpResult result) {
        presenter.getView().onCommentSwitchSaved(switchState);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().onCommentSwitchFailed(e.getMessage());
    }
}
