/*
 * Delivers each fetched page to the view along with the needClearCache flag of its load call, and
 * shows the error message when the request fails.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.message.GuiderMsgListRequest;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GuiderMessageListSubscriber extends RequestSubscriber {

  final GuiderMessagePresenter presenter;

  final boolean needClearCache;

  GuiderMessageListSubscriber(GuiderMessagePresenter presenter, BaseView view, boolean needClearCache) {
    super(view);
    this.presenter = presenter;
    this.needClearCache = needClearCache;
  }

  public void handleMessages(GuiderMsgListRequest msgList) {
    presenter.getView().showGuiderMessages(msgList, needClearCache);
    // The page advances only after a successful page, so a failed load asks for the same page
    // again next time.
    presenter.addPage();
  }

  @Override public void _onNext(Object o) {
    handleMessages((GuiderMsgListRequest) o);
  }

  @Override public void _onError(Throwable e) {
    presenter.getView().showError(e.getMessage());
  }
}
