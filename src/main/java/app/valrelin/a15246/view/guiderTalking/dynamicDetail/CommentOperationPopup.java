/*
 * Popup dialog with two actions, labelled 复制 and 删除, that act on the comment or reply currently
 * selected in DynamicDetailActivity. The clicked view's R.id.tag_position tag holds a type code
 * that picks the target. On the first action, 2 copies selectedReply and 3 copies selectedComment.
 * Also on the first action, 0 prepares a reply to the comment and any other value prepares a reply
 * to the reply. The second action passes the code to showDeleteConfirm. initView wires the two
 * TextViews and stores them on the activity.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.dialog.DialogController;

/**
 * 评论操作弹窗
 */
class CommentOperationPopup extends DialogController {
    private final DynamicDetailActivity activity;

    CommentOperationPopup(DynamicDetailActivity activity, Activity context, int x, int y) {
        super(context, x, y);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must already be set on the clicked view; an unset tag is null and the unboxing
        // cast throws.
        int type = (int) v.getTag(R.id.tag_position);
        switch (v.getId()) {
            case R.id.tv_customer_info:
                // The activity's replyDialog is dismissed before either action runs.
                activity.replyDialog.dismiss();
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService
                        (Context.CLIPBOARD_SERVICE);

                // The copy branches break out early and skip focusCommentInput, so only the reply
                // branches move focus to the comment input.
                if (type == 2) {
                    clipboardManager.setText(activity.selectedReply.getReplyContent());
                    ToastUtil.show(mContext, "复制成功");
                    break;
                } else if (type == 3) {
                    clipboardManager.setText(activity.selectedComment.getCommentContent());
                    ToastUtil.show(mContext, "复制成功");
                    break;
                } else if (type == 0) {
                    // replyTargetType is set before the prepare call: 0 for a reply to a comment,
                    // 1 for a reply to a reply.
                    activity.replyTargetType = 0;
                    activity.prepareReplyToComment(activity.selectedComment);
                } else {
                    activity.replyTargetType = 1;
                    activity.prepareReplyToReply(activity.selectedReply);
                }
                activity.focusCommentInput();
                break;
            case R.id.tv_delete_record:
                activity.replyDialog.dismiss();
                // The same type code is passed on to showDeleteConfirm unchanged.
                activity.showDeleteConfirm(type);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The activity's actionTv and replyActionTv are only set once this popup's view has been
        // initialised.
        activity.actionTv = (TextView) findViewById(R.id.tv_customer_info);
        activity.replyActionTv = (TextView) findViewById(R.id.tv_delete_record);
        activity.actionTv.setText("复制");
        activity.replyActionTv.setText("删除");
        activity.actionTv.setOnClickListener(this);
        activity.replyActionTv.setOnClickListener(this);
    }
}
