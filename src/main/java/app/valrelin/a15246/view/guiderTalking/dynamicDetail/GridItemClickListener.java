/*
 * Handles taps on the image grid. The cell one past the last cached bitmap opens the picker, and
 * any other cell opens a non-saving magnified preview of the attachments starting at that
 * position.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.sylarix.androidframe.Component.pictureSaver.MagnifyImageSaveTool;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final DynamicDetailAddingActivity activity;

	GridItemClickListener(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The add cell follows the images, so with 3 bitmaps position 3 opens the picker and
		// positions 0 to 2 open the preview.
		if (position == BitmapLoader.bitmapCache.size()) {
			activity.showPickerDialog();
		} else {
			MagnifyImageSaveTool saver = new MagnifyImageSaveTool();
			saver.setSaveEnabled(false);
			saver.init(activity, activity.attachments, position);
			saver.show(activity.imageGrid);
		}
	}
}
