/*
 * Receives the outcome of a request made for ShareMiniAppPresenter. A success value, expected to
 * be a String, makes the presenter add a page and then shows that string as a warning, while an
 * error shows its message as a load error.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class PageSubscriber extends RequestSubscriber {
  final ShareMiniAppPresenter presenter;

  PageSubscriber(ShareMiniAppPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object value) {
    // The cast throws ClassCastException if the stream emits anything other than a String.
    String content = (String) value;
    handleSuccess(content);
  }

  public void handleSuccess(String content) {
    presenter.addPage();
    presenter.getView().showWarning(content);
  }

  @Override
  public void _onError(Throwable throwable) {
    presenter.getView().showLoadError(throwable.getMessage());
  }
}
