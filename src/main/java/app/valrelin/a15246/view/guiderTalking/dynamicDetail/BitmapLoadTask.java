/*
 * Runnable that decodes a scaled bitmap for each path in BitmapLoader.pathList and adds it to the
 * shared static bitmap list and to the activity's path-keyed cache. It then folds in the thumbnail
 * bitmaps and posts message 1 to the activity's imageHandler so the UI side can refresh.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.graphics.Bitmap;
import android.os.Message;

import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import java.io.IOException;

/**
 * 加载图片线程
 */
class BitmapLoadTask implements Runnable {

	final DynamicDetailAddingActivity.ImageGridAdapter adapter;

	BitmapLoadTask(DynamicDetailAddingActivity.ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		if (BitmapLoader.pathList.size() > 0) {
			for (int i = 0; i < BitmapLoader.pathList.size(); i++) {
				try {
					String path = BitmapLoader.pathList.get(i);
					Bitmap bitmap = BitmapLoader.loadScaledBitmap(path);
					// The path-keyed entry is written only when this bitmap object is not already
					// in the shared list.
					if (!BitmapLoader.bitmapCache.contains(bitmap)) {
						BitmapLoader.bitmapCache.add(bitmap);
						adapter.activity.bitmapCache.put(path, bitmap);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		for (int i = 0; i < BitmapLoader.thumbBitmaps.size(); i++) {
			if (!BitmapLoader.bitmapCache.contains(BitmapLoader.thumbBitmaps.get(i))) {
				BitmapLoader.bitmapCache.add(BitmapLoader.thumbBitmaps.get(i));
			}
		}

		// Sent only after both loops, so the handler sees the caches already filled.
		Message msg = new Message();
		msg.what = 1;
		adapter.activity.imageHandler.sendMessage(msg);
	}

}
