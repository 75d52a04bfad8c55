package welrevio.amapcenter.location;

import welrevio.amapcenter.LocationInfo;

/**
 * 定位结果回调，定位失败或不需重新定位时为 null
 */
public interface LocationCallback {
    void onLocationResult(LocationInfo info);
}
