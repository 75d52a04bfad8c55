/*
 * Turns an image-upload response into the next step of an Rx chain. It reads the picture URL under
 * the JSON key "all" and passes it, with the same subscriber and the parent's live id, to the
 * presenter's uploadPicture.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Context;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

import rx.Subscriber;

class ImageUploadCallback extends HttpCallback {
    final ImageUploadOnSubscribe parent;
    final Subscriber subscriber;

    ImageUploadCallback(ImageUploadOnSubscribe parent, Context context, boolean isShowToastErrorMessage, boolean isShowProgressDialog, Subscriber subscriber) {
        super(context, isShowToastErrorMessage, isShowProgressDialog);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // If the "all" key is missing, getString throws a JSONException out of onResult.
        String picUrl = new JSONObject(result.getData()).getString("all");
        if (StringUtils.isEmpty(picUrl)) {
            subscriber.onError(new Throwable("未返回图片url地址"));
        } else {
            parent.presenter.uploadPicture(subscriber, picUrl, parent.liveId);
        }
    }

    @Override
    public void onError(int statusCode) {
        // The status code is dropped, so every failure gives the same fixed message.
        subscriber.onError(new Throwable("上传失败，请重试"));
    }
}
