/*
 * Handles the response to the profile update. A non-empty result confirms with a toast, sets
 * RESULT_OK, writes the edited bean to the local cache and closes the screen. An empty result
 * leaves the screen open with no message.
 */
package app.valrelin.a15246.view.guider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GuiderInfoSaveCallback extends HttpCallback {

	final MyInfoActivity activity;

	GuiderInfoSaveCallback(MyInfoActivity myInfoActivity, Context context,
			boolean showProgress) {
		super(context, showProgress);

		this.activity = myInfoActivity;
	}

	@Override
	public void onResult(HttpResult response) throws Exception {
		try {
			if (!StringUtils.isEmpty(response.getResult())) {
				ToastUtil.showToast(activity, "保存成功!");
				Intent data = new Intent();
				activity.setResult(Activity.RESULT_OK, data);
				activity.cacheGuiderInfo();
				activity.finishAnimated();
			}
		} catch (Exception e) {
			e.printStackTrace();
			onError(1);
		}
	}

	@Override
	public void onError(HttpResult response) {
		// Code "000" shows no toast; any other code shows the server's message, because
		// submitGuiderInfo turns the callback's own error toast off.
		if (!response.getCode().equals("000")) {
			ToastUtil.showToast(activity, response.getMessage());
		}
	}

	@Override
	public void onError(int statusCode) {
	}

}
