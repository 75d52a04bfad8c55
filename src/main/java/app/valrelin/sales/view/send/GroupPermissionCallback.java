/*
 * Permission listener for the group-send page. When permission is granted it opens the picture
 * page with the group's send targets. When it is denied it only shows a failure toast.
 */
package app.valrelin.sales.view.send;

import android.content.Intent;

import app.valrelin.a15246.view.guiderTalking.dynamicDetail.PicActivity;

import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.sylarix.androidframe.common.toast.ToastUtil;

class GroupPermissionCallback implements PermissionListener {
    final GroupMessageSendingActivity activity;

    GroupPermissionCallback(GroupMessageSendingActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the same send targets to PicActivity, marked "sendAllPhoto" so the photo is
     * group-sent. The result comes back under REQUEST_CODE_SEND.
     */
    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, PicActivity.class);
        // All three targets are copied whether or not they are set, so the picture page receives
        // the same combination this page was opened with.
        intent.putExtra("tagIds", activity.tagIds);
        intent.putExtra("groupId", activity.groupId);
        intent.putExtra("toUsers", activity.toUsers);
        intent.putExtra("photo", "sendAllPhoto");
        // The false flag is passed to startActivityForResultAnimated unchanged.
        activity.startActivityForResultAnimated(intent, GroupMessageSendingActivity.REQUEST_CODE_SEND, false);
    }

    @Override
    public void onDenied() {
        // Denial leaves the page open and does not ask again.
        ToastUtil.show(activity, "权限请求失败");
    }
}
