/*
 * Builds a full-screen pager of zoomable pictures inside a PopupWindow and, on request, downloads
 * one picture in the background and writes it into a folder under the shared pictures directory.
 * Callers first call setPictures (or its aliases init and handleClick), which stores the context,
 * creates the message handler and copies the urls, and then call showAt (or show). Saving depends
 * on both calls, since DownloadTask posts to that handler and writes through that context. A long
 * press on a page leads through onPhotoLongClick and showSaveOptions to confirmSave, which starts
 * a DownloadTask; the task downloads, saves, scans the file and reports back through the handler
 * and a toast.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen picture viewer: pages through the pictures of a list, starting at a chosen one, and
 * zooms them; a tap closes it. While saving is enabled, a long press offers to save the picture
 * to the phone's album.
 */
public class MagnifyImageSaveTool {

    /** Album folder under the public pictures folder where saved pictures go. */
    private static final String ALBUM_DIRECTORY = "VALRELIN";

    /**
     * Context from setPictures, used to build every view; the save offer is shown only when it is
     * an Activity.
     */
    Context activity;
    /**
     * Url of the last long-pressed page, set by onPhotoLongClick.
     */
    String imageUrl;
    /**
     * The popup opened by showAt; each call replaces it.
     */
    PopupWindow dialog;
    PopupWindow.OnDismissListener dismissCallback;
    /**
     * Created in setPictures; DownloadTask sends it arg1 0 before and arg1 1 after each save, so
     * it must exist before any save starts.
     */
    Handler handler;

    /**
     * One entry per model, in list order, null where the model is null; each setPictures clears
     * and refills it.
     */
    private final List<String> urls = new ArrayList<>();
    private int position;
    /**
     * Read only when showAt builds the pages, so a change takes effect at the next opening, not on
     * the viewer already on screen.
     */
    private boolean saveEnabled = true;

    public void setSaveEnabled(boolean saveEnabled) {
        this.saveEnabled = saveEnabled;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * The pictures (each model's picture url) and the index shown first.
     */
    public void setPictures(Context context, List<BaseModel> models, int position) {
        this.activity = context;
        this.handler = new MagnifySaveHandler(this);
        urls.clear();
        if (models != null) {
            for (BaseModel model : models) {
                urls.add(model == null ? null : model.getPicUrl());
            }
        }
        // Clamps the start index into the list: with three urls, 5 becomes 2 and -1 becomes 0.
        // With no urls, min gives -1 and max lifts it to 0, and showAt then opens nothing.
        this.position = Math.max(0, Math.min(position, urls.size() - 1));
    }

    /**
     * Alias of setPictures, as is handleClick.
     */
    public void init(Context context, List<BaseModel> models, int position) {
        setPictures(context, models, position);
    }

    public void handleClick(Context context, List<BaseModel> models, int position) {
        setPictures(context, models, position);
    }

    /**
     * Opens the viewer over the window that holds anchor.
     */
    public void showAt(View anchor) {
        // Without a prior setPictures, or with an empty list, there is nothing to page through, so
        // no popup opens.
        if (activity == null || urls.isEmpty()) {
            return;
        }
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        root.setOnClickListener(new CloseViewClickListener(this));

        ViewPager pager = new ViewPager(activity);
        final TextView indexView = new TextView(activity);
        ArrayList<View> pages = new ArrayList<>();
        // Every page is built and starts loading now, one PhotoView per url, rather than when the
        // pager reaches it.
        for (String url : urls) {
            PhotoView photoView = new PhotoView(activity);
            photoView.setOnPhotoTapListener(new PhotoTapListener(this));
            photoView.setOnViewTapListener(new OutsidePhotoTapListener(this));
            // The save listener is attached only while saving is enabled; each listener carries
            // its own url in a PhotoHolder.
            if (saveEnabled) {
                photoView.setOnLongClickListener(new SavePhotoLongClickListener(new PhotoHolder(this, url, photoView)));
            }
            ImageLoaderManager.getInstance().displayImage(url, photoView);
            pages.add(photoView);
        }
        pager.setAdapter(new ImagePagerAdapter(pager, pages));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Shows the 1-based position over the total: index 1 of 5 reads 2/5.
                indexView.setText((index + 1) + "/" + urls.size());
            }
        });
        // Moves to the clamped start page before the popup is shown.
        pager.setCurrentItem(position);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indexView.setTextColor(Color.WHITE);
        // Sets the starting label directly rather than relying on the page-change listener.
        indexView.setText((position + 1) + "/" + urls.size());
        // A single picture shows no counter.
        indexView.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 24 dp converted to pixels, for example 48 px at density 2.
        indexParams.bottomMargin = (int) (24 * activity.getResources().getDisplayMetrics().density);
        root.addView(indexView, indexParams);

        // Full-screen and focusable, so it takes key and touch input from the window underneath.
        dialog = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        dialog.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setOnDismissListener(new SaveDialogDismissListener(this));
        // Centred in anchor's window; anchor only supplies the window to show in.
        dialog.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * Alias of showAt.
     */
    public void show(View anchor) {
        showAt(anchor);
    }

    void onPhotoLongClick(PhotoHolder holder) {
        // Remembers the url before offering to save it.
        imageUrl = holder.url;
        showSaveOptions(activity, imageUrl);
    }

    /**
     * Offers to save the picture at url.
     */
    void showSaveOptions(Context context, String url) {
        // SaveOptionsDialog is only given an Activity; any other context skips the offer without a
        // message.
        if (!(context instanceof Activity)) {
            return;
        }
        new SaveOptionsDialog((Activity) context, url).withListener(new ConfirmSaveListener(this, url)).show();
    }

    /**
     * Saves the picture at path and closes the options dialog.
     */
    void confirmSave(SaveOptionsDialog optionsDialog, String path) {
        // saveImage only starts the background task, so the dialog closes at once while the
        // download is still running.
        saveImage(activity, path);
        optionsDialog.dismiss();
    }

    void saveImage(Context context, String path) {
        // A null or empty path starts nothing and sends no handler messages.
        if (path != null && path.length() > 0) {
            new DownloadTask().execute(path);
        }
    }

    /**
     * Downloads a picture and saves it to the album, showing the loading dialog meanwhile.
     */
    class DownloadTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the background work; arg1 0 marks the start.
            Message message = handler.obtainMessage();
            message.arg1 = 0;
            handler.sendMessage(message);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs off the main thread; the result is false when the picture cannot be read or
            // decoded, or when writing it fails.
            Bitmap bitmap = download(params[0]);
            return bitmap != null && saveToAlbum(bitmap);
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // arg1 1 is sent whatever the outcome, pairing with the 0 sent in onPreExecute; the
            // toast text depends only on saved.
            Message message = handler.obtainMessage();
            message.arg1 = 1;
            handler.sendMessage(message);
            Toast.makeText(activity, saved ? "已保存到手机相册" : "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private Bitmap download(String url) {
        InputStream in = null;
        try {
            in = url.startsWith("/") ? new java.io.FileInputStream(url) : new URL(url).openStream();
            // Returns null when the bytes are not a picture the decoder can read.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private boolean saveToAlbum(Bitmap bitmap) {
        // Folder ALBUM_DIRECTORY under the shared pictures directory; it is created when missing,
        // and the save fails if it cannot be.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIRECTORY);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Named by the current time in milliseconds.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        if (!BitmapUtils.saveBitmap(bitmap, file)) {
            return false;
        }
        // Asks the media scanner to index the new file, so album apps list it without waiting for
        // a rescan.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
