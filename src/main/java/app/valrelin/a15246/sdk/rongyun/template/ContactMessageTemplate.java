/*
 * Card provider for contact-service messages. Only the title comes from the message, so bindView
 * hides the empty detail line and the picture.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import com.sylarix.rongcloud.message.CustomizeContactServiceMsg;

import io.rong.imkit.model.ProviderTag;

/**
 * 转接客服消息的显示
 */
@ProviderTag(messageContent = CustomizeContactServiceMsg.class, showPortrait = true)
public class ContactMessageTemplate extends CardMessageTemplate<CustomizeContactServiceMsg> {

    @Override
    String label() {
        return "客服";
    }

    @Override
    String title(CustomizeContactServiceMsg content) {
        return content.getTitle();
    }

    @Override
    String detail(CustomizeContactServiceMsg content) {
        return "";
    }

    @Override
    String picUrl(CustomizeContactServiceMsg content) {
        // A null URL makes the base bindView hide the image.
        return null;
    }
}
