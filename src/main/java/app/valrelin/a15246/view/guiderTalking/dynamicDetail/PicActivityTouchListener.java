/*
 * Hands touches on the view to the preview ViewPager and returns its result, so a touch counts as
 * consumed only when the pager handled it.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.MotionEvent;
import android.view.View;

class PicActivityTouchListener implements View.OnTouchListener {
    final PicActivity activity;

    PicActivityTouchListener(PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 转发触摸事件到ViewPager
        return activity.viewPager.dispatchTouchEvent(event);
    }
}
