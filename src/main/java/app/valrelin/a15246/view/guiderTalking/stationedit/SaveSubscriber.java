/*
 * Reports the save outcome to the view. Any emitted response, whatever its content, counts as
 * success and calls onSaveSuccess. An error passes its message to onSaveFailed.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class SaveSubscriber extends RequestSubscriber {
  final StationEditPresenter presenter;

  SaveSubscriber(StationEditPresenter presenter, BaseView mView) {
    super(mView);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object responseModel) {
    this.onSaved((HttpResult) responseModel);
  }

  public void onSaved(HttpResult responseModel) {
    presenter.getView().onSaveSuccess();
  }

  @Override
  public void _onError(Throwable e) {
    presenter.getView().onSaveFailed(e.getMessage());
  }
}
