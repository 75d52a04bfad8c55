/*
 * Holds the base64 image text given to the presenter and posts it through
 * GuiderApi.postGuiderPostImage when subscribed. The presenter's context backs the callback, and
 * the constant "0" argument is passed through as it is.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Starts one upload of imageData per subscription; the response is delivered through
 * UploadCallback.
 */
class UploadOnSubscribe implements Observable.OnSubscribe {
  final StationEditPresenter presenter;

  /**
   * Already encoded by CropResultCallback at IMAGE_QUALITY.
   */
  final String imageData;

  UploadOnSubscribe(StationEditPresenter presenter, String imageData) {
    this.presenter = presenter;
    this.imageData = imageData;
  }

  @Override
  public void call(Object subscriber) {
    this.subscribeUpload((Subscriber<? super HttpResult>) subscriber);
  }

  public void subscribeUpload(Subscriber<? super HttpResult> subscriber) {
    GuiderApi.getInstance().postGuiderPostImage(new UploadCallback(this, presenter.mContext, subscriber), imageData, "0");
  }
}
