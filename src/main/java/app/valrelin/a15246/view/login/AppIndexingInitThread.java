/*
 * Background thread that stores the welcome activity's launch intent and intents for the main and
 * login screens in the app's component manager. It then posts AppIndexingFinishTask to the UI
 * thread, so the activity is bound and finished only after these registrations.
 */
package app.valrelin.a15246.view.login;

import android.content.Intent;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

class AppIndexingInitThread extends Thread {
    final AppIndexingWelcomeActivity activity;

    AppIndexingInitThread(AppIndexingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        App.getInstance().getComponentManager().setLaunchIntent(this.activity.getIntent());
        App.getInstance().getComponentManager().addMainIntent(new Intent(this.activity, DgMainActivity.class));
        App.getInstance().getComponentManager().addLoginIntent(new Intent(this.activity, LoginActivity.class));
        this.activity.runOnUiThread(new AppIndexingFinishTask(this));
    }
}
