/*
 * Handles the server reply after customers are added to a group. On success it picks a toast,
 * closes the add-group dialog, reloads the list and opens the group's customer manager; on error
 * it shows a message chosen by the error code.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class AddCustomersCallback extends HttpCallback {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;

    AddCustomersCallback(CustomerGroupActivity activity, Context context, CustomerGroupBean bean) {
        super(context);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A positive customer count on the bean selects the toast that mentions filtered
        // duplicates. For example, a count of 3 takes this branch and 0 takes the plain one.
        if (bean.getGroupCustomerNum() > 0)
            ToastUtil.showToast(activity, "加入成功，已过滤重复顾客");
        else
            ToastUtil.showToast(activity, "加入成功");
        activity.addGroupDialog.dismiss();
        activity.loadData(true);
        PageNavigator.openCustomerManagerByGroup(activity, bean, 2);
    }

    @Override
    public void onError(int errorCode) {
        // Error code 1 gets its own retry message; every other code falls back to the generic
        // network error toast.
        if (errorCode == 1)
            ToastUtil.showToast(activity, "加入失败，请重新加入");
        else
            ToastUtil.showNetworkError(activity);
    }
}
