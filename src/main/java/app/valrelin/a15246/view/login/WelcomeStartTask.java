package app.valrelin.a15246.view.login;

import android.content.Intent;
import android.os.Handler;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.repository.guiderDetail.GuiderDetailRepository;

class WelcomeStartTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeStartTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The guide flag is cleared before the 3000 ms wait, so this branch runs only on one
        // launch. Otherwise needsLogin sends the user to login, and if it is false the guider
        // detail decides.
        if (AppPrefs.isGuide()) {
            AppPrefs.setGuide(false);
            (new Handler()).postDelayed(new WelcomeDelayTask(this), 3000L);
        } else if (AppPrefs.needsLogin(this.activity.context)) {
            this.activity.launchActivity(new Intent(this.activity.context, LoginActivity.class), true);
        } else {
            GuiderDetailRepository.loadGuiderDetailWithCallback(this.activity.context, new WelcomeGuiderInfoCallback(this));
        }
    }
}
