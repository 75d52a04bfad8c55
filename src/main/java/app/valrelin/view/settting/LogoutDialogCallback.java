/*
 * Logs the guider out when the dialog button is pressed. It stops push and removes the guider's
 * push alias, deletes the stored GuiderBean rows, and clears guide state and the cached guider. It
 * then opens LoginActivity, finishes this page, broadcasts a request to close the main activity,
 * marks the app logged out, and logs out of the messaging and platform SDKs.
 */
package app.valrelin.view.settting;

import android.content.Intent;
import android.support.annotation.NonNull;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.sdk.platform.PlatformSdk;
import app.valrelin.a15246.view.login.LoginActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import welrevio.umengcenter.push.PushManager;

import org.litepal.crud.DataSupport;

class LogoutDialogCallback implements MaterialDialog.SingleButtonCallback {

    final SystemSettingActivity activity;

    LogoutDialogCallback(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        App.getInstance().setRunning(true);
        activity.showToast(R.string.logout_success);
        PushManager.getInstance().stopPush();
        // The alias is built from the cached guider, so this must run before cachedGuider is set
        // to null below. In the reverse order it throws a NullPointerException.
        PushManager.getInstance().removeAlias("Guider" + AppPrefs.cachedGuider.getGuiderId(), AppPrefs.PUSH_KEY);
        DataSupport.deleteAll(GuiderBean.class);
        AppPrefs.clearGuideState();
        AppPrefs.cachedGuider = null;
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finishPage();
        activity.sendBroadcast(new Intent("CLOSE_MAINACTIVITY_FOR_RELOGIN"));
        AppConfig.setLoggedIn(false);
        RongCloudManager.getInstance().logout();
        PlatformSdk.getInstance().logout();
    }
}
