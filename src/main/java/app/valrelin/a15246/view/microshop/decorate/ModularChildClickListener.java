/*
 * Handles button taps on a module row. It first records the tapped position and the row's id and
 * type on the activity, then acts by button. Insert and edit open the activity's screens, up sends
 * a reorder with the row above, and delete asks for confirmation, whose positive button deletes
 * the recorded id.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.app.AlertDialog;
import android.view.View;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

class ModularChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final DecorateHomeActivity activity;

    ModularChildClickListener(DecorateHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // These activity fields are set before the switch so that later handlers, such as the
        // delete dialog's confirm, read this row's values.
        activity.clickedPosition = position;
        if (!CollectionUtils.isEmpty(activity.dataList)) {
            // The row above is recorded only from position 2 on; at positions 0 and 1,
            // previousModularId keeps its earlier value. Tapping position 3 records the id at
            // position 2.
            if (position > 1) {
                activity.previousModularId = activity.dataList.get(position - 1).getModularId();
            }

            activity.modularId = activity.dataList.get(position).getModularId();
            // The type string becomes an int through NumberUtils.toInt.
            activity.modularType = NumberUtils.toInt(activity.dataList.get(position).getModularType());

        }
        switch (view.getId()) {
            case R.id.tv_insert:
                //插入模块
                if (!CollectionUtils.isEmpty(activity.dataList)) {
                    activity.showInsertModular();
                }
                break;
            case R.id.tv_edit:
                activity.operationType = DecorateHomeActivity.OPERATION_EDIT;
                activity.showEditModular(activity.dataList.get(position));
                break;
            case R.id.tv_up:
                //模块上移
                if (activity.dataList != null && activity.dataList.size() > 2) {
                    activity.getPresenter().saveModular(activity.modularId, activity.previousModularId);
                }
                break;
            case R.id.tv_delete:
                //模块删除
                if (activity.dataList != null && activity.dataList.size() > 1) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("确定要删除该模块？")
                            .setPositiveButton("确定", new DeleteClickListener(ModularChildClickListener.this))
                            .setNegativeButton("取消", new CancelClickListener(ModularChildClickListener.this))
                            .show();
                }

                break;
        }
    }
}
