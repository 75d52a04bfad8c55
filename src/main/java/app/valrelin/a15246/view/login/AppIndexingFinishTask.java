/*
 * Runs on the UI thread after the init thread has registered its intents, binding the welcome
 * activity to the component manager and then finishing it.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.core.App;

class AppIndexingFinishTask implements Runnable {
    final AppIndexingInitThread initThread;

    AppIndexingFinishTask(AppIndexingInitThread initThread) {
        this.initThread = initThread;
    }

    @Override
    public void run() {
        App.getInstance().getComponentManager().bindActivity(this.initThread.activity);
        this.initThread.activity.finish();
    }
}
