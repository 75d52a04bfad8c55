/*
 * Handles the customer-name list response. It stores the parsed customers on the activity, passes
 * them to onDataLoaded with the server total, updates the count label, ends the list's refresh
 * state and shows the send-all control only when the adapter holds rows.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class CustomerNameListCallback extends HttpCallback {
  final CustomerNameListActivity activity;

  CustomerNameListCallback(CustomerNameListActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onResult(HttpResult result) throws Exception {
    activity.customers =
        JsonHelper.getInstance().fromJsonList(result.getString("guiderCustomerList"), CustomerBean.class);
    activity.onDataLoaded(activity.customers, result.getTotal(), activity.isRefresh);
    activity.tvInfo.setText("当前顾客数:" + result.getTotal());
    activity.listView.onRefreshComplete();
    // This check runs after onDataLoaded, so it reads the adapter's list as it stands once this
    // page has been handed over.
    if (activity.adapter.getDataList().isEmpty()) {
      activity.sendAllText.setVisibility(View.GONE);
    } else {
      activity.sendAllText.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onError(int errorCode) {
    // On failure only the refresh state ends; the customers and the label stay as they were.
    activity.listView.onRefreshComplete();
  }
}
