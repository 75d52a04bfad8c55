/*
 * Contract between PermissionManager and its implementation. The setters store request
 * configuration, requestPermissions and startRequest begin a request, onActivityResult receives
 * results forwarded from the system settings screen, and reset clears all stored state.
 */
package com.sylarix.androidframe.permission.proxy;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sylarix.androidframe.permission.base.PermissionCallback;
import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.sylarix.androidframe.permission.base.RationaleCallback;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : PermissionProxy
 * </pre>
 */
public interface PermissionProxy {

    void setContext(Context context);

    void setListener(PermissionListener listener);

    void setPermissions(ArrayList<String> permissions);
    /**
     * The implementation replaces its stored list with these names and then sends them as a single
     * group.
     */
    void requestPermissions(@NonNull ArrayList<String> permissions);

    void setRationaleShown(boolean isShown);

    void setShowSettingsDialog(boolean showSettingsDialog);

    void setCallback(PermissionCallback callback);

    void setRationaleCallback(RationaleCallback rationaleCallback);

    void startRequest(@NonNull String[]... permissions);

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void reset();
}
