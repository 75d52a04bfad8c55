/*
 * Shows one store on an AMap 2D map. initView has to run inside super.onCreate, since onCreate
 * uses mapView right afterwards; it reads the store from the intent and fills the texts. onCreate
 * then gives the MapView its saved state and places the marker. storePlace parses the coordinate
 * strings for both the marker and navigation, and every lifecycle callback is forwarded to the
 * MapView.
 */
package app.valrelin.a15246.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoBean;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

import welrevio.amapcenter.navigation.MapNavigator;

/**
 * One applicable store of a coupon on the map (ApplyStoreActivity hands it in under
 * SUBBRANCH_INFO): its name and address, a marker at its place, and a button that offers the
 * installed map apps to navigate there.
 */
public class BasicMapActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Zoom level used when centring on the store; a higher value shows a closer view.
     */
    private static final float STORE_ZOOM = 16f;

    MapView mapView;
    SubbranchInfoBean store;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets onCreate with the saved state before getMap is used, so showStore comes
        // after it.
        mapView.onCreate(savedInstanceState);
        showStore();
    }

    @Override
    protected void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getImmersionBar().setStatusBarViewDark(toolbar, false);
        toolbar.setNavigationOnClickListener(this);
        mapView = (MapView) findViewById(R.id.map_view);
        findViewById(R.id.tv_navigation).setOnClickListener(this);
        Intent intent = getIntent();
        store = (SubbranchInfoBean) intent.getSerializableExtra(CommonConstants.SUBBRANCH_INFO);
        if (store == null) {
            // A missing extra gives an empty store, so the texts and storePlace see null fields
            // rather than a null store, and no marker is drawn.
            store = new SubbranchInfoBean();
        }
        setToolbarTitle(toolbar, store.getStoreName());
        ((TextView) findViewById(R.id.tv_store_name)).setText(store.getStoreName());
        ((TextView) findViewById(R.id.tv_address)).setText(store.getAddress());
    }

    /** Puts the marker on the store and centres the map there; a store without a place shows no marker. */
    void showStore() {
        LatLng place = storePlace();
        AMap map = mapView.getMap();
        // Also returns when getMap gives no map, so nothing is drawn.
        if (place == null || map == null) {
            return;
        }
        map.addMarker(new MarkerOptions().position(place).title(store.getStoreName()).snippet(store.getAddress()));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, STORE_ZOOM));
    }

    LatLng storePlace() {
        // Either coordinate empty, or one Double.parseDouble rejects such as "abc", gives null;
        // "31.2" and "121.5" give a LatLng.
        if (TextUtils.isEmpty(store.getLatitude()) || TextUtils.isEmpty(store.getLongitude())) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // The navigation button and the toolbar's navigation icon share this listener; any other
        // view finishes the screen.
        if (v.getId() == R.id.tv_navigation) {
            if (storePlace() == null) {
                showToast(R.string.toast_store_no_location);
                return;
            }
            MapNavigator.getInstance(this, mapView).showMapChooser(this, v, getString(R.string.app_name),
                    getPackageName(), store.getLatitude(), store.getLongitude(), store.getStoreName(), store.getAddress());
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open map chooser; only when none was showing does the screen close.
        if (!MapNavigator.getInstance(this, mapView).dismissIfShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is passed to the MapView, so the map resumes, pauses, saves and
        // frees its state together with the activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
