/*
 * Converts a picked level label back into its number for the VIP level dialog by dropping the last
 * character and parsing the rest.
 */
package app.valrelin.a15246.view.customerGroup;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.picker.PickerView;

class VipLevelPickerListener implements PickerView.OnSelectListener {
    private final VipLevelDialog levelDialog;

    VipLevelPickerListener(VipLevelDialog levelDialog) {
        this.levelDialog = levelDialog;
    }

    @Override
    public void onItemSelected(String selectedText) {
        try {
            // For example, a label of 12 followed by the one-character suffix becomes "12", so
            // selectedLevel becomes 12. An empty label leaves the old value.
            if (!StringUtils.isEmpty(selectedText) && selectedText.length() > 0) {
                // drop the trailing unit character before parsing the level
                levelDialog.selectedLevel = NumberUtils.parseInt(selectedText.substring(0, selectedText.length() - 1));
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }
}
