/*
 * Binds each CommentBean to an item_dynamic_comment row: avatar, nickname, level badge, time,
 * emoji-capable content, picture view and a collapsible reply list. BaseQuickAdapter calls convert
 * for each row it shows, and convert delegates to bindComment. Taps on the content, picture,
 * avatar and nickname views are registered as child clicks, so they reach whatever item-child
 * click listener the owning screen installs.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentReplyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.emojimaster.EmojiconTextView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

/**
 * 评论列表适配器
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Context used for the guider alias lookup and handed to the reply list.
     */
    private Context context;

    public CommentAdapter(Context context) {
        super(R.layout.item_dynamic_comment);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        bindComment(baseViewHolder, commentBean);
    }

    protected void bindComment(BaseViewHolder viewHolder, CommentBean commentBean) {
        ImageView commentUserLogo =
                (ImageView) viewHolder.getView(R.id.comment_user_header_iv);
        TextView commentUserNick = (TextView) viewHolder.getView(R.id.comment_user_nick_tv);
        TextView commentTime = (TextView) viewHolder.getView(R.id.comment_time_tv);
        TextView levelStr = (TextView) viewHolder.getView(R.id.comment_user_level);
        EmojiconTextView commentContent = (EmojiconTextView) viewHolder.getView(R.id
                .dynamic_comment_content_tv);
        ImageView commentPic = (ImageView) viewHolder.getView(R.id
                .dynamic_comment_iv);
        CollapsibleListView reply = (CollapsibleListView) viewHolder.getView(R.id
                .dynamic_comment_reply_clv);

        // img_default_customer is passed to the loader as the default image for the avatar.
        ImageLoaderManager.getInstance().displayImage(commentBean.getCommentLogo(),
                R.drawable.img_default_customer, commentUserLogo);
        // A blank commenter name is shown as 匿名.
        if(StringUtils.isEmpty(commentBean.getCommentName())){
            commentUserNick.setText("匿名");
        }else {
            commentUserNick.setText(commentBean.getCommentName());
        }

        // Type 0 shows the VIP level as "Lv." plus the level, so level "3" gives "Lv.3", and hides
        // the badge when the level is empty. Any other type always shows the guider alias from
        // AppPrefs instead.
        if (commentBean.getCommentType() == 0) {
            if (StringUtils.isEmpty(commentBean.getVipLevel())) {
                levelStr.setVisibility(View.GONE);
            } else {
                levelStr.setVisibility(View.VISIBLE);
                levelStr.setText("Lv." + commentBean.getVipLevel());
            }
        } else {
            levelStr.setVisibility(View.VISIBLE);
            levelStr.setText(AppPrefs.getGuiderAlias(context));
        }
        commentTime.setText(commentBean.getCommentTimeInfo());
        commentContent.setText(commentBean.getCommentContent());
        commentContent.setVisibility(View.VISIBLE);
        // Only type 1 hides the picture view; every other type shows it.
        if (commentBean.getCommentType() == 1) {
            commentPic.setVisibility(View.GONE);
        } else {
            commentPic.setVisibility(View.VISIBLE);
        }

        commentContent.setUseSystemDefault(true);

        // Rows are recycled, so the reply view must be hidden explicitly when there are no
        // replies; otherwise a previous row's replies would stay visible.
        List<CommentReplyBean> replyBeanList = commentBean.getReplyList();
        if (!CollectionUtils.isEmpty(replyBeanList)) {
            reply.setVisibility(View.VISIBLE);
            // The reply count, the list itself and this row's layout position are all passed to
            // the reply view.
            reply.loadReplies(replyBeanList.size(), replyBeanList, context, viewHolder
                    .getLayoutPosition());
        } else {
            reply.setVisibility(View.GONE);
        }

        // These registrations run on every bind, and taps on these ids are delivered through the
        // adapter's child click callback with the row position.
        viewHolder
                .addOnClickListener(R.id.dynamic_comment_content_tv)
                .addOnClickListener(R.id.dynamic_comment_iv)
                .addOnClickListener(R.id.comment_user_header_iv)
                .addOnClickListener(R.id.comment_user_nick_tv);

    }
}
