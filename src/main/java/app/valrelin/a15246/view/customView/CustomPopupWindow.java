/*
 * Wraps PopupWindow so it is only made through its Builder. Each Builder call sets one property on
 * the single window the Builder created, and create hands that same instance back.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window made with its {@link Builder}: the content view, its size, whether it takes focus
 * and whether a touch outside closes it.
 */
public class CustomPopupWindow extends PopupWindow {

    /**
     * Package-private, so other code gets a window only through Builder.
     */
    CustomPopupWindow(Context context) {
        super(context);
        // A background is needed for an outside touch to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Holds exactly one window; calling create twice returns the same object, and setters called
     * after create still change it.
     */
    public static class Builder {
        private final CustomPopupWindow window;

        public Builder(Context context) {
            window = new CustomPopupWindow(context);
        }

        public Builder setView(View view) {
            window.setContentView(view);
            return this;
        }

        /**
         * Values go straight to PopupWindow, so pixel sizes or the LayoutParams MATCH_PARENT and
         * WRAP_CONTENT constants both work.
         */
        public Builder setSize(int width, int height) {
            window.setWidth(width);
            window.setHeight(height);
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            window.setFocusable(focusable);
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            window.setOutsideTouchable(touchable);
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            window.setOnDismissListener(listener);
            return this;
        }

        public CustomPopupWindow create() {
            return window;
        }
    }
}
