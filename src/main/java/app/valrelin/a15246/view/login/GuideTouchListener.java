/*
 * Tracks finger velocity over the guide pages and turns a fast leftward fling on the last page
 * into a jump to the login screen, finishing the guide. The tracker is obtained or cleared on
 * down, fed on move, and read then recycled on up or cancel. onTouch always returns false, so the
 * ViewPager still receives every event and keeps its normal swiping.
 */
package app.valrelin.a15246.view.login;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

class GuideTouchListener implements View.OnTouchListener {
    private VelocityTracker velocityTracker;
    final GuideActivity activity;

    GuideTouchListener(GuideActivity activity) {
        this.velocityTracker = null;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // One tracker is reused across gestures: it is created when absent and cleared
                // otherwise, so no samples carry over from an earlier gesture.
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                } else {
                    this.velocityTracker.clear();
                }

                if (this.velocityTracker != null && event != null) {
                    this.velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                    // The 1000 argument gives velocities in pixels per second.
                    this.velocityTracker.computeCurrentVelocity(1000);
                }
                break;
            case MotionEvent.ACTION_UP:
                int vX = 0;
                if (this.velocityTracker != null) {
                    this.velocityTracker.computeCurrentVelocity(1000);
                    // Leftward motion gives a negative X velocity. If no tracker exists, vX stays
                    // 0 and no navigation happens.
                    vX = (int) this.velocityTracker.getXVelocity();
                    // Recycled and nulled once the gesture ends, so the next down event obtains a
                    // fresh tracker.
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                // 在最后一页快速左滑时进入登录页
                if (vX < -600) {
                    // Example: with three pages the last index is 2. A fling of -800 px/s on page
                    // 2 passes the -600 threshold and opens login, while -400 px/s, any rightward
                    // fling, or the same fling on page 1 does nothing.
                    if (this.activity.mPosition == this.activity.mPages.size() - 1) {
                        this.activity.startActivity(new Intent(this.activity.context, LoginActivity.class));
                        this.activity.finish();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            default:
                break;
        }

        return false;
    }
}
