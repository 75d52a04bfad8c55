/*
 * Closes the preview popup when the view this listener is set on is tapped, reaching the popup
 * through the pager adapter's activity.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

class PicMenuDismissListener implements View.OnClickListener {
    final PicActivity.PreviewPagerAdapter menu;

    PicMenuDismissListener(PicActivity.PreviewPagerAdapter menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.activity.previewPopup.dismiss();
    }
}
