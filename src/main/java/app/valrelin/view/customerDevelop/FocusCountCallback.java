/*
 * Handles the response for one page of unfollowed customers in CancelFocusFragment. It updates the
 * fragment's header count and passes the list to the fragment's paging logic, or reports the
 * failure.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.model.result.FocusCustomerResult;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

/**
 * 获取关注用户个数
 */
class FocusCountCallback extends HttpCallback {
	final boolean			refreshing;
	final CancelFocusFragment fragment;

	FocusCountCallback(CancelFocusFragment fragment, Context context, boolean isRefresh) {
		super(context);
		this.fragment = fragment;
		refreshing = isRefresh;
	}

	@Override public void onSuccess(JSONObject response) {
		LogUtil.e("CancleFocusFragment", "getCustomerListByWechatPulic:" + response.toString());
		FocusCustomerResult orderList = new FocusCustomerResult(response);
		// A total of 5 shows the header with 5 in its text; a total of 0 hides the header so an
		// empty list shows no count line. onDataLoaded runs in both cases with the refresh flag
		// captured at request time.
		if (orderList.getTotal() > 0) {
			fragment.headerView.setVisibility(View.VISIBLE);
			fragment.headerTextView.setText(String.format("已有%d人取消关注公众账号", orderList.getTotal()));
		} else {
			fragment.headerView.setVisibility(View.GONE);
		}
		fragment.onDataLoaded(orderList.getList(), orderList.getTotal(), refreshing);
	}

	@Override public void onFailure(VolleyError volleyError) {
		fragment.onDataLoadFailed();
	}
}
