/*
 * Item-click listener for the host's remark list that opens RemarkMessageActivity for the host's
 * customer. The clicked adapter and position are ignored, so every item leads to the same full
 * remark list.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class RemarkMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CustomerInfoNewActivity host;

    RemarkMessageItemClickListener(CustomerInfoNewActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("customerId", host.customerId);
        intent.setClass(host, RemarkMessageActivity.class);
        host.startActivity(intent);
    }
}
