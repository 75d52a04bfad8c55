package welrevio.umengcenter.push;

import com.umeng.message.entity.UMessage;

/**
 * <p/>
 * 消息监听器
 * <p/>
 * 接受到推送时，此监听器将会被回调；
 * 需要精确处理消息，可以实现本接口；
 *
 */
public interface MessageListener {
    /**
     * 接受消息
     */
    void onMessageReceived(UMessage umessage);
}
