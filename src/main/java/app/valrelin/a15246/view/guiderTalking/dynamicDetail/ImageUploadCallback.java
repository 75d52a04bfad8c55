/*
 * Handles each single-image upload answer. It records the returned URLs, advances the progress
 * display, asks the handler to upload the next bitmap, and once every image is up, finishes in the
 * way photoSource selects.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class ImageUploadCallback extends HttpCallback {
    final SubmitLoadingActivity activity;

    /**
     * Total number of images in this upload run, fixed at construction; the activity's retryCount
     * counts the images already finished.
     */
    final int imageCount;

    ImageUploadCallback(SubmitLoadingActivity activity, Context context, int imageCount) {
        super(context);
        this.activity = activity;
        this.imageCount = imageCount;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            String responseString = result.getResult().toString();
            JSONObject jsonObject = new JSONObject(responseString);
            // Only the first image's half-size URL is kept in tempUrl, and it is later sent as the
            // picurl extra after publishing.
            String smallImage = jsonObject.getString("half");
            if (StringUtils.isEmpty(activity.tempUrl)) {
                activity.tempUrl = smallImage;
            }
            String imageUrl = jsonObject.getString("all");
            activity.progressBar.setProgress(activity.progressBar.getProgress() + (100 / activity.bitmaps.size()));
            activity.percentText.setText(activity.progressBar.getProgress() + "%");
            activity.imageView.setImageBitmap(activity.bitmaps.get(activity.retryCount));
            // One record per image: full URL, height, width and small URL, joined by commas and
            // ended by a fixed marker.
            activity.pathBuffer.append(imageUrl + "," + activity.bitmaps.get(activity.retryCount).getHeight() + "," + activity.bitmaps.get(activity.retryCount).getWidth() + "," + smallImage + "~#a6");
            activity.retryCount++;
            // With three images, retryCount is 1 and then 2 after the first two answers, so the
            // next upload is requested; after the third answer it is 3 and the run finishes. With
            // one image the first test fails and the run finishes at once.
            if (imageCount > 1 && activity.retryCount <= imageCount - 1) {
                // The next upload goes through the handler with arg1 = 1 and the next index in
                // arg2, which is the message SubmitLoadingHandler acts on.
                Message message = activity.handler.obtainMessage();
                message.arg1 = 1;
                message.arg2 = activity.retryCount;
                activity.handler.sendMessage(message);
            } else if (imageCount == activity.retryCount) {
                activity.progressBar.setProgress(100);
                activity.percentText.setText("100%");
                activity.imageView.setImageBitmap(activity.bitmaps.get(imageCount - 1));
                // "yesphoto" returns at once and marks imageFile for deletion when the VM exits.
                // "photopic" first clears the chosen images. Any other source publishes the
                // dynamic with the joined records.
                if (activity.photoSource.equals("yesphoto")) {
                    activity.returnToGuiderTalking();
                    if (activity.imageFile != null) {
                        activity.imageFile.deleteOnExit();
                    }
                } else if (activity.photoSource.equals("photopic")) {
                    activity.clearSelectedImages();
                    activity.returnToGuiderTalking();
                } else {
                    // 发表动态
                    activity.sendWithGuider(activity.infoBean.getContent(), activity.productIds, new String(activity.pathBuffer));
                }
                ToastUtil.showToast(activity, "图片上传成功！");
            }
        } else {
            // A failed result only shows the server message; retryCount does not advance and no
            // next upload is requested.
            ToastUtil.showToast(activity, result.getMessage());
        }
    }

    @Override
    public void onError(int error) {
        // A network error only shows a toast, and the loading screen stays open.
        ToastUtil.showToast(activity, "上传失败，请检查网络");
    }
}
