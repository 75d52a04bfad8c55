/*
 * Opens the dynamic detail screen for the tapped praise item, passing that item's dynamic id.
 */
package app.valrelin.a15246.view.comment;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class PraiseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CommentMessageActivity activity;

    PraiseItemClickListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the activity's own adapter by position rather than from the adapter
        // argument.
        CommentMessageListBean.CommentPraise praise =
                activity.adapter.getData().get(position);
        Intent intent = new Intent();
        // The id is sent as a string extra, e.g. id 42 becomes "42".
        intent.putExtra("dynamicId", "" + praise.getDynamicId());
        intent.setClass(activity, DynamicDetailActivity.class);
        activity.launchActivity(intent, false);
    }

}
