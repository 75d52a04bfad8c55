/*
 * Shows an app update prompt built from an update info bean, in one of two modes. Normal mode
 * offers cancel or update; update requests storage permission and, once granted, hands the info to
 * the listener. Uninstall mode first checks whether the new package is installed. If it is, the
 * dialog launches it, opens this app's settings page and exits; otherwise it requests permission
 * and hands off like normal mode. Touching outside and pressing back never close the dialog, and
 * forced or uninstall prompts also hide the close icon.
 */
package app.valrelin.a15246.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import com.sylarix.androidframe.common.permission.PermissionManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.dialog.DialogController;

public class VersionUpdateDialog extends DialogController {

    private static final String PACKAGE_SCHEME = "package";
    /**
     * These fields are package-private so the permission callbacks can read them when permission
     * is granted, which happens after the dialog has been dismissed.
     */
    UpdateInfoBean updateInfo;
    UpdateDialogListener listener;
    private Activity activity;

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    public UpdateDialogListener getListener() {
        return listener;
    }

    public VersionUpdateDialog(Activity activity,UpdateInfoBean updateInfo) {
        super(activity, R.layout.dialog_version_update, R.style.dialog_common);
        this.activity=activity;
        this.updateInfo = updateInfo;
        // Both settings are applied before init, so only the dialog's own buttons can close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        init();
    }

    @Override
    public void initView() {
        super.initView();
        ImageView closeIv = (ImageView) findViewById(R.id.dialog_version_update_close_iv);
        // INVISIBLE keeps the icon's space, and because no click listener is set, the icon cannot
        // close the dialog.
        if (updateInfo.isForceUpdate() || updateInfo.isUnInstall()) {//强制更新和卸载更新都去掉dialog的右上角关闭按钮
            closeIv.setVisibility(View.INVISIBLE);
        } else {
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setOnClickListener(this);
        }
        TextView versionTv = (TextView) findViewById(R.id.dialog_version_update_version_tv);
        // Concatenating with an empty string selects the text overload of setText, so a numeric
        // code is never taken as a resource id.
        versionTv.setText("" + updateInfo.getVersionCode());
        ButtonStyler.getInstance().setOutlineStyle(versionTv, DisplayUtils.dpToPx(getContext(), 10));
        TextView contentTv = (TextView) findViewById(R.id.dialog_version_update_content_tv);
        StringUtils.setText(contentTv, updateInfo.getDescription());
        LinearLayout updateLayout = (LinearLayout) findViewById(R.id.dialog_version_update_ll);
        LinearLayout uninstallLayout = (LinearLayout) findViewById(R.id.dialog_version_uninstall_ll);
        if (!updateInfo.isUnInstall()) {
            Button cancelButton = (Button) findViewById(R.id.dialog_version_update_cancel_btn);
            cancelButton.setOnClickListener(this);
            ButtonStyler.getInstance().setOutlineStyle(cancelButton, DisplayUtils.dpToPx(getContext(), 20));
            // Under a forced update, cancel is relabelled as exit; onClick then ends the app
            // instead of calling onCancel.
            if (updateInfo.isForceUpdate()) {
                cancelButton.setText("退出");
            }
            Button updateButton = (Button) findViewById(R.id.dialog_version_update_btn);
            updateButton.setOnClickListener(this);
            ButtonStyler.getInstance().setFilledStyle(updateButton, DisplayUtils.dpToPx(getContext(), 20));
        } else {
            updateLayout.setVisibility(View.GONE);
            uninstallLayout.setVisibility(View.VISIBLE);
            Button uninstallCancelButton = (Button) findViewById(R.id.dialog_version_unintall_cancel_btn);
            uninstallCancelButton.setOnClickListener(this);
            ButtonStyler.getInstance().setPlainStyle(uninstallCancelButton, 20);
            // When the new package is already installed, the cancel button is hidden, the
            // description is replaced, the content area wraps its height and the close icon is
            // pushed down 42 dp.
            if (isAppInstalled(context, updateInfo.getNewPackageName())) {
                uninstallCancelButton.setVisibility(View.GONE);
                contentTv.setText("您已安装升级版来店易");
                View scrollView = findViewById(R.id.dialog_version_update_content_sv);
                scrollView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                ((RelativeLayout.LayoutParams) closeIv.getLayoutParams()).topMargin = DisplayUtils.dpToPx(context, 42);
            } else {
                uninstallCancelButton.setVisibility(View.VISIBLE);
            }
            Button uninstallButton = (Button) findViewById(R.id.dialog_version_update_uninstall_btn);
            uninstallButton.setOnClickListener(this);
            ButtonStyler.getInstance().setFilledStyle(uninstallButton, DisplayUtils.dpToPx(getContext(), 20));
            // If the new package is installed, this button launches it. Otherwise it is labelled
            // as a download and leads to a permission request.
            if (isAppInstalled(context, updateInfo.getNewPackageName())) {
                uninstallButton.setText("卸载并前往新应用");
                findViewById(R.id.dialog_version_update_rl).setBackgroundResource(R.drawable.bg_update_popup_uninstall);
                TextView tvUpdateTitle = (TextView) findViewById(R.id.dialog_version_update_title_tv);
                tvUpdateTitle.setVisibility(View.INVISIBLE);
                versionTv.setVisibility(View.INVISIBLE);
                contentTv.setTextSize(15);
                contentTv.setGravity(Gravity.CENTER_HORIZONTAL);
                ((RelativeLayout.LayoutParams) tvUpdateTitle.getLayoutParams()).topMargin = DisplayUtils.dpToPx(context, 30);
            } else {
                findViewById(R.id.dialog_version_update_rl).setBackgroundResource(R.drawable.bg_update_popup);
                uninstallButton.setText("立即下载");
            }
        }
    }

    /**
     * Returns true only when the package manager knows the name; a missing package is caught and
     * reported as false.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_version_update_cancel_btn:
            case R.id.dialog_version_update_close_iv:
                // The close icon reaches this branch only in normal, non-forced mode, since only
                // then does it get a listener. With no listener set, neither the exit nor onCancel
                // runs, but the dialog is still dismissed.
                if (listener != null) {
                    if (updateInfo.isForceUpdate()) {
                        com.blankj.utilcode.util.AppUtils.exitApp();
                    } else {
                        listener.onCancel();
                    }
                }
                dismiss();
                break;
            case R.id.dialog_version_update_btn:
                //申请文件读写权限
                PermissionManager.getInstance().request(activity, new DownloadPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The dialog is dismissed right after the request, so DownloadPermissionCallback
                // later reads updateInfo and listener from this closed instance.
                dismiss();
                break;
            case R.id.dialog_version_unintall_cancel_btn:
                // Ends the process at once, without dismissing the dialog or notifying the
                // listener.
                System.exit(0);
                break;
            case R.id.dialog_version_update_uninstall_btn:
                if (isAppInstalled(context, updateInfo.getNewPackageName())) {
                    // The steps run in a fixed order: launch the new app, then open this package's
                    // settings page, then end the process.
                    launchNewVersion();
                    openAppSettings();
                    System.exit(0);
                } else {
                    //申请文件读写权限
                    PermissionManager.getInstance().request(activity, new UninstallPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 启动新应用
     */
    private void launchNewVersion() {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(updateInfo.getNewPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * 打开旧应用的详情设置页
     */
    private void openAppSettings() {
        Intent mIntent = new Intent();
        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings page is opened for this app's package name, written out literally here.
        mIntent.setData(Uri.fromParts(PACKAGE_SCHEME, "app.valrelin.a15246", null));
        context.startActivity(mIntent);
    }


    /**
     * Back from the installer (request code 999) without the new version: the listener downloads
     * it again.
     */
    public void resumeDownload() {
        // Performs the same hand-off as a granted permission, without asking for the permission
        // again.
        if (listener != null) {
            listener.onUpdate(updateInfo);
        }
    }

    /**
     * onUpdate receives the info to download. onCancel is called only on a non-forced cancel or
     * close while a listener is set.
     */
    public interface UpdateDialogListener {

        void onUpdate(UpdateInfoBean updateInfo);

        void onCancel();

    }
}
