/*
 * Confirmation dialog for deleting either a comment or a reply on the dynamic detail page. Which
 * one is deleted depends on the selection the activity holds when OK is pressed.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPresenter;

import com.sylarix.module.dialog.DialogController;

class DeleteCommentDialog extends DialogController {
    final DynamicDetailActivity activity;

    /**
     * The layout behind layoutId must contain tv_title, btn_cancel and btn_ok, because initView
     * looks them up by id.
     */
    DeleteCommentDialog(DynamicDetailActivity activity, Activity context, int layoutId, int themeId) {
        super(context, layoutId, themeId);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                activity.deleteDialog.dismiss();
                break;
            case R.id.btn_ok:
                activity.deleteDialog.dismiss();
                // A selected comment wins over a selected reply. The comment id becomes a string
                // by appending "".
                if (activity.selectedComment != null) {
                    ((DynamicDetailPresenter) activity.getPresenter()).deleteGuiderDynamicComment(activity.selectedComment.getCommentId() + "");
                } else if (activity.selectedReply != null) {
                    ((DynamicDetailPresenter) activity.getPresenter()).deleteGuiderDynamicReply(activity.selectedReply.getReplyId());
                }
                break;
        }
        // Both selections are cleared after any click, cancel included, so the next delete needs a
        // fresh selection.
        activity.selectedComment = null;
        activity.selectedReply = null;
    }

    @Override
    public void initView() {
        super.initView();
        // The title view is kept on the activity so it can set the prompt text later.
        activity.deleteTipTv = (TextView) findViewById(R.id.tv_title);
        activity.deleteTipTv.setTextColor(Color.parseColor("#444444"));
        ((TextView) findViewById(R.id.btn_cancel)).setTextColor(Color.parseColor("#444444"));
        ((TextView) findViewById(R.id.btn_ok)).setTextColor(Color.parseColor("#444444"));
        // Registering this dialog as the listener is what sends both buttons to onClick above.
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }
}
