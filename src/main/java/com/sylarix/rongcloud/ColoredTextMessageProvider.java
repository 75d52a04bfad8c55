/*
 * Renders text messages through the library's stock text provider, then recolours the text by
 * direction. Sent messages get the sender colour and every other direction the receiver colour.
 */
package com.sylarix.rongcloud;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 自定义文本消息UI展示
 */
@ProviderTag(messageContent = TextMessage.class, showReadState = true)
public class ColoredTextMessageProvider extends TextMessageItemProvider {

    @Override
    public void bindView(View view, int i, TextMessage content, UIMessage message) {
        super.bindView(view, i, content, message);
        // The base bindView runs first, so the text is in place before recolouring. The cast takes
        // the item view itself as the TextView.
        TextView child = (TextView) view;
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            child.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_color_sender));
        } else {
            child.setTextColor(ContextCompat.getColor(view.getContext(), R.color.text_color_receiver));
        }
    }
}
