/*
 * Builds a small popup, 105 by 90 dp, offering two date choices: seven days or month. Clicks on
 * both choices go to the caller's single listener, which tells them apart by view id. Touches
 * outside the window close it through PopupDismissListener.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.SizeUtils;

public class DateRangePopupWindow extends PopupWindow {

    private Context context;

    public DateRangePopupWindow(Context context, View.OnClickListener listener) {
        super();

        this.context = context;

        setWidth(SizeUtils.dp2px(105));
        setHeight(SizeUtils.dp2px(90));

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_date, null);
        setContentView(contentView);
        contentView.findViewById(R.id.tv_sevenday).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_mothdata).setOnClickListener(listener);

        setTouchable(true);
        // Focusable plus outside-touchable lets the window receive ACTION_OUTSIDE events, which
        // the interceptor below needs in order to close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new PopupDismissListener(this));
    }
}
