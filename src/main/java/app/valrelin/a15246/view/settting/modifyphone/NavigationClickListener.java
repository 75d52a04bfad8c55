/*
 * Toolbar navigation-icon handler that asks for confirmation through showDiscardDialog instead of
 * leaving the page directly.
 */
package app.valrelin.a15246.view.settting.modifyphone;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final BindingPhoneModifyActivity activity;

    NavigationClickListener(BindingPhoneModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDiscardDialog();
    }
}
