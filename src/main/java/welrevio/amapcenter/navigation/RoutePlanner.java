package welrevio.amapcenter.navigation;

import android.content.Context;
import android.location.Location;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * 路线规划：从我的位置（或地图中心）到目的地，按公交、驾车或步行查询路线
 */
public class RoutePlanner implements RouteSearch.OnRouteSearchListener {
    public static final int MODE_BUS = 1;
    public static final int MODE_DRIVE = 2;
    public static final int MODE_WALK = 3;

    /**
     * 路线查询结果，code 为 1000 表示成功
     */
    public interface RouteListener {
        void onBusRoute(BusRouteResult result, int code);

        void onDriveRoute(DriveRouteResult result, int code);

        void onWalkRoute(WalkRouteResult result, int code);
    }

    private final Context context;
    private final MapView mapView;
    private final RouteSearch routeSearch;
    private RouteListener routeListener;

    public RoutePlanner(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        this.routeSearch = new RouteSearch(context);
        this.routeSearch.setRouteSearchListener(this);
    }

    public void setRouteListener(RouteListener listener) {
        this.routeListener = listener;
    }

    /**
     * @param target     目的地
     * @param mode       MODE_BUS、MODE_DRIVE 或 MODE_WALK
     * @param myLocation true 从我的位置出发，false 从地图中心出发
     */
    public void searchRoute(LatLonPoint target, int mode, boolean myLocation) {
        LatLonPoint start = startPoint(myLocation);
        if (start == null || target == null) {
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, target);
        switch (mode) {
            case MODE_BUS:
                searchBusRoute(fromAndTo);
                break;
            case MODE_DRIVE:
                routeSearch.calculateDriveRouteAsyn(new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, ""));
                break;
            case MODE_WALK:
                routeSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(fromAndTo));
                break;
            default:
                break;
        }
    }

    private void searchBusRoute(final RouteSearch.FromAndTo fromAndTo) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BusDefault,
                            result.getRegeocodeAddress().getCityCode(), 0));
                } else {
                    onBusRouteSearched(null, code);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(fromAndTo.getFrom(), 200, GeocodeSearch.AMAP));
    }

    private LatLonPoint startPoint(boolean myLocation) {
        if (mapView == null || mapView.getMap() == null) {
            return null;
        }
        if (myLocation) {
            Location location = mapView.getMap().getMyLocation();
            return location == null ? null : new LatLonPoint(location.getLatitude(), location.getLongitude());
        }
        LatLng center = mapView.getMap().getCameraPosition().target;
        return new LatLonPoint(center.latitude, center.longitude);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int code) {
        if (routeListener != null) {
            routeListener.onBusRoute(result, code);
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int code) {
        if (routeListener != null) {
            routeListener.onDriveRoute(result, code);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int code) {
        if (routeListener != null) {
            routeListener.onWalkRoute(result, code);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int code) {
    }
}
