/*
 * Switches the service dialog into edit mode when a touch on the attached view ends.
 */
package app.valrelin.a15246.view.customView;

import android.view.MotionEvent;
import android.view.View;

class ServiceWxTouchListener implements View.OnTouchListener {
    final ServiceWxDialog dialog;

    ServiceWxTouchListener(ServiceWxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Only ACTION_UP counts, so a press that has not lifted yet does not start editing.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                dialog.setEditMode(true);
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself,
        // for example by focusing.
        return false;
    }
}
