/*
 * Forwards clicks on the get-code button to the fragment's sendVerifyCode; no fast-click filtering
 * is applied here.
 */
package app.valrelin.a15246.view.settting.modifyphone.verifycur;

import android.view.View;

class VerifyCodeClickListener implements View.OnClickListener {
    final CurPhoneVerifyFragment fragment;

    VerifyCodeClickListener(CurPhoneVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendVerifyCode();
    }
}
