/*
 * Hands the upload outcome to the view. The emitted response goes to onUploadResult, where
 * mPickTarget decides which URL is stored. An error's message goes to onUploadFailed, which shows
 * it in a toast.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class UploadSubscriber extends RequestSubscriber {
  final StationEditPresenter presenter;

  UploadSubscriber(StationEditPresenter presenter, BaseView mView) {
    super(mView);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object responseModel) {
    this.onUploaded((HttpResult) responseModel);
  }

  public void onUploaded(HttpResult responseModel) {
    presenter.getView().onUploadResult(responseModel);
  }

  @Override
  public void _onError(Throwable e) {
    presenter.getView().onUploadFailed(e.getMessage());
  }
}
