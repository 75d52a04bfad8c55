/*
 * Maps the checked radio button in the range popup to a range code, closes the popup and passes
 * the code and the button's label to the popup's rankingView.
 */
package app.valrelin.a15246.view.achievement.ranking;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.valrelin.a15246.R;

/**
 * A checked range closes the popup and tells the screen its type and label.
 */
class RangeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    static final int RANGE_ALL = 0;
    static final int RANGE_ONLINE = 1;
    static final int RANGE_OFFLINE = 2;

    final PerformanceRangePopupWindow popup;

    RangeCheckedListener(PerformanceRangePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int rangeType;
        if (checkedId == R.id.online_performance_rb) {
            rangeType = RANGE_ONLINE;
        } else if (checkedId == R.id.offline_performance_rb) {
            rangeType = RANGE_OFFLINE;
        } else {
            rangeType = RANGE_ALL;
        }
        // When no button is found for the id, the label becomes an empty string rather than the
        // call failing.
        RadioButton checked = (RadioButton) group.findViewById(checkedId);
        popup.dismiss();
        popup.rankingView.onRangeSelected(rangeType, checked == null ? "" : checked.getText().toString());
    }
}
