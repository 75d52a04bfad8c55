/*
 * Toggles one thumbnail in the image picker grid and caps the selection at nine. It keeps the item
 * flag, the tint, the adapter's selectedPaths map, BitmapLoader.pathList and the activity's
 * selectedCount in step, then refreshes the confirm label.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.graphics.Color;
import android.view.View;

import app.valrelin.a15246.model.javabean.guiderTalking.ImageItemBean;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.sylarix.androidframe.common.toast.ToastUtil;

class ImageItemClickListener implements View.OnClickListener {
    final PicActivity.ImageGridAdapter adapter;
    final int position;
    final ImageItemBean item;
    final PicActivity.ImageGridAdapter.ViewHolder holder;

    /**
     * Each instance is bound to one grid cell: position indexes adapter.items, and holder holds
     * that cell's views.
     */
    ImageItemClickListener(PicActivity.ImageGridAdapter adapter, int position, ImageItemBean item, PicActivity.ImageGridAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        String path = adapter.items.get(position).getImagePath();
        // At the cap, a checkbox that reads checked is refused with a toast and unchecked again.
        // Otherwise the image is deselected, so the count can only go down here.
        if (adapter.activity.selectedCount >= 9) {
            if (holder.checkBox.isChecked()) {
                ToastUtil.showToast(adapter.activity, "最多选择9张图片");
                holder.checkBox.setChecked(false);
            } else {
                item.setSelected(false);
                holder.imageView.setColorFilter(null);
                holder.titleView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedPaths.remove(path);
                BitmapLoader.pathList.remove(path);
                adapter.activity.selectedCount--;
            }
        } else {
            // Below the cap, the item flag decides: an unselected image becomes selected and a
            // selected one becomes unselected.
            if (!item.isSelected()) {
                item.setSelected(true);
                holder.imageView.setColorFilter(Color.parseColor("#77000000"));

                // The path is both key and value, so picking the same path twice leaves a single
                // entry.
                adapter.selectedPaths.put(path, path);
                adapter.activity.selectedCount++;
            } else {
                item.setSelected(false);
                holder.imageView.setColorFilter(null);
                holder.titleView.setBackgroundColor(Color.TRANSPARENT);
                adapter.selectedPaths.remove(path);
                // Deselecting also drops the image from BitmapLoader.pathList.
                BitmapLoader.pathList.remove(path);
                adapter.activity.selectedCount--;
            }
        }

        // The count listener is optional. The confirm label below is updated either way, for
        // example to 完成(3) after three picks.
        if (adapter.countListener != null) {
            // 回调通知选中数量变化
            adapter.countListener.onCountChanged(adapter.activity.selectedCount);
        }
        adapter.activity.confirmView.setText("完成(" + adapter.activity.selectedCount + ")");
    }
}
