/*
 * Final subscriber of the save stream. Any emitted HttpResult counts as success and reports the
 * nickname captured at creation, and any error reports its message as a failure.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class SaveNicknameSubscriber extends RequestSubscriber {
  final NicknameEditPresenter presenter;
  final String nickname;

  SaveNicknameSubscriber(final NicknameEditPresenter presenter, final BaseView baseView, final String nickname) {
    super(baseView);
    this.presenter = presenter;
    this.nickname = nickname;
  }

  @Override
  public void _onNext(Object o) {
    handleResult((HttpResult) o);
  }

  public void handleResult(final HttpResult jsonBean) {
    // The result's content is not inspected, because error results have already been turned into
    // onError by SaveNicknameCallback.
    presenter.getView().onSaveSuccess(nickname);
  }

  @Override
  public void _onError(final Throwable e) {
    presenter.getView().onSaveFailed(e.getMessage());
  }
}
