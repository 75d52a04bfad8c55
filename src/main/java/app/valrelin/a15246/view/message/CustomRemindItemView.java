/*
 * Compound row that inflates a title, a content text and a toggle into itself and listens for
 * changes to the toggle. The two shorter constructors pass defaults down to the three-argument
 * one, where inflation, view binding and listener setup happen in that order.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class CustomRemindItemView extends LinearLayout{
    @Bind(R.id.item_noti_title_tv)
    TextView itemNotiTitleTv;
    @Bind(R.id.item_noti_content_tv)
    TextView itemNotiContentTv;
    @Bind(R.id.item_toggle_btn)
    ToggleButton itemToggleBtn;

    public CustomRemindItemView(Context context) {
        this(context, null);
    }

    public CustomRemindItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRemindItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this as the root, the layout's views become children of this LinearLayout, and the
        // view returned is this layout itself.
        View rootView = inflate(context, R.layout.item_custom_notification, this);
        // Binding must follow inflation, and the listener setup below needs itemToggleBtn set
        // here, or it would hit a null field.
        ButterKnife.bind(rootView);

        // 开关按钮点击监听
        itemToggleBtn.setOnCheckedChangeListener(new RemindItemCheckListener(this));
    }

}
