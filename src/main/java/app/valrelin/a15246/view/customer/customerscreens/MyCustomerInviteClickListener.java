/*
 * On click, records MyCustomersInviteCustomerEvent through Umeng's MobclickAgent, then opens
 * NewDownShareActivity. The fragment must be attached, because getActivity supplies both the
 * analytics context and the Intent's context.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Intent;
import android.view.View;

import app.valrelin.view.customerDevelop.NewDownShareActivity;

import com.umeng.analytics.MobclickAgent;

class MyCustomerInviteClickListener implements View.OnClickListener {
    final MyCustomerListFragment fragment;

    MyCustomerInviteClickListener(MyCustomerListFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getActivity(), "MyCustomersInviteCustomerEvent");
        fragment.startActivity(new Intent(fragment.getActivity(), NewDownShareActivity.class));
    }
}
