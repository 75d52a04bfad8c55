/*
 * Click handler for the get-code button that delegates to the fragment's requestVerifyCode, which
 * validates the number before any request.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.view.View;

class GetVerifyCodeClickListener implements View.OnClickListener {
    final NewPhoneUpdateFragment fragment;

    GetVerifyCodeClickListener(NewPhoneUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestVerifyCode();
    }
}
