/*
 * Receives the area picker's result: a selection writes "province city district" into the
 * activity's city text, and both a selection and a cancel close the picker popup.
 */
package app.valrelin.a15246.view.guider;

import com.sylarix.androidframe.Component.wheelview.AreaPicker;

class AreaPickerCallback implements AreaPicker.OnAreaSelectListener {
    final MyInfoActivity activity;

    AreaPickerCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String prov, String city, String country, String code) {
        // Single spaces let validateAndSave split this text back into province, city and district.
        activity.cityText.setText(prov + " " + city + " " + country);
        activity.dismissCityPicker();
    }

    @Override
    public void onCancel() {
        activity.dismissCityPicker();
    }
}
