/*
 * Validates the name typed into the rename dialog and sends a rename request through the activity
 * when the name is non-empty and differs from the current one.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupBean;

import com.sylarix.androidframe.common.toast.ToastUtil;

class RenameGroupClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final EditText nameEditText;
    private final CustomerGroupBean bean;
    private final AlertDialog dialog;

    RenameGroupClickListener(CustomerGroupActivity activity, EditText nameEditText, CustomerGroupBean bean, AlertDialog dialog) {
        this.activity = activity;
        this.nameEditText = nameEditText;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Text is trimmed before both checks, so a name of only spaces counts as empty and " A "
        // matches a current name of "A".
        if (nameEditText.getText().toString().trim().length() == 0) {
            ToastUtil.showToast(activity, "请输入分组名");
        } else if (nameEditText.getText().toString().trim().equals(bean.getGroupName())) {
            ToastUtil.showToast(activity, "分组名已经存在！");
        } else {
            // Type 1 is the rename branch in GroupOperationCallback, which writes this trimmed
            // name onto the bean on success.
            activity.requestGroupChange(bean, dialog, 1, nameEditText.getText().toString().trim());
        }
    }
}
