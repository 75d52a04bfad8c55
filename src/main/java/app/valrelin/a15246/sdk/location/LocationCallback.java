/*
 * Callback pair for a location lookup: success carries a LocationInfo, failure carries nothing.
 */
package app.valrelin.a15246.sdk.location;

import welrevio.amapcenter.LocationInfo;

public interface LocationCallback {
    void onSuccess(LocationInfo info);

    void onFailure();
}
