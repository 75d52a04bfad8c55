/*
 * Card provider for paid member invitation messages. Only the title comes from the message. The
 * empty detail and null picture URL make bindView hide both, and the summary is the bracketed
 * label followed by the title.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import com.sylarix.rongcloud.message.CustomizePaidMemberInvitationMsg;

import io.rong.imkit.model.ProviderTag;

/**
 * 付费会员开卡邀请消息的显示
 */
@ProviderTag(messageContent = CustomizePaidMemberInvitationMsg.class, showPortrait = true)
public class PaidMemberMessageTemplate extends CardMessageTemplate<CustomizePaidMemberInvitationMsg> {

    @Override
    String label() {
        return "会员邀请";
    }

    @Override
    String title(CustomizePaidMemberInvitationMsg content) {
        return content.getTitle();
    }

    @Override
    String detail(CustomizePaidMemberInvitationMsg content) {
        return "";
    }

    @Override
    String picUrl(CustomizePaidMemberInvitationMsg content) {
        return null;
    }
}
