/*
 * Runs runtime permission requests through AndPermission and shows its own MaterialDialog prompts
 * when the caller supplies no callbacks. startRequest registers this object as the AndPermission
 * callback, so results arrive at the PermissionYes and PermissionNo methods matched by
 * REQUEST_CODE. On denial it stores the denied names; when some are denied permanently it defers
 * to the RationaleCallback or shows a settings prompt. The settings screen is opened with
 * SETTINGS_REQUEST_CODE, and onActivityResult with that code requests the stored names again. The
 * package-private fields are read directly by the listener classes in this package.
 */
package com.sylarix.androidframe.permission.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.sylarix.androidframe.R;
import com.sylarix.androidframe.permission.base.PermissionCallback;
import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.sylarix.androidframe.permission.base.RationaleCallback;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.SettingService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 权限 代理实现类
 * </pre>
 */
public class PermissionProxyImpl implements PermissionProxy {

    private static final String TAG = "PermissionProxy";

    /**
     * The two codes must differ: REQUEST_CODE ties AndPermission results to the annotated
     * handlers, while SETTINGS_REQUEST_CODE marks the return from the settings screen in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 0x0060;  //96
    private static final int SETTINGS_REQUEST_CODE = 0x00A0; //160

    //Context
    WeakReference<Context> contextRef;

    /**
     * Package-private so that SettingsRedirectAction.cancel can report denial when the user
     * declines to open settings.
     */
    PermissionListener listener = null;
    //权限组合
    private ArrayList<String> permissions = null;
    //是否需要解释权限
    private boolean rationaleShown = false;
    //未设置callback时是否显示默认的权限解释对话框
    boolean showSettingsDialog = true;
    /**
     * Read by ProxyRequestListener; when set, it replaces the built-in rationale dialog.
     */
    PermissionCallback callback = null;
    /**
     * Consulted only when onPermissionDenied finds a permanently denied permission.
     */
    private RationaleCallback rationaleCallback = null;

    @Override
    public void setContext(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    @Override
    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPermissions(ArrayList<String> permissions) {
        this.permissions = permissions;
    }

    @Override
    public void setRationaleShown(boolean isShown) {
        rationaleShown = isShown;
    }

    @Override
    public void setShowSettingsDialog(boolean showSettingsDialog) {
        this.showSettingsDialog = showSettingsDialog;
    }

    @Override
    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setRationaleCallback(RationaleCallback rationaleCallback) {
        this.rationaleCallback = rationaleCallback;
    }

    /**
     * 开始权限请求
     *
     * @param permissions 权限
     */
    @Override
    public void startRequest(@NonNull String[]... permissions) {
        // When there is no context, or the context has been collected, the request is skipped and
        // neither the listener nor any callback hears about it.
        if (contextRef != null && contextRef.get() != null){
            AndPermission.with(contextRef.get())
                    .requestCode(REQUEST_CODE)
                    .permission(permissions)
                    .callback(this)
                    .rationale(new ProxyRequestListener(this))
                    .start();
        }
    }

    @Override
    public void requestPermissions(@NonNull ArrayList<String> newPermissions) {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        permissions.clear();
        // If setPermissions was given a list, that same list object is cleared and refilled here.
        // All names go out as one group; for example, two names become a String[][] with one inner
        // array of length two.
        permissions.addAll(newPermissions);

        //开始权限请求
        startRequest(new String[][]{permissions.toArray(new String[0])});
    }

    /**
     * 权限请求成功回调
     * 回调listener成功事件并清空权限组
     *
     * @param permissions 回调返回的权限组
     * */
    @PermissionYes(value = REQUEST_CODE)
    public void onPermissionGranted(List<String> permissions) {
        if (listener != null) {
            // Clearing the stored names after success leaves a later settings return with nothing
            // to retry.
            listener.onGranted();
        }
        if (this.permissions != null) {
            this.permissions.clear();
        }
    }

    /**
     * 权限请求失败回调
     * 记录失败的权限组 ---> 需要时提示跳转系统设置 or 回调listener失败事件
     *
     * @param permissions 请求权限失败组
     * */
    @PermissionNo(value = REQUEST_CODE)
    public void onPermissionDenied(List<String> permissions) {
        // Stores a fresh copy of only the denied names, so a retry after settings asks just for
        // these.
        this.permissions = new ArrayList<>();
        this.permissions.addAll(permissions);
        // With no live context, or with no permission denied permanently, the listener simply gets
        // onDenied. For example, a single denial without "don't ask again" makes
        // hasAlwaysDeniedPermission false and takes this branch.
        if (contextRef == null || contextRef.get() == null || !AndPermission.hasAlwaysDeniedPermission(contextRef.get(), permissions)) {
            if (listener != null) {
                listener.onDenied();
            }
        } else {
            // For a permanent denial the RationaleCallback takes precedence. Without one, the
            // built-in prompt appears only for a live Activity that is not finishing; otherwise
            // nothing is reported.
            if (rationaleCallback != null ) {
                rationaleCallback.onSettingsPrompt(SETTINGS_REQUEST_CODE);
            } else if (contextRef != null && contextRef.get() != null &&
                       contextRef.get() instanceof Activity && !((Activity)contextRef.get()).isFinishing()) {
                showSettingsPrompt(SETTINGS_REQUEST_CODE);
            }
        }
    }

    /**
     * onActivityResult
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case SETTINGS_REQUEST_CODE:
                // Names remain stored only after a denial, so a return from settings after a
                // success triggers no new request.
                if (permissions != null && permissions.size() > 0) {
                    startRequest(new String[][]{permissions.toArray(new String[0])});
                }
                break;
        }
    }

    @Override
    public void reset() {
        // Restores the Builder defaults. Because the context is dropped, startRequest does nothing
        // until setContext is called again.
        contextRef = null;
        listener = null;
        permissions = null;
        rationaleShown = false;
        showSettingsDialog = true;
        callback = null;
        rationaleCallback = null;
    }

    /**
     * 显示解释权限弹框
     */
    void showRationalePrompt(final Rationale request) {
        // The dialog cannot be dismissed, so the user must choose: the positive button resumes the
        // pending Rationale and the negative one cancels it.
        if (contextRef != null && contextRef.get() != null) {
            new MaterialDialog.Builder(contextRef.get())
                    .theme(Theme.LIGHT)
                    .cancelable(false)
                    .title(R.string.permission_title_permission_rationale)
                    .content(R.string.permission_message_permission_rationale)
                    .positiveText(R.string.permission_resume)
                    .negativeText(R.string.permission_cancel)
                    .positiveColorRes(R.color.u1city_frame_dialog_positive_color)
                    .negativeColorRes(R.color.u1city_frame_dialog_negative_color)
                    .onPositive(new RationaleResumeListener(this, request))
                    .onNegative(new RationaleCancelListener(this, request))
                    .show();
        }
    }

    /**
     * 显示引导跳转系统设置弹框
     */
    private void showSettingsPrompt(int requestCode) {
        if (contextRef != null && contextRef.get() != null) {
            // The same action object backs both buttons: the positive one opens settings with the
            // given request code, and the negative one reports denial to the listener.
            SettingService settingsAction = new SettingsRedirectAction(this, requestCode);
            new MaterialDialog.Builder(contextRef.get())
                    .theme(Theme.LIGHT)
                    .cancelable(false)
                    .title(R.string.permission_title_permission_failed)
                    .content(R.string.permission_message_permission_failed)
                    .positiveText(R.string.permission_setting)
                    .negativeText(R.string.permission_cancel)
                    .positiveColorRes(R.color.u1city_frame_dialog_positive_color)
                    .negativeColorRes(R.color.u1city_frame_dialog_negative_color)
                    .onPositive(new FailureSettingsListener(this, settingsAction))
                    .onNegative(new FailureCancelListener(this, settingsAction))
                    .show();
        }
    }

}
