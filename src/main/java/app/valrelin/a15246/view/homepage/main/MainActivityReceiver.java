package app.valrelin.a15246.view.homepage.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.valrelin.a15246.config.AppConfig;

class MainActivityReceiver extends BroadcastReceiver {
    final DgMainActivity activity;

    MainActivityReceiver(DgMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equalsIgnoreCase("com.android.u1city.shop.exit.notification")) {
                int type = intent.getIntExtra("BROADCASTTYPE", 0);
                if (type != 1) {
                    activity.finish();
                }
            } else if (intent.getAction().equalsIgnoreCase("action_main_open_customer_list")) {
                activity.selectedTab = DgMainActivity.TAB_CUSTOMER;
                activity.mNoScrollViewPager.setCurrentItem(activity.selectedTab);
                activity.refreshTabIcons();
                if (!AppConfig.isCustomerListOpened(activity)) {
                    AppConfig.setCustomerListOpened(activity, true);
                }
            } else if (intent.getAction().equalsIgnoreCase("ACTION_SHOW_LOGIN_OUT_DIALOG")) {
                activity.showLoginOtherDialog();
            }
        }
    }
}
