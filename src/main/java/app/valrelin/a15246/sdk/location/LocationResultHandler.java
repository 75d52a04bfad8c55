/*
 * Adapts the welrevio location result to this package's LocationCallback. A null result reports
 * failure and logs it. A non-null one stores longitude in App.amount and latitude in App.scale,
 * then reports success.
 */
package app.valrelin.a15246.sdk.location;

import app.valrelin.a15246.core.App;

import com.sylarix.androidframe.utils.log.Logger;

import welrevio.amapcenter.LocationInfo;

final class LocationResultHandler implements welrevio.amapcenter.location.LocationCallback {
    final LocationCallback callback;

    LocationResultHandler(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationInfo baseMapLocation) {
        if (baseMapLocation == null) {
            callback.onFailure();
            Logger.log("baseMapLocation is null");
        } else {
            // Both fields are written before onSuccess runs, so code reading them inside the
            // callback sees the new fix.
            App.getInstance().amount = baseMapLocation.getLongitude();
            App.getInstance().scale = baseMapLocation.getLatitude();
            if (callback != null) {
                callback.onSuccess(baseMapLocation);
            }
        }
    }
}
