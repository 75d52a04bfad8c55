package app.valrelin.a15246.view.homepage.main;

class DelayedRefreshRunnable implements Runnable {
    final DgMainActivity activity;

    DelayedRefreshRunnable(DgMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.postRefreshEvent();
    }
}
