/*
 * Receives the loaded profile. parseInfo passes the response's "ldyHtml5Url" value to
 * AppPrefs.setH5BaseUrl, then maps the result to a MyInfoBean and hands it to the view's showInfo.
 * Errors are only logged through the view's logError.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

class LoadInfoSubscriber extends RequestSubscriber {
  final StationEditPresenter presenter;

  LoadInfoSubscriber(StationEditPresenter presenter, BaseView mView) {
    super(mView);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object responseModel) {
    this.parseInfo((HttpResult) responseModel);
  }

  public void parseInfo(HttpResult responseModel) {
    try {
      // A missing key only prints the exception, and the bean is still parsed and shown.
      AppPrefs.setH5BaseUrl(responseModel.getStringValue("ldyHtml5Url"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    MyInfoBean infoBean = JsonHelper.getInstance().fromJson(responseModel.getResult(), MyInfoBean.class);
    presenter.getView().showInfo(infoBean);
  }

  @Override
  public void _onError(Throwable error) {
    presenter.getView().logError(error.getMessage());
  }
}
