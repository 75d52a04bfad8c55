/*
 * Handles the right-hand title button of the success screen. It sets result code 0 with an intent
 * naming GuiderTalkingActivity and closes with an animation; taps with other ids are ignored.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

class SubmitSuccessClickListener implements View.OnClickListener {
    final SubmitSuccessActivity activity;

    SubmitSuccessClickListener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:
                Intent intent = new Intent();
                intent.setClass(activity, GuiderTalkingActivity.class);
                // This intent only names a target class. It is not started, only returned as the
                // result data.
                activity.setResult(0, intent);
                activity.finishAnimated();
                break;
        }
    }
}
