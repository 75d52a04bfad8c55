/*
 * Shared base for the RongCloud IM kit's message providers. Subclasses give a label, title, detail
 * and picture URL for their message type, and this class builds the card, binds it and forms the
 * conversation list summary. newView tags the views it creates, and bindView finds them again by
 * those tags, so the tags in both methods must match.
 */
package app.valrelin.a15246.sdk.rongyun.template;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息在会话界面中的卡片：图片、标题、说明
 */
abstract class CardMessageTemplate<T extends MessageContent> extends IContainerItemProvider.MessageProvider<T> {

    /**
     * 会话列表中显示的类别，如“商品”
     */
    abstract String label();

    abstract String title(T content);

    abstract String detail(T content);

    abstract String picUrl(T content);

    @Override
    public View newView(Context context, ViewGroup group) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        ImageView picture = new ImageView(context);
        picture.setTag("picture");
        TextView title = new TextView(context);
        title.setTag("title");
        TextView detail = new TextView(context);
        detail.setTag("detail");
        card.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        card.addView(title);
        card.addView(detail);
        return card;
    }

    @Override
    public void bindView(View v, int position, T content, UIMessage message) {
        ((TextView) v.findViewWithTag("title")).setText(title(content));
        TextView detail = v.findViewWithTag("detail");
        detail.setText(detail(content));
        // An empty detail, such as the "" that several subclasses return, hides the line, so no
        // blank row stays in the card.
        detail.setVisibility(TextUtils.isEmpty(detail(content)) ? View.GONE : View.VISIBLE);
        ImageView picture = v.findViewWithTag("picture");
        // A null or empty URL hides the picture; otherwise Glide loads it. Visibility is set in
        // both branches because the view passed in may already have been bound to another message.
        if (TextUtils.isEmpty(picUrl(content))) {
            picture.setVisibility(View.GONE);
        } else {
            picture.setVisibility(View.VISIBLE);
            Glide.with(v.getContext()).load(picUrl(content)).into(picture);
        }
    }

    @Override
    public Spannable getContentSummary(T data) {
        // A null title leaves only the label in square brackets. With a title, the summary is the
        // bracketed label followed directly by the title.
        return new SpannableString("[" + label() + "]" + (title(data) == null ? "" : title(data)));
    }

    @Override
    public void onItemClick(View view, int position, T content, UIMessage message) {
    }
}
