/*
 * Receives the result of one image load for a MultiImageShareEngine batch and stores the cached
 * file path at every index that used that URL. Once every index is accounted for, it turns the
 * paths into file Uris and passes them to the engine's sendUris. Failed loads count toward
 * completion but leave their paths null.
 */
package welrevio.umengcenter.share.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadCallback;

import java.io.File;
import java.util.List;

/**
 * 图片加载监听
 */
class ImageLoadListener implements ImageLoadCallback {
    /**
     * Every listener created by the same load call shares this batch, and each updates its pending
     * map, counter and paths.
     */
    final MultiImageShareEngine.PendingBatch batch;

    ImageLoadListener(MultiImageShareEngine.PendingBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onLoadComplete(String url, Bitmap loadedImage) {
        List<Integer> indexes = null;
        try {
            // Removing the URL makes the lookup one-shot: a repeated callback for the same URL
            // finds null and changes nothing.
            indexes = batch.pending.remove(url);
            if (indexes != null) {
                batch.successCount += indexes.size();
                String dest = batch.engine.saveBitmapToCache(batch.context, loadedImage, url);
                for (int i : indexes) {
                    batch.paths[i] = dest;
                }
            }
        } finally {
            // This runs in finally so that a batch which just became complete is still sent if
            // saving the bitmap threw; that URL's slots then stay null. Only the callback that
            // completes the batch sends, and a cancelled batch never sends.
            if (indexes != null && batch.isComplete() && !batch.cancelled){
                Uri[] uris = new Uri[batch.paths.length];
                for (int i = 0; i < batch.paths.length; i++) {
                    if (batch.paths[i] == null) {
                        // Uri.EMPTY marks a slot with no file; sendUris drops it because its
                        // string form is empty.
                        uris[i] = Uri.EMPTY;
                        continue;
                    }
                    File imageFile = new File(batch.paths[i]);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 放开 StrictMode 以允许 file:// Uri
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    uris[i] = Uri.fromFile(imageFile);
                }
                batch.engine.sendUris(uris);
            }
        }
    }

    @Override
    public void onLoadFailed(String url) {
        List<Integer> indexes = batch.pending.remove(url);
        if (indexes != null) {
            // Failures add to the same counter as successes. For URLs [A, B] with B failing, the
            // count still reaches 2, and A's Uri is sent alone.
            batch.successCount += indexes.size();
        }
        if (indexes != null && batch.isComplete() && !batch.cancelled){
            Uri[] uris = new Uri[batch.paths.length];
            for (int i = 0; i < batch.paths.length; i++) {
                if (batch.paths[i] == null) {
                    uris[i] = Uri.EMPTY;
                    continue;
                }
                File imageFile = new File(batch.paths[i]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 放开 StrictMode 以允许 file:// Uri
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                uris[i] = Uri.fromFile(imageFile);
            }
            batch.engine.sendUris(uris);
        }
    }

}
