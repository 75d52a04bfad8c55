/*
 * Card provider for goods messages. The title, picture URL and price all come from the message, so
 * the card shows each one that is present.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import com.sylarix.rongcloud.message.CustomizeGoodsMsg;

import io.rong.imkit.model.ProviderTag;

/**
 * 商品消息的显示：商品图、名称、价格
 */
@ProviderTag(messageContent = CustomizeGoodsMsg.class, showPortrait = true)
public class GoodsMessageTemplate extends CardMessageTemplate<CustomizeGoodsMsg> {

    @Override
    String label() {
        return "商品";
    }

    @Override
    String title(CustomizeGoodsMsg content) {
        return content.getTitle();
    }

    @Override
    String detail(CustomizeGoodsMsg content) {
        // A null price gives "", which hides the detail line; a price of 99 shows as ¥99.
        return content.getPrice() == null ? "" : "¥" + content.getPrice();
    }

    @Override
    String picUrl(CustomizeGoodsMsg content) {
        return content.getPicUrl();
    }
}
