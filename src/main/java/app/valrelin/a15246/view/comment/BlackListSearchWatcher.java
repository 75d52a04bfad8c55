/*
 * Filters the customer picker as the search text changes. It shows the clear button while there is
 * text. It then rebuilds selectedCustomers from the entries in selectedList whose name, nickname,
 * mobile or remark contains the text. Finally it puts a new CustomerAdapter on the list, or shows
 * an empty-state message when nothing matches.
 */
package app.valrelin.a15246.view.comment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;

class BlackListSearchWatcher implements TextWatcher{
    final BlackListCustomerAddActivity activity;

    BlackListSearchWatcher(BlackListCustomerAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearButton.setVisibility(View.GONE);
        }
        // loadPending keeps a re-entrant call from starting a second filter pass while one is
        // running; it is cleared at the end of the pass.
        if (!activity.loadPending) {
            activity.loadPending = true;
            if (activity.selectedCustomers != null) {
                activity.selectedCustomers.clear();
            }

            // Matching is a case-sensitive substring test, and an empty key is contained in every
            // string, so clearing the box restores the whole pool.
            String key = editable.toString();
            Log.i("BlackListAddActivity",activity.selectedList.toString());
            for (CustomerBean bean : activity.selectedList) {
                Log.i("BlackListAddActivity",bean.toString());
                if (bean.getCustomerName().contains(key) ||
                        bean.getNickName().contains(key) ||
                        bean.getMobile().contains(key) ||
                        (bean.getRemark() != null && bean.getRemark().contains(key))) {
                    activity.selectedCustomers.add(bean);
                }
            }

            if (!CollectionUtils.isEmpty(activity.selectedCustomers)) {
                activity.emptyLayout.setVisibility(View.GONE);
                activity.listView.setVisibility(View.VISIBLE);
                // customerList gets its own copy, so a later clear of selectedCustomers does not
                // empty it.
                activity.customerList = new ArrayList<>(activity.selectedCustomers);
                activity.adapter = activity.new CustomerAdapter(activity, activity.selectedCustomers);
                activity.listView.setAdapter(activity.adapter);
            } else {
                // The empty-text choice mirrors the load callback: no text means no customers
                // exist, while text means there was no match.
                if (StringUtils.isEmpty(editable.toString())) {
                    activity.emptyText.setText("还没有任何顾客\n赶紧去邀请吧~");
                } else {
                    activity.emptyText.setText("暂无该顾客~");
                }
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.listView.setVisibility(View.GONE);
            }
            activity.loadPending = false;
        }
    }
}
