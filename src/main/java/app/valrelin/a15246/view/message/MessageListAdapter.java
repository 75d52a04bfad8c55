package app.valrelin.a15246.view.message;

import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

/**
 * The chat list's rows: the customer's picture and name, the latest message, its time and the
 * unread count.
 */
public class MessageListAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_im_conversation);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        String picture = StringUtils.isEmpty(item.getPortrait()) ? item.getPicUrl() : item.getPortrait();
        ImageLoaderManager.getInstance().displayImage(picture, R.drawable.img_default_customer,
                (ImageView) helper.getView(R.id.conversation_portrait_iv));
        String name = StringUtils.isEmpty(item.getRemark()) ? item.getNickName() : item.getRemark();
        helper.setText(R.id.conversation_name_tv, StringUtils.isEmpty(name) ? "游客" : name);
        helper.setText(R.id.conversation_message_tv, item.getLastMessage());
        helper.setText(R.id.conversation_time_tv, item.getLastMesTime());
        int unread = item.getUnreadCount();
        helper.setGone(R.id.conversation_unread_tv, unread > 0);
        helper.setText(R.id.conversation_unread_tv, unread > CommonConstants.MAX_UNREAD_COUNT ? CommonConstants.MAX_UNREAD_TEXT : String.valueOf(unread));
        helper.addOnClickListener(R.id.conversation_content_ll);
        helper.addOnClickListener(R.id.conversation_delete_tv);
    }
}
