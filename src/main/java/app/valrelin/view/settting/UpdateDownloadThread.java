/*
 * Downloads the update package on a worker thread. The file is accepted only if it declares this
 * app's package name and has the same signer set as the installed app. An accepted file is opened
 * for install with startActivityForResult and REQUEST_CODE_UPDATE. A file that fails the signer
 * check is deleted. Any failure dismisses the progress dialog and shows a load-failure toast.
 */
package app.valrelin.view.settting;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import com.sylarix.androidframe.Component.download.DownloadUtil;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

class UpdateDownloadThread extends Thread {

    final SystemSettingActivity activity;
    private final UpdateInfoBean bean;
    final ProgressDialog dialog;

    UpdateDownloadThread(SystemSettingActivity activity, UpdateInfoBean bean
            , ProgressDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            File file = DownloadUtil.download(bean.getUpdateUrl(), dialog);
            if (file == null || !isSignedAsThisApp(file)) {
                if (file != null) {
                    file.delete();
                }
                // Throwing sends a missing or rejected download into the catch block below, so it
                // gets the same dialog dismissal and toast as other failures.
                throw new SecurityException();
            }
            sleep(3000);
            activity.startActivityForResult(DgMainActivity.installIntent(activity, file), SystemSettingActivity.REQUEST_CODE_UPDATE);
            dialog.dismiss();
        } catch (Exception e) {
            dialog.dismiss();
            // ToastUtil shows the toast on the main thread
            ToastUtil.showToast(activity.getApplicationContext(), activity.getString(R.string.load_new_version_fail));
            e.printStackTrace();
        }
    }

    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        // A null archive means the file could not be parsed as a package. An empty signature list
        // or a different package name also rejects it.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates. For example, own {A,B} matches
            // archive {B,A}, but own {A} does not match archive {A,B}.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If the installed package cannot be looked up, the file is rejected.
            return false;
        }
    }
}
