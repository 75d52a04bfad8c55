/*
 * Handles the two buttons of the clear-all confirmation dialog. Cancel only closes it, while ok
 * calls deleteFastReply, leaves edit mode and then closes the dialog.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

class FastReplyConfirmClickListener implements View.OnClickListener {
    final FastReplyActivity activity;

    FastReplyConfirmClickListener(FastReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                activity.clearAllDialog.dismiss();
                break;

            case R.id.btn_ok:
                // The "0" argument goes to deleteFastReply as it is. View ids other than these two
                // buttons fall through the switch and do nothing.
                activity.deleteFastReply("0");
                //设置为非编辑模式
                activity.editMode = false;
                activity.clearAllDialog.dismiss();
                break;
        }
    }
}
