/*
 * Drives three cascading wheels over the activity's provinces, cityMap and districtMap. initView
 * fills the province wheel and listens to the province and city wheels. Each change rebuilds the
 * wheels below it from the maps, keyed by the selected names. The city and district wheels are
 * stored on the activity, and confirm writes the chosen province and city names into the
 * activity's provinceCode and cityCode and its address text.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.wheelview.WheelView;
import com.sylarix.module.dialog.DialogController;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the province, city and district the card was opened in, from the loaded places; a new
 * province shows its cities, a new city its districts. Confirm keeps the province and city for the
 * bind request and shows the three on the screen.
 */
class BankAddressDialog extends DialogController implements WheelView.OnWheelChangedListener {
    final BindBankCardActivity activity;
    WheelView provinceWheel;

    BankAddressDialog(BindBankCardActivity activity, Context context, int contentViewId) {
        super(context, contentViewId);
        this.activity = activity;
    }

    @Override
    public void initView() {
        provinceWheel = (WheelView) findViewById(R.id.province_wheel);
        // The city and district wheels are kept as activity fields, which are set each time a
        // dialog view is built.
        activity.cityWheel = (WheelView) findViewById(R.id.city_wheel);
        activity.districtWheel = (WheelView) findViewById(R.id.district_wheel);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
        provinceWheel.setViewAdapter(activity.new AddressAdapter(context, listOrEmpty(activity.provinces)));
        provinceWheel.setOnChangedListener(this);
        // The district wheel gets no listener, because no other wheel depends on it.
        activity.cityWheel.setOnChangedListener(this);
        // Fills cities and districts for the first province before the user moves any wheel.
        showCities();
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Any wheel other than the province wheel is the city wheel, the only other wheel listened
        // to.
        if (wheel == provinceWheel) {
            showCities();
        } else {
            showDistricts();
        }
    }

    void showCities() {
        // Cities are looked up by the selected province name; a null map or a missing key gives an
        // empty wheel.
        activity.cityWheel.setViewAdapter(activity.new AddressAdapter(context, listOrEmpty(activity.cityMap == null ? null : activity.cityMap.get(selected(provinceWheel, activity.provinces)))));
        // A new province also changes the selected city, so the districts are rebuilt as well.
        showDistricts();
    }

    void showDistricts() {
        activity.districtWheel.setViewAdapter(activity.new AddressAdapter(context, listOrEmpty(activity.districtMap == null ? null : activity.districtMap.get(selectedCity()))));
    }

    String selectedCity() {
        return selected(activity.cityWheel, activity.cityMap == null ? null : activity.cityMap.get(selected(provinceWheel, activity.provinces)));
    }

    static String selected(WheelView wheel, List<String> items) {
        // Returns the item at the wheel's current position, or null when the list is null or
        // empty.
        return items == null || items.isEmpty() ? null : items.get(wheel.getCurrentItem());
    }

    static List<String> listOrEmpty(List<String> items) {
        return items == null ? new ArrayList<String>() : items;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_tv) {
            String province = selected(provinceWheel, activity.provinces);
            String city = selectedCity();
            // Without a province and a city the dialog only closes and nothing is stored.
            if (province == null || city == null) {
                return;
            }
            String district = selected(activity.districtWheel, activity.districtMap == null ? null : activity.districtMap.get(city));
            // The stored codes are the display names themselves, and they are what bindBankCard
            // sends.
            activity.provinceCode = province;
            activity.cityCode = city;
            // For example, P, C and D show as "P C D", and P and C with no district show as "P C".
            activity.mBankCardAddressTv.setText(province + " " + city + (district == null ? "" : " " + district));
        }
        // Cancel and confirm both close the dialog.
        dismiss();
    }
}
