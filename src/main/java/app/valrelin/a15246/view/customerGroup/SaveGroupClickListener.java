package app.valrelin.a15246.view.customerGroup;

import android.view.View;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.toast.ToastUtil;

/**
 * Carries the filter and range values captured when it was created. Later edits in the activity do
 * not reach this request.
 */
class SaveGroupClickListener implements View.OnClickListener {
    final RequirementSelectorActivity activity;
    final EditDialog dialog;
    final int groupType;
    final String filterStart;
    final String filterEnd;
    final String filterExtra;
    final String rangeStart;
    final String rangeEnd;
    final String rangeExtra;

    SaveGroupClickListener(RequirementSelectorActivity activity, EditDialog dialog, int groupType, String filterStart, String filterEnd, String filterExtra, String rangeStart, String rangeEnd, String rangeExtra) {
        this.activity = activity;
        this.dialog = dialog;
        this.groupType = groupType;
        this.filterStart = filterStart;
        this.filterEnd = filterEnd;
        this.filterExtra = filterExtra;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rangeExtra = rangeExtra;
    }

    @Override
    public void onClick(View view) {
        String text = dialog.getInputText();
        // A null or empty name is refused. A name of only spaces passes.
        if (text == null || text.equals("")) {
            ToastUtil.showMessage(activity, "请输入分组名");
        } else {
            activity.requirement.setGroupName(text);
            // Loading is shown before the request. The result arrives through
            // activity.requestCallback.
            activity.startLoading();
            GuiderApi.getInstance().addDynamicGroup(AppPrefs.cachedGuider.getGuiderId(),
                    activity.requirement.getGroupName(), groupType, filterStart, filterEnd, filterExtra, rangeStart, rangeEnd, rangeExtra, activity.requestCallback);
        }

    }
}
