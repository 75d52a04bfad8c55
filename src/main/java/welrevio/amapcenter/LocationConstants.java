package welrevio.amapcenter;

import android.Manifest;

/**
 * 定位相关常量
 */
public final class LocationConstants {
    private LocationConstants() {
    }

    /**
     * 定位所需的权限
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
