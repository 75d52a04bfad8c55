/*
 * Receives the device location for the store list. On success it stores the coordinates on the
 * activity and decides whether rows show distance. On both success and failure it then calls
 * onLocationFinished, so the activity continues either way.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.sdk.location.LocationCallback;

import welrevio.amapcenter.LocationInfo;

class ApplyStoreLocationListener implements LocationCallback {
    final ApplyStoreActivity activity;

    ApplyStoreLocationListener(ApplyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationInfo locationInfo) {
        this.activity.locationFound = true;
        this.activity.latitude = locationInfo.getLatitude();
        this.activity.longitude = locationInfo.getLongitude();
        // A fix of exactly 0,0 is treated as no usable location, so distances are hidden; e.g.
        // latitude 0.0 and longitude 0.0 give false, while any other pair gives true.
        this.activity.adapter.setShowDistance((this.activity.latitude == 0.0d && this.activity.longitude == 0.0d) ? false : true);
        this.activity.onLocationFinished();
    }

    @Override
    public void onFailure() {
        this.activity.onLocationFinished();
    }
}
