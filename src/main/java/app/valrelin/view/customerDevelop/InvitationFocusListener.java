/*
 * Focus listener that sets the given window's soft-input mode to always visible when its view
 * gains focus. Losing focus leaves the mode unchanged.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class InvitationFocusListener implements View.OnFocusChangeListener {
    final CustomerInvitationActivity activity;
    /**
     * Window whose soft-input mode is changed, held apart from the activity.
     */
    final Window window;

    InvitationFocusListener(CustomerInvitationActivity activity,Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // show the soft keyboard once the input gains focus
        if(hasFocus){
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
