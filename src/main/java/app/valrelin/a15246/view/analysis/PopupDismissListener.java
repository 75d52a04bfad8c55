/*
 * Intercepts touches for the date popup. An ACTION_OUTSIDE event dismisses the window and is
 * reported as consumed. Every other event returns false, so the popup handles it normally.
 */
package app.valrelin.a15246.view.analysis;

import android.view.MotionEvent;
import android.view.View;

class PopupDismissListener implements View.OnTouchListener {
    final DateRangePopupWindow popupWindow;

    PopupDismissListener(DateRangePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;

        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss();

            consumed = true;
        }

        return consumed;
    }
}
