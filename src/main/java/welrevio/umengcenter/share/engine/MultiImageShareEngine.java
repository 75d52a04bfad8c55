/*
 * Shares several images at once from an Activity. The URLs of the first ShareExtra are loaded
 * through ImageLoaderManager, each bitmap is saved to the image cache, and the file Uris go to
 * MultiImageShareHelper with the extra's title. The engine holds per-share state (context, params,
 * callback, batch) that ImageLoadListener and TimeoutRunnable read and clear. A 3-minute timer on
 * the main looper ends the share if loading does not finish, and a new share call cancels any
 * batch still running.
 */
package welrevio.umengcenter.share.engine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.file.FileUtils;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.share.MultiImageShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

public class MultiImageShareEngine implements ShareEngine {
    ShareContent shareParams;
    Context context;
    ShareCallback callback;
    PendingBatch batch;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int TIMEOUT_MS = 180000; //3分钟
    /**
     * Posted on each share and removed by sendUris, so it runs only when a batch did not finish
     * within TIMEOUT_MS.
     */
    private Runnable timeoutTask = new TimeoutRunnable(this);

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {

            // Removing the task first keeps a single pending timeout, restarted from zero for the
            // new share.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, TIMEOUT_MS);

            this.callback = callback;
            this.context = context;
            this.shareParams = shareParams;

            // The old batch still receives load results, but its cancelled flag stops it from
            // sending.
            if (batch != null) {
                batch.cancel();
            }
            batch = new PendingBatch();

            // An empty or absent URL list starts no load, so such a share ends only through the
            // timeout.
            batch.load(context, extractImageSpec(shareParams).imageUrls);

        } else {
            throw new IllegalArgumentException("多图分享的context必须为activity");
        }
    }

    /**
     * The first ShareExtra in extras supplies the URLs and text. If there is none, a new
     * default instance is used.
     */
    private ShareExtra extractImageSpec(ShareContent shareParams) {
        List<Object> extras = shareParams.getExtras();
        ShareExtra imageSpec = new ShareExtra();
        if (!com.sylarix.androidframe.common.util.CollectionUtils.isEmpty(extras)) {
            for (int i = 0; i < extras.size(); i++) {
                Object element = extras.get(i);
                if (element instanceof ShareExtra) {
                    imageSpec = (ShareExtra) element;
                    break;
                }
            }
        }
        return imageSpec;
    }

    String saveBitmapToCache(Context context, Bitmap bitmap, String url) {
        // The key keeps the last path segment and prefixes the URL's hash code, so equal file
        // names from different URLs get different keys. For example, "x/a/b.jpg" becomes its hash
        // followed by "_b.jpg". A URL without a slash is used whole.
        int slash = url.lastIndexOf("/");
        String key;
        if (slash != -1) {
            key = url.hashCode() + "_" + url.substring(slash + 1);
        } else {
            key = url;
        }
        FileConfig params = new FileConfig();
        params.setIsFile(true);
        params.setType(FileConfig.TYPE_IMAGE_CACHE);
        params.setPath(String.format("wechat/%s", key));
        File file = FileUtils.createFile(context, params);
        BitmapUtils.saveBitmap(bitmap, file);
        return file.getAbsolutePath();
    }

    void sendUris(Uri[] uris) {
        ArrayList<Uri> resultList = new ArrayList<>(uris.length);
        for (Uri uri : uris) {
            // Skips the Uri.EMPTY placeholders left for failed loads.
            if (TextUtils.isEmpty(uri.toString())) {
                continue;
            }
            resultList.add(uri);
        }
        handler.removeCallbacks(timeoutTask);
        new MultiImageShareHelper((Activity) context).share(extractImageSpec(shareParams).title, resultList);
        // Clears the shared state; on this path the callback is dropped without being called,
        // while the timeout path does call it.
        batch = null;
        context = null;
        shareParams = null;
        callback = null;
    }

    /**
     * Tracks one load call. pending maps each distinct URL to the indexes it fills, paths holds
     * one cached file per index, and successCount counts indexes whose load has finished, failed
     * ones included.
     */
    class PendingBatch {
        final MultiImageShareEngine engine = MultiImageShareEngine.this;
        Map<String, List<Integer>> pending = new HashMap<>();
        String[] paths;
        int total;
        int successCount;
        Context context;
        boolean cancelled;

        private PendingBatch() {
        }

        public void cancel() {
            this.cancelled = true;
        }

        public void load(Context context, String[] urls) {
            if (urls == null || cancelled) {
                return;
            }
            this.context = context;
            this.total = urls.length;
            this.paths = new String[urls.length];
            // Duplicate URLs load once. For [A, B, A], pending becomes {A: [0, 2], B: [1]}, two
            // loads start and total is 3. A finishing adds 2 and B adds 1, so the batch is
            // complete at 3.
            for (int i = 0; i < urls.length; i++) {
                String url = urls[i];
                List<Integer> indexes = pending.get(url);
                if (indexes == null) {
                    indexes = new ArrayList<>(urls.length);
                    pending.put(url, indexes);
                    indexes.add(i);
                    ImageLoaderManager.getInstance().loadImage(this.context, url, new ImageLoadListener(this));
                } else {
                    indexes.add(i);
                }
            }
        }

        final boolean isComplete() {
            return successCount == total;
        }
    }

}
