/*
 * Selects the tab at index 3 of the activity's tab layout when run.
 */
package app.valrelin.a15246.view.microshop;

class ImageCropSelectTabRunnable implements Runnable {
    final ImageCropActivity target;
    
    ImageCropSelectTabRunnable(ImageCropActivity imageCropActivity) {
        this.target = imageCropActivity;
    }
    
    @Override
    public void run() {
        // getTabAt returns null when the layout holds fewer than four tabs.
        this.target.mTabLayout.getTabAt(3).select();
    }
}
