/*
 * Grid tap handler for the picture picker. Position 0 asks for the camera permission and passes
 * the answer to CameraCallback; any other position becomes the selected picture and opens a
 * preview popup.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.Manifest;
import android.view.View;
import android.widget.AdapterView;

import com.sylarix.androidframe.common.permission.PermissionManager;
import com.sylarix.module.common.LogUtil;

class CameraItemClickListener implements AdapterView.OnItemClickListener {

    final PicActivity activity;

    /**
     * Create an instance
     */
    CameraItemClickListener(final PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        LogUtil.error("PicActivity", "-----------positio###n---------" + position);
        if (position == 0) { // 相机
            PermissionManager.getInstance().request(activity, new CameraCallback(this), Manifest.permission.CAMERA);

        } else {
            // selectedPosition is set and showPreview is called before the throttle check, so even
            // a fast repeat tap updates the selection; only rebuilding the popup is throttled.
            activity.selectedPosition = position;
            activity.showPreview();

            if (!activity.clickThrottle.isFastClick()) {
                // The old popup is dismissed and dropped first, so at most one preview is on
                // screen; the new one is built from the application context and anchored to the
                // tapped cell.
                if (activity.previewPopup != null) {
                    activity.previewPopup.dismiss();
                    activity.previewPopup = null;
                }
                activity.previewPopup = activity.new PreviewPopup(activity.getApplicationContext());
                activity.previewPopup.showAt(view);
            }
        }
    }
}
