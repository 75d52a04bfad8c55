/*
 * Confirm button of the dialog that asks whether to post without products. It logs an analytics
 * event and starts SubmitLoadingActivity with the trimmed title text in a
 * DynamicDetailAddingInfoBean, the selected products, and "nophoto" as the photo source, expecting
 * a result under request code 7.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;
import android.content.Intent;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;

import com.umeng.analytics.MobclickAgent;

/** 继续发布 */
class ContinuePostDialogListener implements DialogInterface.OnClickListener {
	final DynamicDetailAddingActivity activity;

	ContinuePostDialogListener(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MobclickAgent.onEvent(activity, "DynamicNoAddProductContinuePostEvent");
		Intent intent = new Intent(activity, SubmitLoadingActivity.class);
		String content = activity.titleInput.getText().toString()
				.trim();
		DynamicDetailAddingInfoBean infoBean = new DynamicDetailAddingInfoBean();
		infoBean.setContent(content);
		intent.putExtra("info", infoBean);
		intent.putExtra("ductInfoList", activity.selectedProducts);
		// With "nophoto", SubmitLoadingActivity takes its last branch, which reads info and
		// ductInfoList and uses BitmapLoader.bitmapCache.
		intent.putExtra("photos", "nophoto");
		activity.startActivityForResultAnimated(intent, 7, true);
	}
}
