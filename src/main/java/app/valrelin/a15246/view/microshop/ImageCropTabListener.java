/*
 * Passes the position of each newly selected tab to applyCropRatio on the activity. Unselect and
 * reselect events are ignored, so tapping the current tab again does not reapply the ratio.
 */
package app.valrelin.a15246.view.microshop;

import android.support.design.widget.TabLayout;

class ImageCropTabListener implements TabLayout.OnTabSelectedListener {
    final ImageCropActivity target;
    
    ImageCropTabListener(ImageCropActivity imageCropActivity) {
        this.target = imageCropActivity;
    }
    
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.target.applyCropRatio(tab.getPosition());
    }
    
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
