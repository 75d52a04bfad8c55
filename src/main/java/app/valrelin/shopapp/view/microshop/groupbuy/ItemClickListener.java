/*
 * Handles taps on a whole row. When the activity's type is update, the tapped entry goes back to
 * the calling screen under the groupBean extra with RESULT_OK, and the page closes. For any other
 * type the tap toggles selection just as the checkbox does, under the same cap of remainingCount.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.GroupListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.text.StringUtils;

import java.io.Serializable;

/**
 * <p>条目点击监听</p>
 *
 * @package app.valrelin.a15246.view.microshop.groupbuy
 */
class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final GroupBuySelectActivity activity;

    ItemClickListener(GroupBuySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //拼团基础设置, 更改一个返回上级拼团活动编辑
        if (!StringUtils.isEmpty(activity.type) && StringUtils.isEqual(activity.type, "update")) {
            Intent mIntent = new Intent(activity, GroupBuyEditActivity.class);
            mIntent.putExtra("groupBean", (Serializable) activity.adapter.getData().get(position));
            activity.setResult(Activity.RESULT_OK, mIntent);
            activity.finishPage();
        } else {
            // A new selection is refused once selectedGroups holds remainingCount entries. A row
            // that is already selected can still be deselected.
            if (!activity.adapter.getData().get(position).isSelected()
                    && activity.selectedGroups.size() >= activity.remainingCount) {
                activity.showToast("最多添加" + activity.remainingCount + "个拼团活动");
                return;
            }
            // Setting dataLoaded keeps SelectAllListener from running its bulk update during this
            // toggle.
            activity.dataLoaded = true;
            GroupListBean.GroupBean item = activity.adapter.getData().get(position);
            item.setSelected(!item.isSelected());
            activity.adapter.notifyDataSetChanged();
            activity.toggleSelection(item);
        }
    }
}
