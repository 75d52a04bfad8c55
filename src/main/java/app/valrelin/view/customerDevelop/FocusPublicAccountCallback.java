/*
 * Applies one followers-list response to FocusPublicAccountFragment. It parses the JSON into a
 * FocusCustomerResult and updates the header from the total. It then passes the rows, the total
 * and the captured isRefresh to onDataLoaded; a failed request calls onDataLoadFailed instead.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

import app.valrelin.a15246.model.result.FocusCustomerResult;

/**
 * Handles one page of followers for FocusPublicAccountFragment; isRefresh is fixed for the
 * request that created it.
 */
class FocusPublicAccountCallback extends HttpCallback {

    final FocusPublicAccountFragment fragment;
    final boolean isRefresh;
    FocusPublicAccountCallback(FocusPublicAccountFragment fragment, Context context, boolean isRefresh) {
        super(context);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(JSONObject response) {
        FocusCustomerResult result = new FocusCustomerResult(response);
        // A total of 0 or below hides the header entirely instead of showing a zero count; a total
        // of 5 shows it with 5 in the message.
        if (result.getTotal() > 0) {
            fragment.headerView.setVisibility(View.VISIBLE);
            fragment.noticeText.setText("已有" + result.getTotal() + "人关注公众号");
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
