/*
 * Sends a toggled comment switch to the presenter as 1 for on or 0 for off, but only while
 * isSwitchSynced is true.
 */
package app.valrelin.view.settting;

import com.sylarix.androidframe.view.switchview.OnSwitchChangeListener;

class SwitchToggleListener implements OnSwitchChangeListener {

    private final SystemSettingActivity activity;

    SwitchToggleListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(boolean isEnabled) {
        if (activity.isSwitchSynced) {
            // Clearing the flag first means later toggles are ignored until something sets it true
            // again, so only one save is sent per synced state.
            activity.isSwitchSynced = false;
            ((SystemSettingPresenter) activity.getPresenter()).saveCommentSwitch(isEnabled ? 1 : 0);
        }
    }
}
