/*
 * When a VIP level is picked, stores it in the activity's requirement, refreshes the level row,
 * closes the dialog and returns to the selector.
 */
package app.valrelin.a15246.view.customerGroup;

class LevelSelectListener implements VipLevelDialog.OnLevelSelectedListener {
	final RequirementActivity activity;

	LevelSelectListener(RequirementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLevelSelected(int level) {
		activity.requirement.setLevel(level);
		activity.setRowVisibility(activity.levelRow, activity.requirement.getLevel());
		activity.levelDialog.dismiss();
		activity.returnToSelector();
	}
}
