/*
 * Handles taps on a UnknowTypeHolder's image, first asking the holder's FastClickChecker so that a
 * tap following too quickly returns at once.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;

class HolderClickListener implements View.OnClickListener {

    final UnknowTypeHolder holder;

    HolderClickListener(UnknowTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickThrottle.isFastClick()) {
            return;
        }
    }
}
