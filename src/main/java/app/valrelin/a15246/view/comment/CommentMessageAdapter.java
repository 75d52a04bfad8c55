/*
 * Binds each comment or praise message to a row of item_comment_message_list. The avatar and post
 * image load through the image loader. The row also gets the customer name, either a VIP badge or
 * a level label, a like icon for message type 1, the title as the comment text, and the time
 * label.
 */
package app.valrelin.a15246.view.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.emojimaster.EmojiconTextView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class CommentMessageAdapter extends BaseQuickAdapter<CommentMessageListBean.CommentPraise,BaseViewHolder> {
    public CommentMessageAdapter() {
        super(R.layout.item_comment_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentMessageListBean.CommentPraise item) {
        bindView(helper, item);
    }

    protected void bindView(BaseViewHolder helper, CommentMessageListBean.CommentPraise commentPraise) {
        ImageView userAvatar = (ImageView) helper.getView(R.id.user_avatar);
        TextView nickName = (TextView) helper.getView(R.id.nick_name);
        TextView level = (TextView) helper.getView(R.id.level);
        ImageView mVipNotBlack = (ImageView) helper.getView(R.id.message_black_vip);
        ImageView like = (ImageView) helper.getView(R.id.like);
        EmojiconTextView commentContent = (EmojiconTextView) helper.getView(R.id.comment_content);
        TextView time = (TextView) helper.getView(R.id.time);
        ImageView goodsImage = (ImageView) helper.getView(R.id.customer_logo);
        ImageLoaderManager.getInstance().loadImage(commentPraise.getCustomerLogo(), R.drawable.img_default_customer, userAvatar);
        // The placeholder is set first because rows are recycled; without it, a row with no picUrl
        // would keep the previous item's image.
        goodsImage.setImageResource(R.drawable.list_loading_goods);
        if (!StringUtils.isEmpty(commentPraise.getPicUrl())) {
            ImageLoaderManager.getInstance().loadImage(commentPraise.getPicUrl(), R.drawable.list_loading_goods, goodsImage);
        }
        if (!StringUtils.isEmpty(commentPraise.getCustomerName())) {
            nickName.setText(commentPraise.getCustomerName());
        }
        // A non-empty svip label takes priority: it hides the level text and shows the badge
        // image, whatever the VIP level is.
        if (!StringUtils.isEmpty(commentPraise.getSvipLabel())) {
            level.setVisibility(View.GONE);
            mVipNotBlack.setVisibility(View.VISIBLE);
        } else {
            // getVipLevel()+"" is never an empty string, so only the non-zero test decides: level
            // 3 shows "LV.3", and level 0 hides the label.
            if (!StringUtils.isEmpty(commentPraise.getVipLevel()+"") && commentPraise.getVipLevel() != 0) {
                level.setText("LV." + commentPraise.getVipLevel());
                level.setVisibility(View.VISIBLE);
            } else {
                level.setVisibility(View.GONE);
            }
            mVipNotBlack.setVisibility(View.GONE);
        }

        // As above, the string test always passes; messageType 1 shows the like icon and any other
        // value hides it.
        if (!StringUtils.isEmpty(commentPraise.getMessageType()+"") && commentPraise.getMessageType() == 1) {
            like.setVisibility(View.VISIBLE);
        } else {
            like.setVisibility(View.GONE);
        }
        // The title falls back to an empty string so that a recycled row does not keep old comment
        // text.
        if (!StringUtils.isEmpty(commentPraise.getTitle())) {
            commentContent.setText(commentPraise.getTitle());
        } else {
            commentContent.setText("");
        }
        if (!StringUtils.isEmpty(commentPraise.getTimeInfo())) {
            time.setText(commentPraise.getTimeInfo());
        }
    }
}
