/*
 * Full-screen dialog that shows a zoomable image from a URL and lets the user save it to a folder
 * on external storage. showImage stores the URL, starts a spinner and hands loading to
 * ImageLoaderManager, whose callback hides the spinner. A long press on the photo opens a bottom
 * sheet, and its save button runs SaveImageTask. That task downloads the image again on a
 * background thread, writes it as a JPEG and asks the media scanner to index it. It signals start
 * and end through handler messages so a loading dialog covers the work, and a toast confirms
 * success.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.R;
import com.sylarix.androidframe.common.file.FileUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import uk.co.senab.photoview.PhotoView;

public class PictureDialog extends Dialog implements View.OnLongClickListener {
	private String imageUrl;
	private ImageSaveDialog saveDialog;
	/**
	 * Receives arg1 0 and 1 messages from SaveImageTask; it is bound to the looper of the thread
	 * that builds the dialog, so messages sent from the background thread are handled there.
	 */
	Handler handler = new PictureDialogHandler(this);
	/**
	 * Appended to the SD card path with no separator added, for example "/sdcard" plus "/Pics"
	 * gives "/sdcard/Pics".
	 */
	private String albumDirectory;

	public PictureDialog(Activity context, String albumDirectory) {
		super(context, R.style.Dialog_reim);
		this.setContentView(R.layout.dialog_real_image);
		this.albumDirectory = albumDirectory;

		// 计算屏幕宽高方便设置尺寸
		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		// Sizes the window to the full display width and height so the image can fill the screen.
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = dm.widthPixels;
		lp.height = dm.heightPixels;
		this.getWindow().setAttributes(lp);
		this.getWindow().setGravity(Gravity.CENTER_VERTICAL);
		this.setCanceledOnTouchOutside(true);
		// A long press on the photo opens the save sheet through onLongClick below.
		findViewById(R.id.dialog_real_image_pv).setOnLongClickListener(this);
	}

	public void showImage(String imageUrl) {
		// Kept so a later save click downloads the image that was last shown.
		this.imageUrl = imageUrl;

		PhotoView pv = (PhotoView) findViewById(R.id.dialog_real_image_pv);

		ImageView imgView = (ImageView) findViewById(R.id.dialog_real_iv);
		// Made visible on each call, because the previous load's callback hid it.
		imgView.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_dialog);
		LinearInterpolator lin = new LinearInterpolator();
		animation.setInterpolator(lin);
		imgView.startAnimation(animation);

		// The callback hides the spinner when the load completes or fails, and on failure it also
		// sets a placeholder.
		ImageLoaderManager.getInstance().displayImage(imageUrl, pv, new ImageLoadCallback(this, imgView, pv));

		show();
	}

	@Override
	public boolean onLongClick(View v) {
		// Created on the first long press and reused on later ones.
		if (saveDialog == null)
			saveDialog = new ImageSaveDialog(this.getContext());
		saveDialog.show();

		// Returning true consumes the long press so no ordinary click follows it.
		return true;
	}

	/**
	 * Full-width bottom sheet with save and cancel buttons; touching outside it closes it.
	 */
	private class ImageSaveDialog extends Dialog implements View.OnClickListener {
		public ImageSaveDialog(Context context) {
			super(context, R.style.Dialog);
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			setContentView(R.layout.dialog_save_photos);

			// 计算屏幕宽度方便设置尺寸
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			WindowManager.LayoutParams lp = this.getWindow().getAttributes();
			lp.width = dm.widthPixels;
			this.setCanceledOnTouchOutside(true);
			this.getWindow().setGravity(Gravity.BOTTOM);
			this.getWindow().setAttributes(lp);

			findViewById(R.id.shopguide_save_tv).setOnClickListener(this);
			findViewById(R.id.shopguide_cancel_tv).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.shopguide_save_tv) { // 保存
				if (!StringUtils.isEmpty(imageUrl)) {
					// execute runs SaveImageTask on a background thread with the current imageUrl.
					new SaveImageTask().execute(new String[]{imageUrl});
				}
				// The sheet closes at once on save; progress is then shown by the handler's
				// loading dialog.
				dismiss();
			} else if (id == R.id.shopguide_cancel_tv) {
				dismiss();
			}
		}
	}

	/**
	 * Downloads and saves the image in doInBackground and returns the bitmap, or null when either
	 * step fails; onPostExecute then runs on the UI thread.
	 */
	private class SaveImageTask extends AsyncTask<Object, Integer, Bitmap> {
		@Override
		protected Bitmap doInBackground(Object... params) {
			// execute receives a String[], which Java passes as the whole varargs array, so the
			// runtime type is String[] and this cast holds.
			return downloadAndSave((String[]) params);
		}

		@Override
		@SuppressLint("NewApi")
		protected void onPostExecute(Bitmap bitmap) {
			onSaveFinished(bitmap);
		}

		protected Bitmap downloadAndSave(String... urls) {
			// 通知更新
			Message message = handler.obtainMessage();
			// arg1 0 makes the handler show the loading dialog before the download begins.
			message.arg1 = 0;
			handler.sendMessage(message);
			Bitmap bitmap = downloadBitmap(urls[0]);
			// A null bitmap means no toast in onSaveFinished; a failed saveBitmap also turns the
			// result into null.
			return !saveBitmap(getContext(), bitmap) ? null : bitmap;
		}

		private boolean saveBitmap(Context context, Bitmap bitmap) {
			String cardPath = FileUtils.getSdCardPath(context);
			// Without a storage path there is nowhere to write, so the save counts as failed.
			if (StringUtils.isEmpty(cardPath)) {
				return false;
			}
			// 下载失败时没有可保存的图片
			if (bitmap == null) {
				return false;
			}
			File filePicture = new File(cardPath + albumDirectory);
			File file = null;
			if (!filePicture.exists()) {
				// mkdir creates only the last directory level, so the card path itself must
				// already exist.
				filePicture.mkdir();// 如果不存在则建立目录
			}

			// The file name is the current time in milliseconds followed by .jpg.
			String fileName = System.currentTimeMillis() + ".jpg";
			file = new File(filePicture, fileName);
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(file);
				// Quality 100 is the highest JPEG quality setting.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Asks the media scanner to index the new file so it appears in gallery apps.
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file));
			context.sendBroadcast(intent);
			return true;
		}

		@SuppressLint("NewApi")
		protected void onSaveFinished(Bitmap bitmap) {
			// Always sends the close message, so the loading dialog ends whether or not the save
			// worked.
			Message messageClose = handler.obtainMessage();
			messageClose.arg1 = 1;
			handler.sendMessage(messageClose);
			if (bitmap != null) {
				com.sylarix.androidframe.common.toast.ToastUtil.showToast(getContext(), "已保存到手机相册");
				// The bitmap is no longer needed once saved, so its pixel memory is released here.
				if (!bitmap.isRecycled()) {
					bitmap.recycle();
					System.gc();
				}
			}
		}

		private Bitmap downloadBitmap(String imageUrl) {
			try {
				// decodeStream gives null for data it cannot decode, and a bad URL or network
				// error is caught as IOException, which also gives null.
				return BitmapFactory.decodeStream(new URL(imageUrl).openStream());
			} catch (IOException e) {
				return null;
			}
		}
	}
}
