/*
 * Upload step driven by messages. A message with arg1 equal to 1 compresses the bitmap at index
 * arg2 at quality 75 and starts its upload.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.sylarix.androidframe.common.image.BitmapUtils;

class SubmitLoadingHandler extends Handler {
    final SubmitLoadingActivity activity;

    SubmitLoadingHandler(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other arg1 pass straight on to the base handler.
        switch (msg.arg1) {
            case 1:
                String imageData = BitmapUtils.bitmapToString(activity.bitmaps.get(msg.arg2), 75);
                activity.uploadSingleImage(imageData);
                break;
        }
        super.handleMessage(msg);
    }
}
