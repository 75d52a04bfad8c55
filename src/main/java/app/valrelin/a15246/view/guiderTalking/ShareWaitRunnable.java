/*
 * Waits for the captured image before sharing. It shows a progress toast, polls the helper's
 * bitmapReady flag, then calls shareSavedFile, which shares whatever file is saved at that point.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.os.SystemClock;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.common.LogUtil;

class ShareWaitRunnable implements Runnable {
    final DynamicShareHelper host;

    ShareWaitRunnable(DynamicShareHelper host) {
        this.host = host;
    }
    @Override
    public void run() {
        ToastUtil.showToast(host.activity, "正在分享，请稍等...");

        LogUtil.debug("ViewToPhotosUtil", "bitmapSize1 info 正在分享=" + String.valueOf(host.dynamicInfo));
        int t = 0;
        int time = 2500;
        // The flag is checked every 50 ms for at most 2500 ms, which is 50 checks. After that the
        // share goes ahead whether or not the new capture has been saved.
        while (!host.bitmapReady) {
            if (t < time) {
                SystemClock.sleep(50);
                t += 50;
            } else {
                break;
            }
        }
//             图片保存好了就直接
        host.shareSavedFile();
    }
}
