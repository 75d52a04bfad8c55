/*
 * Handles taps on the child views of a customer row and looks up the bean through the fragment's
 * adapter at the reported position. A tap on the row body opens the customer detail page when
 * logged in, and a chat otherwise. A tap on the portrait always opens the detail page.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CustomerLossingFragment fragment;

   ItemChildClickListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    FcyCustomerBean bean = fragment.adapter.getItem(position);
    switch (view.getId()) {
      case R.id.main_cl:
        if (AppConfig.isLoggedIn()) {
          // Integer.valueOf needs the customer id to be a decimal integer string; any other value
          // throws NumberFormatException.
          PageNavigator.openCustomerInfo(fragment.activity, Integer.valueOf(bean.getCustomerId()), bean.getCustomerName());
        } else {
          // The chat target is the customer id with a fixed prefix in front.
          RongCloudManager.getInstance().openChat(fragment.activity, "ldy_" + bean.getCustomerId());
        }
        break;
      case R.id.portrait_iv:
        PageNavigator.openCustomerInfo(fragment.activity, Integer.valueOf(bean.getCustomerId()), bean.getCustomerName());
        break;
    }
  }
}
