/*
 * All state sits behind the instance lock, so intents may be registered from any thread. The
 * launch intent and both queues are held until bindActivity consumes them, so they must be set
 * before it runs.
 */
package com.sylarix.androidframe.Component.manager;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a launch from outside (a link or a shortcut) into the app: the launching intent is kept,
 * the main and login screens are registered, and bindActivity opens the main screens when a user
 * is signed in, else the login screens. The launching intent's data and extras go to the last
 * screen opened.
 */
public class ComponentManager {

    private final ComponentConfig config;
    private Intent launchIntent;
    private final List<Intent> mainIntents = new ArrayList<>();
    private final List<Intent> loginIntents = new ArrayList<>();

    public ComponentManager(ComponentConfig config) {
        this.config = config;
    }

    public synchronized void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }

    public synchronized Intent getLaunchIntent() {
        return launchIntent;
    }

    public synchronized void addMainIntent(Intent intent) {
        mainIntents.add(intent);
    }

    public synchronized void addLoginIntent(Intent intent) {
        loginIntents.add(intent);
    }

    /**
     * Starts the registered screens from the given activity, then forgets them.
     */
    public synchronized void bindActivity(Activity activity) {
        // A null config counts as signed out; the queue is copied before both queues are cleared,
        // so the screens start once and a second call starts nothing.
        List<Intent> route = new ArrayList<>(config != null && config.isLoggedIn() ? mainIntents : loginIntents);
        mainIntents.clear();
        loginIntents.clear();
        if (route.isEmpty()) {
            return;
        }
        // With two screens queued, only the second gets the launch data and extras;
        // startActivities puts it on top of the first.
        Intent last = route.get(route.size() - 1);
        if (launchIntent != null) {
            if (launchIntent.getData() != null) {
                last.setData(launchIntent.getData());
            }
            if (launchIntent.getExtras() != null) {
                last.putExtras(launchIntent.getExtras());
            }
        }
        // Cleared even when it carried nothing, so a later bind does not reuse it.
        launchIntent = null;
        activity.startActivities(route.toArray(new Intent[0]));
    }
}
