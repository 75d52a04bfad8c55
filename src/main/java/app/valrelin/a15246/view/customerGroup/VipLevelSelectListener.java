/*
 * Applies a confirmed VIP level to the requirement, updates the level summary and closes the
 * dialog, since VipLevelDialog does not close itself on confirm.
 */
package app.valrelin.a15246.view.customerGroup;

/**
 * 级别选择
 */
class VipLevelSelectListener implements VipLevelDialog.OnLevelSelectedListener {
    private final RequirementSelectorActivity activity;

    VipLevelSelectListener(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLevelSelected(int level) {
        activity.requirement.setLevel(level);
        activity.showLevelSummary(level);
        activity.levelDialog.dismiss();
    }
}
