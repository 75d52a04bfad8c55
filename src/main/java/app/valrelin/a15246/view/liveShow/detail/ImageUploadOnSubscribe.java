/*
 * Each subscription encodes the stored bitmap to Base64 and posts it through GuiderApi. The
 * subscriber is handed to an ImageUploadCallback that holds this object, so it can reach the
 * presenter and live id.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.graphics.Bitmap;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.common.image.BitmapUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * Uploads one bitmap as Base64 and carries the live id on to the follow-up presenter step.
 */
class ImageUploadOnSubscribe implements Observable.OnSubscribe {
    final LiveTaskDetailPresenter presenter;
    final Bitmap bitmap;
    final int liveId;

    ImageUploadOnSubscribe(LiveTaskDetailPresenter presenter, int liveId, Bitmap bitmap) {
        this.presenter = presenter;
        this.liveId = liveId;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Object o) {
        subscribeUpload((Subscriber) o);
    }

    public void subscribeUpload(Subscriber<? super String> subscriber) {
        String imgBase64 = BitmapUtils.toBase64(bitmap, 70);
        // The toast and progress flags are both false. Subscribing again encodes and posts the
        // bitmap again.
        GuiderApi.getInstance().postGuiderPostImage(new ImageUploadCallback(this, presenter.mContext, false, false, subscriber), imgBase64, "0");
    }
}
