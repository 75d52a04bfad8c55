/*
 * Handles the path of a chosen image. If the file is missing, it shows a toast and stops.
 * Otherwise it asks the media scanner to index the file, opens ImageCropActivity and hands the
 * path over as a sticky EventBus event.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.sylarix.androidframe.Component.image.callback.ImagePathCallback;

import org.greenrobot.eventbus.EventBus;

import app.valrelin.a15246.model.event.ImagePathStickyEvent;

class MicroShopSignImageCallback implements ImagePathCallback {
    final MicroShopSignsActivity target;
    
    MicroShopSignImageCallback(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void onResult(String path) {
        // When FileUtils.isFileExists(path) is false, a toast is shown and the crop screen is not started.
        if (!FileUtils.isFileExists(path)) {
            this.target.showToast("图片不存在");
        } else {
            this.target.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(FileUtils.getFileByPath(path))));
            Intent intent = new Intent();
            intent.setClass(this.target.context, ImageCropActivity.class);
            this.target.startActivity(intent);
            // The event is sticky because startActivity returns before the crop screen exists, so
            // that screen can still read the path once it registers.
            EventBus.getDefault().postSticky(new ImagePathStickyEvent(path));
        }
    }
}
