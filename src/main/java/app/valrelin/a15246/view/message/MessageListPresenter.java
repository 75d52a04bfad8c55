/*
 * Builds the chat list from IM conversations. loadCustomers streams the conversations through
 * ConversationCustomerFunc one at a time and drops null results with NonNullFunc. It gathers what
 * is left into one list and hands it to ConversationListSubscriber. concatMap lets each inner
 * stream finish before the next one starts, so the list keeps the conversations' order.
 * fillConversationBean copies a conversation's target, unread count, latest message and time onto
 * a customer bean, and creates a bean when given null.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import rx.Observable;

/**
 * Turns the IM conversations into the chat list: each conversation's customer is looked up (a
 * target without the "ldy_" prefix is a guest), in the conversations' order, and filled with the
 * conversation's latest message, time and unread count.
 */
public class MessageListPresenter extends BasePresenter<MessageContract.View2> {

    final Context context;

    public MessageListPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void loadCustomers(List<Conversation> conversations) {
        Observable.from(conversations)
                .concatMap(new ConversationCustomerFunc(this))
                .filter(new NonNullFunc())
                .toList()
                .subscribe(new ConversationListSubscriber(this));
    }

    /**
     * The customer id is derived only when the bean has none. Every "ldy_" in the target is
     * removed, so "ldy_1024" gives "1024", and a target without it is used unchanged.
     */
    CustomerBean fillConversationBean(CustomerBean bean, Conversation conversation) {
        if (bean == null) {
            bean = new CustomerBean();
        }
        String targetId = conversation.getTargetId();
        bean.setConversationTargetId(targetId);
        if (bean.getCustomerId() == null && targetId != null) {
            bean.setCustomerId(targetId.replace("ldy_", ""));
        }
        bean.setUnreadCount(conversation.getUnreadMessageCount());
        // A text message shows its text and any other content shows a fixed placeholder. Null
        // content leaves whatever last message the bean already had.
        MessageContent content = conversation.getLatestMessageContent();
        if (content instanceof TextMessage) {
            bean.setLastMessage(((TextMessage) content).getContent());
        } else if (content != null) {
            bean.setLastMessage("[消息]");
        }
        // Takes the later of the sent and received times. If neither is set the result is 0, and
        // the bean's time stays as it was; otherwise the time is formatted as month-day
        // hour:minute, such as 03-07 14:05.
        long time = Math.max(conversation.getSentTime(), conversation.getReceivedTime());
        if (time > 0) {
            bean.setLastMesTime(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        }
        return bean;
    }

    @Override
    public void destroy() {
    }
}
