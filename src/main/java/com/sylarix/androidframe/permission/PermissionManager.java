/*
 * Public entry point for runtime permission requests. A Builder collects the context, listener,
 * rationale and settings-dialog flags and the callbacks, and the private constructor pushes each
 * value into its own PermissionProxyImpl. Every override forwards to that proxy, so the manager
 * keeps no permission state itself. Callers build it, call requestPermissions or startRequest,
 * forward onActivityResult so a return from system settings can retry the denied permissions, and
 * call reset to drop the stored references.
 */
package com.sylarix.androidframe.permission;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sylarix.androidframe.permission.base.PermissionBase;
import com.sylarix.androidframe.permission.base.PermissionCallback;
import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.sylarix.androidframe.permission.base.RationaleCallback;
import com.sylarix.androidframe.permission.proxy.PermissionProxy;
import com.sylarix.androidframe.permission.proxy.PermissionProxyImpl;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : PermissionManager
 * </pre>
 */
public class PermissionManager extends PermissionBase{

    //TAG
    private static final String TAG = "U1CityPermission";

    /**
     * Each manager owns a separate proxy, and all request state lives there.
     */
    private PermissionProxy proxy = new PermissionProxyImpl();

    /**
     * Each setter only stores a value in the proxy, so their order here does not matter; nothing
     * is requested until requestPermissions or startRequest is called.
     */
    private PermissionManager(Builder builder){
        setContext(builder.context);
        setPermissionListener(builder.listener);
        setPermissions(builder.permissions);
        setRationaleShown(builder.showRationale);
        setShowSettingsDialog(builder.showSettingsDialog);
        setCallback(builder.callback);
        setRationaleCallback(builder.rationaleCallback);
    }

    @Override
    public void setContext(Context context) {
        // The proxy holds the context only through a weak reference; if the context is collected,
        // later requests silently do nothing.
        proxy.setContext(context);
    }

    @Override
    public void setPermissionListener(PermissionListener listener) {
        proxy.setListener(listener);
    }

    @Override
    public void setPermissions(ArrayList<String> permissions) {
        proxy.setPermissions(permissions);
    }

    @Override
    public void setRationaleShown(boolean rationaleShown) {
        proxy.setRationaleShown(rationaleShown);
    }

    @Override
    public void setShowSettingsDialog(boolean showSettingsDialog) {
        proxy.setShowSettingsDialog(showSettingsDialog);
    }

    @Override
    public void setCallback(PermissionCallback callback) {
        proxy.setCallback(callback);
    }

    @Override
    public void setRationaleCallback(RationaleCallback rationaleCallback) {
        proxy.setRationaleCallback(rationaleCallback);
    }

    @Override
    public void requestPermissions(@NonNull ArrayList<String> permissions) {
        proxy.requestPermissions(permissions);
    }

    @Override
    public void startRequest(@NonNull String[]... permissions) {
        // Each varargs element is an array of permission names, and the proxy passes the groups to
        // AndPermission as given.
        proxy.startRequest(permissions);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the settings request code is acted on by the proxy; results with any other code are
        // ignored.
        proxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void reset() {
        // Puts the proxy back to the same values a fresh Builder gives, with the context dropped
        // too.
        proxy.reset();
    }

    /**
     * Builder
     */
    public static class Builder{

        private Context context;
        private PermissionListener listener = null;
        private ArrayList<String> permissions = null;
        /**
         * Defaults: no rationale and the built-in dialog enabled. reset restores these same two
         * values.
         */
        private boolean showRationale = false;
        private boolean showSettingsDialog = true;
        private PermissionCallback callback = null;
        private RationaleCallback rationaleCallback = null;

        /**
         * The Builder has no setter for permissions, so that field stays null and the list is
         * supplied later through requestPermissions.
         */
        public Builder(Context context){
            this.context = context;
        }

        public Builder setListener(PermissionListener listener){
            this.listener = listener;
            return this;
        }

        public Builder setShowRationale(boolean showRationale){
            this.showRationale = showRationale;
            return this;
        }

        public Builder setShowSettingsDialog(boolean showSettingsDialog){
            this.showSettingsDialog = showSettingsDialog;
            return this;
        }

        public Builder setCallback(PermissionCallback callback){
            this.callback = callback;
            return this;
        }

        public Builder setRationaleCallback(RationaleCallback rationaleCallback){
            this.rationaleCallback = rationaleCallback;
            return this;
        }

        public PermissionManager build(){
            return new PermissionManager(this);
        }
    }
}
