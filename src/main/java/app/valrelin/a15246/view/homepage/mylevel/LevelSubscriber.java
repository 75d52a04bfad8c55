/*
 * Receives the outcome of the level request and forwards it to the presenter's view: data goes to
 * showLevel, and an error's message goes to showMessage, which MyLevelActivity shows as a toast.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class LevelSubscriber extends RequestSubscriber {

  final MyLevelPresenter presenter;

  LevelSubscriber(MyLevelPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object o) {
    deliverLevel((GuiderPrivilegeHomeBean) o);
  }

  public void deliverLevel(GuiderPrivilegeHomeBean guiderPrivilegeHomeBean) {
    presenter.getView().showLevel(guiderPrivilegeHomeBean);
  }

  @Override
  public void _onError(Throwable throwable) {
    presenter.getView().showMessage(throwable.getMessage());
  }
}
