/*
 * Card provider for info messages. The card shows the message's title and cover picture, and
 * because detail is always empty, the detail line stays hidden.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import com.sylarix.rongcloud.message.CustomizeInfoMsg;

import io.rong.imkit.model.ProviderTag;

/**
 * 资讯消息的显示：封面、标题
 */
@ProviderTag(messageContent = CustomizeInfoMsg.class, showPortrait = true)
public class InfoMessageTemplate extends CardMessageTemplate<CustomizeInfoMsg> {

    @Override
    String label() {
        return "资讯";
    }

    @Override
    String title(CustomizeInfoMsg content) {
        return content.getTitle();
    }

    @Override
    String detail(CustomizeInfoMsg content) {
        return "";
    }

    @Override
    String picUrl(CustomizeInfoMsg content) {
        return content.getPicUrl();
    }
}
