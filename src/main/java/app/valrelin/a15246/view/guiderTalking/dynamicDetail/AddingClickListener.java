/*
 * Dispatches clicks from several views of the adding screen by view id: the icon opens the picker
 * dialog, the add-product row opens product selection, the two delete buttons remove an image or a
 * product by the index stored in the view's tag, and back closes the screen. Deleting an image
 * keeps the static BitmapLoader collections and the activity's attachments in step, so they rely
 * on sharing one index order.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.umeng.analytics.MobclickAgent;

import java.util.Collection;

/** 添加页点击事件 */
class AddingClickListener implements View.OnClickListener {
	final DynamicDetailAddingActivity activity;

	AddingClickListener(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_showicon:
			activity.showPickerDialog();
			break;
		case R.id.ll_addshop:
			MobclickAgent.onEvent(activity, "DynamicAddProductEvent");
			Intent intent = new Intent(activity,DynamicDetailGoodsAddingActivity.class);
			intent.putExtra("selectProducts", activity.selectedProducts);
			activity.startActivityForResultAnimated(intent, DynamicDetailAddingActivity.REQUEST_SELECT_PRODUCTS, false);
			break;
		case R.id.iv_deleter:
			// The tag holds the grid position as an Integer, and the same index is removed from
			// BitmapLoader.bitmapCache and activity.attachments, so both lists must be ordered
			// alike.
			int pictureIndex = ((Integer) view.getTag()).intValue();
			if (BitmapLoader.bitmapCache.size() > 0) {
				Bitmap bitmap = BitmapLoader.bitmapCache.get(pictureIndex);
				BitmapLoader.bitmapCache.remove(pictureIndex);
				activity.attachments.remove(pictureIndex);
				activity.bitmapCache.size();
				// Every path key whose cached bitmap equals the removed one is dropped from
				// BitmapLoader.pathList, so a picture cached under two paths loses both.
				Collection<String> values = activity.bitmapCache.keySet();
				for (String key : values) {
					Bitmap value = activity.bitmapCache.get(key);
					if (value.equals(bitmap)) {
						if (BitmapLoader.pathList.contains(key)) {
							BitmapLoader.pathList.remove(key);
						}
					}
				}
				if (BitmapLoader.thumbBitmaps.contains(bitmap)) {
					BitmapLoader.thumbBitmaps.remove(bitmap);
				}
			}
			activity.imageAdapter.notifyDataSetChanged();
			// With no images left, the grid is hidden and the add icon is shown in its place.
			if (BitmapLoader.bitmapCache.size() == 0) {
				activity.addIconView.setVisibility(View.VISIBLE);
				activity.imageGrid.setVisibility(View.GONE);
			}
			break;
		case R.id.iv_delshopping:
			// The product adapter is cleared and then refilled from selectedProducts after the
			// removal, so the list and the adapter stay in the same order.
			int position = ((Integer) view.getTag()).intValue();
			activity.productAdapter.clear();
			activity.selectedProducts.remove(position);
			activity.productAdapter.setData(activity.selectedProducts);
			activity.productAdapter.notifyDataSetChanged();

			String countStr = activity.selectedProducts.size() + "件";
			// The third argument is the text length minus that of "件". For example, "3件" gives 1,
			// the end of the number part.
			SpannableStringBuilder leftBuilder = activity.buildHighlightedText(0, countStr, countStr.length() - "件".length());
			activity.countText.setText(leftBuilder);
			break;
		case R.id.ibt_back:// 回上一级
			activity.finishAnimated();
			activity.clearSelection();
			break;
		default:
			break;
		}
	}
}
