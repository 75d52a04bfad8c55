/*
 * Reports a finished remind deletion to the view. The view gets the bean and list position that
 * were given to deleteRemind, plus the reply's Message value.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.message.GuiderMessageRemindBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class RemindSubscriber extends RequestSubscriber {

  final GuiderMessagePresenter presenter;

  final GuiderMessageRemindBean remindBean;

  final int position;

  RemindSubscriber(GuiderMessagePresenter presenter, BaseView view,
      GuiderMessageRemindBean remindBean, int position) {
    super(view);
    this.presenter = presenter;
    this.remindBean = remindBean;
    this.position = position;
  }

  public void handleRemindDeleted(HttpResult result) {
    // Message is read by key from the raw result that RemindCallback emitted.
    presenter.getView().showRemindDeleted(remindBean, position, result.getValue("Message"));
  }

  @Override public void _onNext(Object o) {
    handleRemindDeleted((HttpResult) o);
  }

  @Override public void _onError(Throwable e) {

  }
}
