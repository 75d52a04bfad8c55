/*
 * Fills the customer picker from a customer-list response. Each customer gets the upper-cased
 * first letter of its name's pinyin, and the array is sorted with CustomerNameComparator. The
 * result becomes both the pool kept for searching and the list shown in a new CustomerAdapter. An
 * empty response shows an empty-state message instead, worded by whether a search keyword is
 * present. Request errors show an error toast.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.CustomerNameComparator;
import app.valrelin.a15246.model.parser.CustomerListParser;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;

 class BlackListLoadCallback extends HttpCallback {
     final BlackListCustomerAddActivity activity;
     BlackListLoadCallback(BlackListCustomerAddActivity activity, Context context) {
        super(context);
         this.activity = activity;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
            CustomerListParser customerListParser = new CustomerListParser(response);
            String keyword = activity.searchEdit.getText().toString().trim();
            if (customerListParser.getCount() > 0) {
                activity.findViewById(R.id.tv_rightBtn).setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
                activity.customers = customerListParser.getCustomerArray();

                for (CustomerBean bean : activity.customers) {
                    // Example: a name whose pinyin starts with "li" is stored as "L"; only the
                    // first character is kept.
                    bean.setNamePy(PinyinConverter.toPinyin(bean.getCustomerName()).substring(0, 1).toUpperCase());
                }
                Log.i("顾客数量", activity.customers.length + " ; " + activity.customers.toString());
                Arrays.sort(activity.customers, new CustomerNameComparator());

                //使用asList将一个数组转换为list,对转换后的list进行处理，不可进行add或者remove操作
                activity.customerList = Arrays.asList(activity.customers);

                Log.i("字典排序:", activity.customerList.size() + "");
                // A separate ArrayList copy is needed because the search watcher clears and
                // refills selectedCustomers, which the fixed-size asList view could not allow.
                activity.selectedCustomers = new ArrayList<>(activity.customerList);
                // selectedList is the pool that the search watcher filters; it is appended to
                // here, not replaced.
                activity.selectedList.addAll(activity.selectedCustomers);
                activity.adapter = activity.new CustomerAdapter(activity, activity.selectedCustomers);
                activity.listView.setAdapter(activity.adapter);
            } else {
                // The keyword only picks the empty message: no keyword means there are no
                // customers at all, while a keyword means nothing matched.
                if (StringUtils.isEmpty(keyword)) {
                    activity.emptyText.setText("还没有任何顾客\n赶紧去邀请吧~");
                } else {
                    activity.emptyText.setText("暂无该顾客~");
                }
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }
        }

    @Override
    public void onError(int statusCode) {
           ToastUtil.showErrorToast(activity);
        }

}
