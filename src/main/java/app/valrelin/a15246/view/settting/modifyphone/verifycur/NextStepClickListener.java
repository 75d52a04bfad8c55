/*
 * Forwards clicks on the next-step button to the fragment's submitNextStep, which validates the
 * input before sending.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.view.View;

class NextStepClickListener implements View.OnClickListener {
    final CurPhoneVerifyFragment fragment;

    NextStepClickListener(CurPhoneVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitNextStep();
    }
}
