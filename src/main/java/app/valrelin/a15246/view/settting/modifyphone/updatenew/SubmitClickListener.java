/*
 * Click handler for the submit button that delegates to the fragment's submitNewPhone, which
 * checks both inputs before any request.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final NewPhoneUpdateFragment fragment;

    SubmitClickListener(NewPhoneUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitNewPhone();
    }
}
