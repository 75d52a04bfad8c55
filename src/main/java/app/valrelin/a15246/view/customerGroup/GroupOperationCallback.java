/*
 * Applies the result of a rename or delete request to the group list shown by the activity. Type 1
 * renames the bean in place, and type 0 removes it and shows the empty view once nothing is left.
 * The dialog closes only after a successful result.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.content.Context;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class GroupOperationCallback extends HttpCallback {
    private final CustomerGroupActivity activity;
    private final int type;
    private final CustomerGroupBean bean;
    private final String groupName;
    private final AlertDialog dialog;

    GroupOperationCallback(CustomerGroupActivity activity, Context context, int type, CustomerGroupBean bean, String groupName, AlertDialog dialog) {
        super(context);
        this.activity = activity;
        this.type = type;
        this.bean = bean;
        this.groupName = groupName;
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        ToastUtil.showToast(activity, "操作成功！");
        if (type == 1) {
            bean.setGroupName(groupName);
            activity.adapter.notifyDataSetChanged();
        } else if (type == 0) {
            // If the bean is not in the adapter's list, nothing is removed and the list stays as
            // it was.
            activity.adapter.getData().remove(bean);
            activity.adapter.notifyDataSetChanged();
            if (CollectionUtils.isEmpty(activity.adapter.getData())) {
                activity.showEmptyView();
            }
        }
        dialog.dismiss();
    }

    /**
     * Overridden with an empty body, so this error path shows no toast from this class.
     */
    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        // A failure flagged as an existing name gets the duplicate-name toast and any other
        // failure gets the generic one. In both cases the dialog stays open for another try.
        if (result.isExist()) {
            ToastUtil.showToast(activity, "分组名已经存在！");
        } else {
            ToastUtil.showToast(activity, "操作失败！");
        }
    }
}
