/*
 * Card provider for voucher messages. The coupon name is the title, the detail joins the value and
 * the range tips, and no picture is shown.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import com.sylarix.rongcloud.message.CustomizeVoucherMsg;

import io.rong.imkit.model.ProviderTag;

/**
 * 优惠券消息的显示：券名、面额、使用范围
 */
@ProviderTag(messageContent = CustomizeVoucherMsg.class, showPortrait = true)
public class VoucherMessageTemplate extends CardMessageTemplate<CustomizeVoucherMsg> {

    @Override
    String label() {
        return "优惠券";
    }

    @Override
    String title(CustomizeVoucherMsg content) {
        return content.getCouponName();
    }

    @Override
    String detail(CustomizeVoucherMsg content) {
        // Missing parts are dropped. Value 10 with tips X gives "¥10 X", tips alone give " X", and
        // two nulls give "", which hides the line.
        return (content.getCouponValue() == null ? "" : "¥" + content.getCouponValue()) + (content.getUseRangeTips() == null ? "" : " " + content.getUseRangeTips());
    }

    @Override
    String picUrl(CustomizeVoucherMsg content) {
        return null;
    }
}
