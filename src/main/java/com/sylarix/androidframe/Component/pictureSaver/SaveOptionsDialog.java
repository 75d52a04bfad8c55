/*
 * Bottom sheet with save and cancel buttons built on DialogController. Save reports the path given
 * at construction to the registered OnSaveOptionListener; cancel only dismisses the sheet.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sylarix.androidframe.R;
import com.sylarix.module.dialog.DialogController;

public class SaveOptionsDialog extends DialogController {
	private String path;
	private OnSaveOptionListener listener;

	public SaveOptionsDialog(Activity context, String path) {
		super(context, R.layout.dialog_save_photos);
		this.path = path;
		// 计算屏幕宽度方便设置尺寸
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.width = dm.widthPixels;
		// Unlike PictureDialog's sheet, touching outside does not close this one, so the user must
		// choose an option.
		this.setCanceledOnTouchOutside(false);
		this.getWindow().setGravity(Gravity.BOTTOM);
		this.getWindow().setAttributes(lp);
	}

	@Override
	public void initViews() {
		super.initViews();
		// The clicks go to this class's onClick, which sorts them by view id.
		findViewById(R.id.shopguide_save_tv).setOnClickListener(this);
		findViewById(R.id.shopguide_cancel_tv).setOnClickListener(this);
	}

	public SaveOptionsDialog withPath(String path) {
		return this;
	}

	@Override
	public void show() {
		super.show();
		super.onAfterShow();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.shopguide_save_tv) { // 保存
			// withListener must be called before a save click. The sheet stays open unless the
			// listener dismisses it, as ConfirmSaveListener does.
			listener.onOptionSelected(this, path);
		} else if (id == R.id.shopguide_cancel_tv) {
			this.dismiss();
		}
	}

	public SaveOptionsDialog withListener(OnSaveOptionListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * Called with this dialog and its path when the save button is pressed.
	 */
	public interface OnSaveOptionListener {
		void onOptionSelected(SaveOptionsDialog dialog, String path);
	}
}
