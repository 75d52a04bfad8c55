/*
 * Keeps the soft keyboard visible once the watched view gains focus, by switching the window's
 * soft input mode. Losing focus leaves the mode as it was.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class SoftInputFocusListener implements View.OnFocusChangeListener {
    private final CustomerGroupActivity activity;
    private final Window window;

    SoftInputFocusListener(CustomerGroupActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
