/*
 * Activity whose content is a single CustomerNotificationsFragment added in code after the toolbar
 * is set up.
 */
package app.valrelin.a15246.view.message;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.valrelin.a15246.base.BaseActivity;

public class CustomerNotificationsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initFragment() {
               // 配置导航条
        setupToolbar();
        // 添加显示的fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment goes into the window's content container and is tagged with its class name
        // so findFragmentByTag can find it again; commit applies the add asynchronously.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, new CustomerNotificationsFragment(), CustomerNotificationsFragment.class.getName());
        transaction.commit();
    }
}
