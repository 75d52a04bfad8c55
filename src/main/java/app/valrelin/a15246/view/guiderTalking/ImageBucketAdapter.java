/*
 * List adapter for image folders (buckets). Each row shows a thumbnail, the folder name and its
 * image count. Rows are inflated from list_dir_item only when no recycled view is given. Their
 * child views are looked up through the framework ViewHolder helper. A bucket's first image stands
 * for the whole folder.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.ImageBucketBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
    final String tag = getClass().getSimpleName();
    Activity activity;
    List<ImageBucketBean> buckets;

    @Override
    public Object getItem(int position) {
        return getBucket(position);
    }

    public ImageBucketAdapter(Activity activity, List<ImageBucketBean> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows instead of failing.
        return buckets != null ? buckets.size() : 0;
    }

    public ImageBucketBean getBucket(int position) {
        // Has no bounds or null check, so callers must pass a position below getCount().
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the row slot rather than the bucket.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its child views, so only a fresh row needs inflating before the
        // lookups below.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.list_dir_item, null);
        }
        ImageView thumbnailView = (ImageView) com.sylarix.androidframe.common.ViewHolder.get(convertView, R.id.id_dir_item_image);
        TextView nameView = (TextView) com.sylarix.androidframe.common.ViewHolder.get(convertView, R.id.id_dir_item_name);
        TextView countView = (TextView) com.sylarix.androidframe.common.ViewHolder.get(convertView, R.id.id_dir_item_count);
        ImageBucketBean bucket = getBucket(position);
        // Appending an empty string turns the int into text; passing the bare int would make
        // setText treat it as a string resource id.
        countView.setText(bucket.count + "");

        nameView.setText(bucket.bucketName);
        // A null or empty image list clears the thumbnail, so a recycled row does not keep the
        // previous bucket's picture.
        if (bucket.imageList != null && bucket.imageList.size() > 0) {
            String thumbnailUrlPath = bucket.imageList.get(0).getThumbnailPath();
            String oriUrlPath = bucket.imageList.get(0).getImagePath();
            // prefer the original image, use the thumbnail when it is missing
            if (!StringUtils.isEmpty(oriUrlPath)) {
                ImageLoaderManager.getInstance().displayImage(oriUrlPath, thumbnailView);
            } else {
                ImageLoaderManager.getInstance().displayImage(thumbnailUrlPath, thumbnailView);
            }
        } else
            thumbnailView.setImageBitmap(null);
        return convertView;
    }

    class ViewHolder {
        private ImageView thumbnailView;
        private TextView nameView;
        private TextView countView;
    }

}
