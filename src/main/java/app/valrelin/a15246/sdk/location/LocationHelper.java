/*
 * Runs a one-shot location lookup. locate asks PermissionManager for the location permissions, and
 * PermissionCallback calls startLocation only when they are granted; startLocation then hands a
 * LocationResultHandler to the welrevio location helper singleton. stopLocation clears that
 * helper's last-location time.
 */
package app.valrelin.a15246.sdk.location;

import android.content.Context;

import app.valrelin.a15246.core.App;

import com.sylarix.androidframe.permission.PermissionManager;

import welrevio.amapcenter.LocationConstants;

public final class LocationHelper {
    private LocationHelper() {
    }

    public static void locate(Context context, LocationCallback callback) {
        new PermissionManager.Builder(context)
                .setListener(new PermissionCallback(context, callback))
                .build()
                .startRequest(LocationConstants.LOCATION_PERMISSIONS);
    }

    static void startLocation(Context context, LocationCallback callback) {
        welrevio.amapcenter.location.LocationHelper.getInstance(context).locate(new LocationResultHandler(callback));
    }

    public static void stopLocation() {
        // Uses App.instance for the singleton lookup, so no caller context is needed.
        welrevio.amapcenter.location.LocationHelper.getInstance(App.instance).clearLastLocationTime();
    }
}
