/*
 * Response handler for the group-send chain. Each answer sends the next cached bitmap until the
 * last one, moving the progress bar, the percent text and the preview forward; it then reports
 * success, resets the index and closes the screen.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.graphics.Bitmap;

import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class GroupSendCallback extends HttpCallback {
    final SubmitLoadingActivity activity;

    GroupSendCallback(SubmitLoadingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // currentIndex points at the image just sent. For example, with three cached images,
        // indexes 0 and 1 send the next image and index 2 ends the chain.
        if (activity.currentIndex + 1 < BitmapLoader.bitmapCache.size()) {
            // After a cancel, backPressed stops the chain here, so no further image is sent.
            if (!activity.backPressed) {
                // The step is integer division. Three images add 33 each and reach 99, so the
                // final branch sets 100 itself.
                activity.progressBar.setProgress(activity.progressBar.getProgress() + (100 / activity.bitmaps.size()));
                activity.percentText.setText(activity.progressBar.getProgress() + "%");
                activity.imageView.setImageBitmap(activity.bitmaps.get(activity.currentIndex));
                activity.currentIndex += 1;
                // The next cached image is compressed at quality 75 into a string before it is
                // sent.
                String imageData = BitmapUtils.bitmapToString(BitmapLoader.bitmapCache.get(activity.currentIndex), 75);
                activity.sendAllPictures(imageData, "");
            }
        } else {
            activity.progressBar.setProgress(100);
            activity.percentText.setText("100%");
            if (!activity.backPressed) {
                activity.imageView.setImageBitmap(activity.bitmaps.get(activity.currentIndex));
                ToastUtil.showToast(activity, "群发送成功");
                activity.currentIndex = 0;
                activity.clearSelectedImages();
                activity.finishAnimated();
            }
        }
    }

    @Override
    public void onError(int error) {
        // Any error shows the failure toast and closes the screen, even if earlier images went
        // through.
        ToastUtil.showToast(activity, "群发送失败");
        activity.finishAnimated();
    }
}
