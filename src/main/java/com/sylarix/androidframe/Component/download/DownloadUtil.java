/*
 * Downloads over HttpURLConnection into the external files download folder, or the cache folder
 * when there is none. The file is named after the URL's last path segment, and progress is
 * reported on the given dialog in kB.
 */
package com.sylarix.androidframe.Component.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the app's download folder, showing the progress in a progress dialog.
 */
public class DownloadUtil {

    /**
     * Downloads url (on the calling thread) and returns the file; the dialog's progress runs from
     * 0 to the file's size in kB.
     */
    public static File download(String url, ProgressDialog dialog) throws IOException {
        Context context = dialog.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // Fails before any request when the folder does not exist and cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no last path segment is saved as "download"; an existing file of the same
        // name is overwritten.
        File file = new File(dir, name == null || name.isEmpty() ? "download" : name);

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        InputStream in = null;
        OutputStream out = null;
        try {
            int code = connection.getResponseCode();
            // Any status other than 200 throws before the file is opened, so no file is written.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            int length = connection.getContentLength();
            // When the server sends no length, the dialog keeps its maximum; a length of 2,048,000
            // bytes gives a maximum of 2000.
            if (length > 0) {
                dialog.setMax(length / 1024);
            }
            in = connection.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
                // Progress is the whole kB read so far: 1536 bytes shows 1.
                dialog.setProgress((int) (total / 1024));
            }
            return file;
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            connection.disconnect();
        }
    }
}
