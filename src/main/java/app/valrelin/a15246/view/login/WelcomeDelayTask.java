/*
 * Runs after the guide delay. It opens the login screen when the guide image count is 0 and the
 * guide screen otherwise, passing true to launchActivity in both cases.
 */
package app.valrelin.a15246.view.login;

import android.content.Intent;

import app.valrelin.a15246.core.AppKeys;

import com.sylarix.androidframe.common.number.NumberUtils;

class WelcomeDelayTask implements Runnable {
    final WelcomeStartTask startTask;

    WelcomeDelayTask(WelcomeStartTask startTask) {
        this.startTask = startTask;
    }

    @Override
    public void run() {
        final int GAP = -1;
        // Only a result of exactly 0 skips the guide. Any other value, negatives included, opens
        // GuideActivity.
        if (NumberUtils.toInt(GAP, AppKeys.getOpenGuideImageNum()) == 0) {
            this.startTask.activity.launchActivity(new Intent(this.startTask.activity.context, LoginActivity.class), true);
        } else {
            this.startTask.activity.launchActivity(new Intent(this.startTask.activity.context, GuideActivity.class), true);
        }
    }
}
