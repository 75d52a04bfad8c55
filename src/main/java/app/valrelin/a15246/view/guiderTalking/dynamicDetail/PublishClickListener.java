/*
 * Checks the adding screen before publishing and starts SubmitLoadingActivity with request code 7
 * once every check passes. The checks run in order: non-empty trimmed text, the activity's
 * submitting flag, at least one bitmap in BitmapLoader.bitmapCache, and then selected products.
 * With no products, a confirmation dialog is shown instead of starting.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/** 发布按钮 */
class PublishClickListener implements View.OnClickListener {

	final DynamicDetailAddingActivity activity;

	PublishClickListener(DynamicDetailAddingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		MobclickAgent.onEvent(activity, "DynamicAddViewEvent");
		Intent intent = new Intent(activity, SubmitLoadingActivity.class);
		// The source is "nophoto" even though images are required below. SubmitLoadingActivity
		// then takes its last branch and reads BitmapLoader.bitmapCache.
		intent.putExtra("photos", "nophoto");
		String content = activity.titleInput.getText().toString().trim();

		DynamicDetailAddingInfoBean infoBean = new DynamicDetailAddingInfoBean();
		if (!StringUtils.isEmpty(content)) {
			infoBean.setContent(content);
			// A true submitting flag shows the 1000-character message and blocks publishing.
			if (activity.submitting) {
				ToastUtil.showToast(activity, "最多输入1000字");
			} else if (BitmapLoader.bitmapCache.size() == 0) {
				ToastUtil.showToast(activity, "请至少上传一张图片，顾客才更有点击欲望哦~");
			} else {
				if (activity.selectedProducts.isEmpty()) {
					/** 当用户忘记为说说添加商品时 且内容不为空 时 提示 */
					activity.showConfirmDialog(0, "您未添加关联商品，是否要发布？");
				} else {
					intent.putExtra("info", infoBean);
					intent.putExtra("ductInfoList", activity.selectedProducts);
					activity.startActivityForResultAnimated(intent, 7, true);
				}
			}
		} else {
			ToastUtil.showToast(activity, "动态信息不能为空！");
		}
	}
}
