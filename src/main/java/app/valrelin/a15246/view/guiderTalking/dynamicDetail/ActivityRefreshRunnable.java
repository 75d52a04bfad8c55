package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

/**
 * Reloads the image grid of the activity it holds when run.
 */
class ActivityRefreshRunnable implements Runnable {
	final DynamicDetailAddingActivity activity;

	ActivityRefreshRunnable(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.imageAdapter.refresh();
	}
}
