/*
 * On the back key, closes CustomerGroupActivity's popup, clears its popupWindow field and hides
 * the shade layer.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {
    final CustomerGroupActivity activity;

    PopupKeyListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
            activity.layoutShade.setVisibility(View.GONE);
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive it.
        return false;
    }
}
