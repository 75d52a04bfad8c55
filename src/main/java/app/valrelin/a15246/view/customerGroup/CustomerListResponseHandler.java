/*
 * Turns a customer-list reply into the adapter of CustomersAddActivity. It gives each customer a
 * one-letter index, sorts them, restores ticks from the activity's selectedCustomers map and binds
 * the list, or shows an empty message when there are no results. The customer array, both list
 * forms and the adapter are all stored on the activity.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.parser.CustomerListParser;
import app.valrelin.a15246.helper.CustomerNameComparator;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.util.ArrayList;
import java.util.Arrays;

class CustomerListResponseHandler extends HttpCallback {

  final CustomersAddActivity activity;

  CustomerListResponseHandler(CustomersAddActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onError(int errorCode) {
    ToastUtil.showRequestError(activity);
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    CustomerListParser parser = new CustomerListParser(result);
    // The trimmed search text decides which empty message is shown below.
    String key = activity.searchEdit.getText().toString().trim();
    if (parser.getCount() > 0) {
      activity.findViewById(R.id.tv_rightBtn).setVisibility(View.VISIBLE);
      activity.emptyLayout.setVisibility(View.GONE);
      activity.listView.setVisibility(View.VISIBLE);
      activity.customers = parser.getCustomerArray();
      // 以姓名拼音首字母作为索引, 无法转换的归入 "#"
      for (CustomerBean bean : activity.customers) {
        if (StringUtils.isEmpty(PinyinConverter.getLetters(bean.getCustomerName()))) {
          bean.setNamePy("#");
        } else {
          // Example: a name whose toPinyin result begins with "li" gets the index "L".
          bean.setNamePy(PinyinConverter.toPinyin(bean.getCustomerName()).substring(0, 1).toUpperCase());
        }
      }
      Arrays.sort(activity.customers, new CustomerNameComparator());
      // Arrays.asList is a fixed-size view over the sorted array. selectedList is a separate
      // ArrayList holding the same bean objects, so setCheck below also marks the customers
      // themselves.
      activity.customerList = Arrays.asList(activity.customers);
      activity.selectedList = new ArrayList<>(activity.customerList);
      if (CollectionUtils.isNotEmpty(activity.selectedList)) {
        for (int i = 0; i < activity.selectedList.size(); i++) {
          // Only entries whose stored bean is still checked count, because unchecked customers
          // stay in the map with their flag cleared.
          if (activity.selectedCustomers.containsKey(activity.selectedList.get(i).getCustomerId()) && activity.selectedCustomers.get(activity.selectedList.get(i).getCustomerId()).isCheck()) {
            activity.selectedList.get(i).setCheck(true);
          }
        }
      }
      activity.adapter = activity.new CustomerAdapter(activity, activity.selectedList);
      activity.listView.setAdapter(activity.adapter);
    } else {
      if (StringUtils.isEmpty(key)) {
        activity.emptyText.setText("还没有任何顾客\n赶紧去邀请吧~");
      } else {
        activity.emptyText.setText("暂无该顾客~");
      }
      activity.emptyLayout.setVisibility(View.VISIBLE);
      activity.listView.setVisibility(View.GONE);
    }
  }
}
