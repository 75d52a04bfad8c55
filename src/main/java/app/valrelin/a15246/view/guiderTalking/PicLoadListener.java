/*
 * Watches image loads for one picture row of the share layout, and starts the screenshot once the
 * last row's image has loaded. A failed load schedules nothing.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.widget.ImageView;

import com.sylarix.androidframe.Component.imageLoader.listener.ImageLoadListener;

class PicLoadListener implements ImageLoadListener {
    final DynamicShareHelper.PicListAdapter adapter;
    final int position;

    PicLoadListener(DynamicShareHelper.PicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onLoadingComplete(ImageView imageView, String url) {
        // The capture is posted to run 2500 ms after the last position's image completes;
        // completions at other positions are ignored.
        if (position == adapter.getCount() - 1) {
            imageView.postDelayed(new ShareCaptureRunnable(this), 2500);
        }
    }

    @Override
    public void onLoadingFailed(ImageView imageView, String url) {

    }
}
