/*
 * Abstract contract for a permission requester: setters configure the context, listener,
 * permissions, rationale and settings prompts, and two entry points start a request. Results
 * arrive through PermissionListener, while onActivityResult takes the return from the settings
 * screen started with RationaleCallback's request code.
 */
package com.sylarix.androidframe.permission.base;

import android.content.Context;
import android.content.Intent;

import com.sylarix.androidframe.permission.listener.PermissionListener;

import java.util.ArrayList;

/**
 * What a permission requester offers: its settings, the request itself, and the hand-back from
 * the system settings screen.
 */
public abstract class PermissionBase {

    public abstract void setContext(Context context);

    public abstract void setPermissionListener(PermissionListener listener);

    public abstract void setPermissions(ArrayList<String> permissions);

    public abstract void setRationaleShown(boolean rationaleShown);

    public abstract void setShowSettingsDialog(boolean showSettingsDialog);

    public abstract void setCallback(PermissionCallback callback);

    public abstract void setRationaleCallback(RationaleCallback rationaleCallback);

    public abstract void requestPermissions(ArrayList<String> permissions);

    /**
     * Takes whole groups, such as the PermissionGroup arrays, unlike requestPermissions, which
     * takes one flat list.
     */
    public abstract void startRequest(String[]... permissions);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void reset();
}
