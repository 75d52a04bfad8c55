/*
 * Reports the loaded reminder settings. The MySysmessageInfoBean parsed by SysMessageCallback is
 * passed to showSysMessages. A failed load shows its message through showError, which is either
 * the response code as text or the server message.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.message.MySysmessageInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SysMessageSubscriber extends RequestSubscriber {

  final SysMessagePresenter presenter;

  SysMessageSubscriber(SysMessagePresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  public void handleSysMessage(MySysmessageInfoBean sysMessage) {
    presenter.getView().showSysMessages(sysMessage);
  }

  @Override public void _onNext(Object o) {
    handleSysMessage((MySysmessageInfoBean) o);
  }

  @Override public void _onError(Throwable e) {
    presenter.getView().showError(e.getMessage());
  }
}
