/*
 * Reports the outcome of the settings save. The server message string emitted by
 * SendMessageCallback goes to showReadStatus. On failure, the Throwable's message, which holds the
 * response code or the server message, goes to showSendFailure.
 */
package app.valrelin.a15246.view.message;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SysMessageStatusSubscriber extends RequestSubscriber {

  final SysMessagePresenter presenter;

  SysMessageStatusSubscriber(SysMessagePresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  public void handleStatus(String msg) {
    presenter.getView().showReadStatus(msg);
  }

  @Override public void _onNext(Object o) {
    handleStatus((String) o);
  }

  @Override public void _onError(Throwable e) {
    presenter.getView().showSendFailure(e.getMessage());
  }
}
