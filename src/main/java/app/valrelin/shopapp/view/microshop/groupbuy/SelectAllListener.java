/*
 * Applies the select-all checkbox to the rows now in the adapter. Checking marks every row and
 * adds it to selectedGroups. Unchecking clears the rows' flags and removes them from the
 * selection. The bulk update does nothing while dataLoaded is true.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.widget.CompoundButton;

import app.valrelin.a15246.model.javabean.GroupListBean;

import com.sylarix.androidframe.common.text.StringUtils;

/**
 * <p>全选监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class SelectAllListener implements CompoundButton.OnCheckedChangeListener{

    private final GroupBuySelectActivity activity;

    SelectAllListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.adapter.getData().size() == 0) {
            activity.showToast("暂无拼团活动");
        } else {
            // Checking is refused once selectedGroups is full. setChecked(false) fires this
            // listener again, so dataLoaded is raised around that call to make the nested call
            // skip the bulk update.
            if (isChecked && activity.selectedGroups.size() >= activity.remainingCount) {
                activity.showToast("最多添加" + activity.remainingCount + "个拼团活动");

                activity.dataLoaded = true;
                activity.checkbox.setChecked(false);
                activity.dataLoaded = false;
                return;
            }
            if (!activity.dataLoaded) {
                // With hasMore set, selections whose groupId matches no adapter row are kept.
                // Otherwise the whole selection is cleared before the rows are re-added.
                if (activity.hasMore) {
                    for (int i = 0; i < activity.adapter.getData().size(); i++) {
                        for (int j = 0; j < activity.selectedGroups.size(); j++) {
                            if (StringUtils.isEqual(activity.adapter.getData().get(i).getGroupId(), activity.selectedGroups.get(j).getGroupId())) {
                                activity.selectedGroups.remove(j);
                            }
                        }
                    }
                } else {
                    activity.selectedGroups.clear();
                }
                for (GroupListBean.GroupBean item : activity.adapter.getData()) {
                    item.setSelected(isChecked);
                    if (isChecked) activity.selectedGroups.add(item);
                }
                activity.adapter.notifyDataSetChanged();
                // The add button shows the count: four entries give 添加(4), and an empty selection
                // gives plain 添加.
                activity.btnAdd.setText(activity.selectedGroups.size() > 0 ?
                        "添加(" + activity.selectedGroups.size() + ")" : "添加");
            }
        }
    }
}
