/*
 * Handles the confirm button of the add-product dialog. It logs an analytics event and opens
 * DynamicDetailGoodsAddingActivity, passing the activity's current selectedProducts so the picker
 * starts from them. The picker's result comes back under REQUEST_SELECT_PRODUCTS.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

/** 添加商品对话框的确定按钮 */
class AddProductDialogListener implements DialogInterface.OnClickListener {
	final DynamicDetailAddingActivity activity;

	AddProductDialogListener(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MobclickAgent.onEvent(activity, "DynamicNoAddProductClickAddEvent");
		Intent intent = new Intent(activity, DynamicDetailGoodsAddingActivity.class);
		intent.putExtra("selectProducts", activity.selectedProducts);
		activity.startActivityForResultAnimated(intent, DynamicDetailAddingActivity.REQUEST_SELECT_PRODUCTS, false);
	}
}
