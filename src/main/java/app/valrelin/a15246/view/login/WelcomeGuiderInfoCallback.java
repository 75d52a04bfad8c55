/*
 * Chooses the next screen after the welcome page once the guider detail loads. A null detail opens
 * login, status 2 shows the other-login dialog over the welcome screen, and any other status opens
 * the main screen.
 */
package app.valrelin.a15246.view.login;

import android.content.Intent;

import app.valrelin.a15246.model.javabean.homepage.GuiderDetailInfoBean;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;
import app.valrelin.a15246.view.homepage.OtherLoginDialogHelper;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

class WelcomeGuiderInfoCallback implements GuiderDetailRepository.GuiderDetailCallback {
    final WelcomeStartTask startTask;

    WelcomeGuiderInfoCallback(WelcomeStartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public void onDetailLoaded(GuiderDetailInfoBean guider) {
        if (guider != null) {
            // In the status 2 case nothing is launched, so the dialog helper takes over from the
            // welcome activity.
            if (2 == guider.getGuiderStatus()) {
                OtherLoginDialogHelper helper = new OtherLoginDialogHelper(this.startTask.activity);
                helper.show();
            } else {
                this.startTask.activity.launchActivity(new Intent(this.startTask.activity.context, DgMainActivity.class), true);
            }
        } else {
            this.startTask.activity.launchActivity(new Intent(this.startTask.activity.context, LoginActivity.class), true);
        }
    }
}
