/*
 * Check-change listener holding a CustomRemindItemView; its callback takes no action, so toggling
 * the button changes nothing through this class.
 */
package app.valrelin.a15246.view.message;

import android.widget.CompoundButton;

class RemindItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    private  CustomRemindItemView view;

    RemindItemCheckListener(CustomRemindItemView view){
        this.view=view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

}
