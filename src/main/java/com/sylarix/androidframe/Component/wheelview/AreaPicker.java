/*
 * Fills three WheelViews from one JSON array loaded once in the constructor and keeps them in
 * step: each column is rebuilt from the current item of the column to its left. A change on the
 * province wheel calls showCities, which also calls showDistricts; a change on the city wheel
 * calls showDistricts only. province and city look the JSON objects up again on each use from the
 * wheels' current indexes, so the wheels hold the only selection state. The caller places getView
 * in its layout and receives results through the listener set with setListener.
 */
package com.sylarix.androidframe.Component.wheelview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sylarix.androidframe.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, city and district from three columns. The areas are read from
 * assets/af_areas.json (each province with its cities, each city with its code and districts).
 * Confirm hands the listener the three names and the city's code; cancel only tells it.
 */
public class AreaPicker implements View.OnClickListener, WheelView.OnWheelChangedListener {

    public interface OnAreaSelectListener {
        void onSelected(String province, String city, String district, String code);

        void onCancel();
    }

    private static final String AREA_FILE = "af_areas.json";

    private final Context context;
    private final View view;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;
    /**
     * Each entry holds a name and cities; each city holds a name, a code and districts, the
     * districts being plain strings.
     */
    private final JSONArray provinces;
    private OnAreaSelectListener listener;

    public AreaPicker(Context context) {
        this.context = context;
        // Read before the wheels are set up, because the adapters below are built from it.
        this.provinces = readAreas(context);
        view = LayoutInflater.from(context).inflate(R.layout.af_area_picker, null);
        provinceWheel = (WheelView) view.findViewById(R.id.af_area_province_wv);
        cityWheel = (WheelView) view.findViewById(R.id.af_area_city_wv);
        districtWheel = (WheelView) view.findViewById(R.id.af_area_district_wv);
        view.findViewById(R.id.af_area_cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.af_area_confirm_tv).setOnClickListener(this);
        provinceWheel.setViewAdapter(new NameAdapter(context, names(provinces)));
        provinceWheel.setOnChangedListener(this);
        // The district wheel needs no listener, because its current item is read only on confirm.
        cityWheel.setOnChangedListener(this);
        // Fills the city and district columns for the first shown province; without this call they
        // stay empty until the province wheel moves.
        showCities();
    }

    public void setListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == provinceWheel) {
            showCities();
        } else if (wheel == cityWheel) {
            showDistricts();
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, every click is ignored, cancel included.
        if (listener == null) {
            return;
        }
        // Any click other than a confirm with both a province and a city, including a confirm over
        // empty data, is reported as a cancel.
        if (v.getId() == R.id.af_area_confirm_tv && province() != null && city() != null) {
            JSONArray districts = city().getJSONArray("districts");
            // A city without districts gives an empty district name.
            String district = districts == null || districts.isEmpty() ? ""
                    : districts.getString(districtWheel.getCurrentItem());
            listener.onSelected(province().getString("name"), city().getString("name"), district,
                    city().getString("code"));
        } else {
            listener.onCancel();
        }
    }

    private JSONObject province() {
        // Null when the file gave no provinces.
        return provinces.isEmpty() ? null : provinces.getJSONObject(provinceWheel.getCurrentItem());
    }

    private JSONObject city() {
        JSONObject province = province();
        JSONArray cities = province == null ? null : province.getJSONArray("cities");
        // Null when the province has no cities key or an empty cities list.
        return cities == null || cities.isEmpty() ? null : cities.getJSONObject(cityWheel.getCurrentItem());
    }

    private void showCities() {
        JSONObject province = province();
        // A missing province gives an empty column rather than a null adapter.
        JSONArray cities = province == null ? new JSONArray() : province.getJSONArray("cities");
        cityWheel.setViewAdapter(new NameAdapter(context, names(cities)));
        showDistricts();
    }

    private void showDistricts() {
        JSONObject city = city();
        List<String> districts = new ArrayList<>();
        if (city != null && city.getJSONArray("districts") != null) {
            districts = city.getJSONArray("districts").toJavaList(String.class);
        }
        districtWheel.setViewAdapter(new NameAdapter(context, districts));
    }

    private static List<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                // Every element must be an object; one without a name adds null.
                names.add(array.getJSONObject(i).getString("name"));
            }
        }
        return names;
    }

    private static JSONArray readAreas(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(AREA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads the whole asset into memory, because JSON.parseArray takes the full text.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray areas = JSON.parseArray(out.toString("UTF-8"));
            // A missing or unreadable file gives an empty array, so the picker opens with empty
            // columns instead of failing.
            return areas == null ? new JSONArray() : areas;
        } catch (IOException e) {
            return new JSONArray();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static class NameAdapter extends WheelTextAdapter {
        private final List<String> names;

        NameAdapter(Context context, List<String> names) {
            // Item layout and text id 0 make the base adapter build plain centred TextViews.
            super(context, 0, 0);
            this.names = names;
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return names.get(index);
        }
    }
}
