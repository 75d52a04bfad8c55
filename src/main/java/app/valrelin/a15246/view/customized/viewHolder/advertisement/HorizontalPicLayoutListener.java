/*
 * On each layout change, loads the banner images of up to five horizontal picture slots from the
 * holder's item list into its five image views, matching list index to slot.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

class HorizontalPicLayoutListener implements View.OnLayoutChangeListener {

    final SmaillPicHorizontalViewHolder holder;

    HorizontalPicLayoutListener(SmaillPicHorizontalViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Only indices 0 to 4 have cases, so with seven items the last two are skipped; with three
        // items, slots four and five are not touched.
        for (int i = 0; i < holder.items.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoaderManager.getInstance().displayImage(holder.items.get(0).getBannerUrl(), holder.img1);
                    break;
                case 1:
                    ImageLoaderManager.getInstance().displayImage(holder.items.get(1).getBannerUrl(), holder.img2);
                    break;
                case 2:
                    ImageLoaderManager.getInstance().displayImage(holder.items.get(2).getBannerUrl(), holder.img3);
                    break;
                case 3:
                    ImageLoaderManager.getInstance().displayImage(holder.items.get(3).getBannerUrl(), holder.img4);
                    break;
                case 4:
                    ImageLoaderManager.getInstance().displayImage(holder.items.get(4).getBannerUrl(), holder.img5);
                    // Only the fifth slot is switched to VISIBLE here, and nothing in this
                    // listener sets it back when fewer than five items exist.
                    holder.img5.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }
}
