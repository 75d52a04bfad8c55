/*
 * Handles the two popup menu choices for one remark. Edit opens the remark editor with the
 * remark's id and current text, and delete hands the id to the activity's confirm step. Both close
 * the popup first if it is still showing.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.view.View;

class RemarkEditDialogListener implements MenuPopupWindow.OnMenuItemClickListener {

    final RemarkMessageActivity activity;

    final MenuPopupWindow dialog;
    final String           remarkId;
    final String           remarkContent;

    RemarkEditDialogListener(RemarkMessageActivity activity, MenuPopupWindow dialog, String remarkId, String remarkContent) {
        this.activity = activity;
        this.dialog = dialog;
        this.remarkId = remarkId;
        this.remarkContent = remarkContent;
    }

    @Override
    public void onEditClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent = new Intent();
        intent.setClass(activity, RemarkEditActivity.class);
        intent.putExtra("customerId", activity.customerId);
        // Unlike the "0" that AddRemarkClickListener sends, this passes the chosen remark's real
        // id along with its current text under customerRemark.
        intent.putExtra("remarkId", remarkId);
        intent.putExtra("customerRemark", remarkContent);
        activity.launchActivity(intent, false);
    }

    @Override
    public void onDeleteClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.confirmDelete(remarkId);
    }
}
