/*
 * Turns a phone number into a tel: URI and starts an activity for it from the held Activity. Each
 * call chooses between calling and dialing from the set type and whether CALL_PHONE is granted at
 * that moment.
 */
package app.valrelin.a15246.config;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

/**
 * Calls a phone number from a screen. The usual call type (1) opens the dialer with the number
 * filled in; type 2 places the call at once where the app may make calls, else it too opens the
 * dialer.
 */
public class PhoneCallHelper {

    public static final int CALL_TYPE_DIAL = 1;
    public static final int CALL_TYPE_DIRECT = 2;

    private final Activity activity;
    /**
     * Any value other than CALL_TYPE_DIRECT, unknown ones included, leads to dialing.
     */
    private int callType = CALL_TYPE_DIAL;

    public PhoneCallHelper(Activity activity) {
        this.activity = activity;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /** An empty number does nothing. */
    public void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // The emptiness check runs before trim, so only null and "" return early.
        Uri uri = Uri.parse("tel:" + phone.trim());
        // The grant is read on every call, so a permission granted later takes effect from the
        // next call.
        boolean direct = callType == CALL_TYPE_DIRECT && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        activity.startActivity(new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, uri));
    }
}
