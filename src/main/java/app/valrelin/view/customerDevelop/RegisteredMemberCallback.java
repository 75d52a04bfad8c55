/*
 * Applies one registered-member response to RegisteredMemberFragment. It logs the raw JSON, parses
 * it into a FocusCustomerResult and updates the header from the total. It then passes the rows,
 * the total and the captured isRefresh to onDataLoaded; a failure calls onDataLoadFailed.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import org.json.JSONObject;

import app.valrelin.a15246.model.result.FocusCustomerResult;

/**
 * Handles one page of registered members for RegisteredMemberFragment; isRefresh is fixed for the
 * request that created it.
 */
class RegisteredMemberCallback extends HttpCallback {

    final RegisteredMemberFragment fragment;
    final boolean isRefresh;
    RegisteredMemberCallback(RegisteredMemberFragment fragment, Context context, boolean isRefresh) {
        super(context);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.e("DownLoadFragment", "getCustomerListByWechatPulic:" + response.toString());
        FocusCustomerResult result = new FocusCustomerResult(response);
        // Totals of 0 or less hide the header. Otherwise %d takes the count, so a total of 12
        // gives 已有12人已注册会员.
        if (result.getTotal() > 0) {
            fragment.headerView.setVisibility(View.VISIBLE);
            fragment.noticeText.setText(String.format("已有%d人已注册会员", result.getTotal()));
        } else {
            fragment.headerView.setVisibility(View.GONE);
        }
        fragment.onDataLoaded(result.getList(), result.getTotal(), isRefresh);
    }

    @Override
    public void onFailure(VolleyError error) {
        fragment.onDataLoadFailed();
    }
}
