/*
 * Shows up to three strings as images in a grid, with each string passed to the image loader as
 * its source. Each image is tagged with its string and shares one `IconGridClickListener`. That
 * listener reads the tag back and opens a `ReimbursedDialog` stored in `popupDialog`, creating the
 * dialog on the first click.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.module.common.LogUtil;

/**
 * 图标标签适配器
 */
public class IconGridAdapter extends BaseAdapter {
    private static final String TAG = "IconGridAdapter";
    private LayoutInflater inflater;
    private String[] items;
    /**
     * Read by `IconGridClickListener`, which casts it to `BaseActivity`, so the adapter needs an
     * activity of that type as its context.
     */
    Context context;
    /**
     * Starts null. The click listener creates it on the first tap and then reuses the same dialog.
     */
    ReimbursedDialog popupDialog;

    @Override
    public Object getItem(int position) {
        return getLabel(position);
    }

    public IconGridAdapter(Context context, String[] items) {
        this.context = context;
        // `items` must not be null here, because its length is read before the null check in
        // `getCount`.
        LogUtil.e(TAG, "StickyGridAdapter:list.size" + items.length);

        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * A single listener instance serves every image. It tells the images apart by the tag set in
     * `getView`.
     */
    View.OnClickListener itemClickListener = new IconGridClickListener(this);

    @Override
    public int getCount() {
        if(items != null) {
            int temp = items.length;
            // Caps the grid at three cells: 5 items give 3, and 2 items give 2.
            return temp<=3 ? temp : 3;
        }
        return 0;
    }

    public String getLabel(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String label = getLabel(position);
        LogUtil.e(TAG, "getView:" + label);
        // Inflates only when there is no view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_icon_grid, parent, false);
        }
        ImageView iv = (ImageView) ViewHolder.get(convertView, R.id.item_grida_image);
        // Stores the string itself, not the index, under `tag_position`. The click listener reads
        // it back from here.
        iv.setTag(R.id.tag_position, label);
        iv.setOnClickListener(itemClickListener);
        ImageLoaderManager.getInstance().displayImage(label, iv);
        return convertView;
    }
}
