/*
 * Handles the fast-reply edit dialog's buttons. Here btn_cancel is the one that saves: it rejects
 * empty text, writes changed text into editingBean, calls updateFastReply, then closes the dialog.
 * btn_ok only closes it.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

class FastReplyEditClickListener implements View.OnClickListener {
    final FastReplyActivity activity;

    FastReplyEditClickListener(FastReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                String content = activity.editEditText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort(activity, "修改内容不能为空");
                    // The early return keeps the dialog open so the text can be corrected.
                    return;
                }

                // Text identical to the stored content skips the update call but still closes the
                // dialog.
                if (!content.equals(activity.editingBean.getFastReplyMessageContent())) {
                    activity.editingBean.setFastReplyMessageContent(content);
                    activity.updateFastReply();
                }
                activity.editDialog.dismiss();
                break;

            case R.id.btn_ok:
                activity.editDialog.dismiss();
                break;
        }
    }
}
