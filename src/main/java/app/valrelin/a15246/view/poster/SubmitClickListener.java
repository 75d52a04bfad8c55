/*
 * Layout-change listener holding the poster and the QR size worked out for it; after each layout
 * it sets the view's width and height to that size.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the goods poster's QR code at the scaled size bindGoods works out (82dp times the picture
 * scale), so the code shrinks with the picture. Once the view has that size, later layouts leave
 * it as it is.
 */
class SubmitClickListener implements View.OnLayoutChangeListener {

    final GoodsPosterView poster;
    final float qrRate;

    SubmitClickListener(GoodsPosterView poster, float qrRate) {
        this.poster = poster;
        this.qrRate = qrRate;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The fraction is cut off, not rounded: 143.7 becomes 143.
        int size = (int) qrRate;
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The early return matters: setLayoutParams asks for a new layout, which fires this
        // listener again, so without the match check it would keep looping.
        if (params == null || (params.width == size && params.height == size)) {
            return;
        }
        params.width = size;
        params.height = size;
        v.setLayoutParams(params);
    }
}
