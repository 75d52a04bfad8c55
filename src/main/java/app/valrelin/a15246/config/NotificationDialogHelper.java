/*
 * Offers to open notification settings: it builds and shows a confirm dialog only when
 * NotificationUtils.isNotificationEnabled returns false, with cancel wired to
 * DismissDialogListener and confirm to OpenSettingsListener.
 */
package app.valrelin.a15246.config;

import android.app.Activity;

import com.sylarix.androidframe.common.notification.NotificationUtils;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.customView.ConfirmDialog;

public class NotificationDialogHelper {

    /**
     * 系统通知关闭时显示提示对话框
     */
    public static void showNotificationOffDialog(Activity activity) {
        // When the check returns true, the method returns without creating any dialog.
        if (!NotificationUtils.isNotificationEnabled(activity)) {
            ConfirmDialog dialog = (new ConfirmDialog(activity));
            dialog.getMessageView().setText("系统通知被关闭，将导致无法提示信息，前往设置？");

            (dialog.getCancelView()).setText("取消");
            (dialog.getConfirmView()).setText("确定");
            // Only the confirm button gets a text colour here; the cancel button keeps the
            // dialog's own styling.
            dialog.getConfirmView().setTextColor(activity.getResources().getColor(R.color.dark_text_color));

            (dialog.getCancelView()).setOnClickListener(new DismissDialogListener(dialog));

            (dialog.getConfirmView()).setOnClickListener(new OpenSettingsListener(activity, dialog));

            dialog.show();
        }
    }
}
