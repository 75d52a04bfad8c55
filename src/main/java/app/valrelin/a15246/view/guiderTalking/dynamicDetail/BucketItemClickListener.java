/*
 * When an album is picked from the folder popup, records its index and makes sure the album's
 * image list starts with a marker entry whose id is "firest". It then shows that list through a
 * new grid adapter and closes the popup.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.model.javabean.guiderTalking.ImageBucketBean;
import app.valrelin.a15246.model.javabean.guiderTalking.ImageItemBean;

import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;

class BucketItemClickListener implements AdapterView.OnItemClickListener {

    final PicActivity activity;

    /**
     * Create an instance
     */
    BucketItemClickListener(final PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        LogUtil.error("PicActivity", "position=" + position);
        activity.currentBucket = position;

        ImageBucketBean bucket = activity.dirAdapter.getBucket(position);
        // A null bucket leaves the grid and popup untouched, although currentBucket has already
        // been changed above.
        if (bucket != null) {
            ArrayList<ImageItemBean> newList = bucket.imageList;
            // The marker is inserted at index 0 of the bucket's own list, so it stays in the
            // bucket, and this check stops a second pick from adding another one. newList.get(0)
            // needs the album to hold at least one image.
            if (!newList.get(0).getImageId().equals("firest")) {
                ImageItemBean imageItem = new ImageItemBean();
                imageItem.setImageId("firest");
                // The marker borrows the first image's path.
                imageItem.setImagePath(newList.get(0).getImagePath());
                newList.add(0, imageItem);
            }
            activity.imageAdapter = activity.new ImageGridAdapter(activity, newList);
            activity.gridView.setAdapter(activity.imageAdapter);
            activity.dirPopup.dismiss();
        }
    }
}
