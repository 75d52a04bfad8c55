/*
 * Deletes the files in the image disk-cache folders under the internal and external cache
 * directories on a background thread, and drives a ProgressDialog as it goes. doInBackground
 * counts the entries in both folders to set the dialog maximum. It then deletes plain files one at
 * a time, advances progress after each successful delete, and publishes a running formatted byte
 * total. onProgressUpdate shows that total against the activity's cacheSizeText. onPostExecute
 * dismisses the dialog and blanks the cache-size label.
 */
package app.valrelin.view.settting;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.sylarix.androidframe.common.file.FileUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.io.File;

class CacheClearTask extends AsyncTask<Void, String, String> {

    private final SystemSettingActivity activity;

    final ProgressDialog dialog;

    CacheClearTask(SystemSettingActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected String doInBackground(Void... params) {
        File firFolder = new File(activity.getCacheDir() + "/image_manager_disk_cache");
        // listFiles returns null for a missing folder or a non-directory, so that folder counts as
        // zero entries and its loop is skipped.
        boolean isFileExsit = firFolder != null && firFolder.listFiles() != null;
        int len = isFileExsit ? firFolder.listFiles().length : 0;
        File secFolder = new File(activity.getExternalCacheDir() + "/image_manager_disk_cache");
        boolean isSecondFolderExsit = secFolder != null && secFolder.listFiles() != null;
        int secFolderFileCount = isSecondFolderExsit ? secFolder
                .listFiles().length : 0;
        // The maximum counts every entry, subdirectories included, but only plain files are
        // deleted, so progress can end below the maximum.
        dialog.setMax(len + secFolderFileCount);
        long deleteSize = 0;
        int count = 0;
        if (isFileExsit) {
            for (File child : firFolder.listFiles()) {
                if (child.isFile()) {
                    // The size is added before the delete is tried, so a file that fails to delete
                    // still raises the reported total.
                    deleteSize += (int) child.length();
                    if (child.delete()) {
                        ++count;
                        dialog.setProgress(count);
                        publishProgress(FileUtils.formatSize(deleteSize));
                    }
                }
            }
        }
        if (isSecondFolderExsit) {
            for (File child : secFolder.listFiles()) {
                if (child.isFile()) {
                    deleteSize += (int) child.length();
                    if (child.delete()) {
                        ++count;
                        dialog.setProgress(count);
                        publishProgress(FileUtils.formatSize(deleteSize));
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        dialog.dismiss();
        activity.mTvCacheSize.setText("");
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        // Empty totals are skipped. For example, a total of "1.2 MB" with cacheSizeText "5 MB"
        // shows "1.2 MB/5 MB".
        if (!StringUtils.isEmpty(values[0]))
            dialog.setProgressNumberFormat(values[0] + "/" + activity.cacheSizeText);
    }
}
