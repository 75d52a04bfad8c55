/*
 * Hosts the orders screen with two tabs, online orders and store purchases, each backed by a
 * fragment in one container. initViews labels the tabs, sets the toolbar navigation listener and
 * opens the online tab. A tab click calls switchTab, which hides the other fragment, adds the
 * chosen one on first use or shows it again, and recolours the tab pair. Fragments are tagged with
 * their class names so they can be found again after the activity is recreated.
 */
package app.valrelin.a15246.view.order.orderList;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

public class OrdersListActivity extends BaseActivity {

    @Bind(R.id.left_tab_tv)
    TextView mLeftTabTv;
    @Bind(R.id.right_tab_tv)
    TextView mRightTabTv;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created by switchTab the first time its tab is selected and reused afterwards.
     */
    private OrdersOnlineFragment onlineFragment;
    private OrdersOfflineFragment offlineFragment;

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_list;
    }

    @Override
    protected void initViews() {
        initToolbar();
        mLeftTabTv.setText("线上订单");
        mRightTabTv.setText("门店消费");
        mToolbar.setNavigationOnClickListener(new OrdersListActivityClickListener(this));
        switchTab(true);
    }

    private void switchTab(boolean isOnline) {
        // After recreation the fragment manager has already restored the fragments, so they are
        // looked up by tag to avoid adding duplicates.
        if (savedInstanceState != null) {
            onlineFragment = (OrdersOnlineFragment) getSupportFragmentManager().findFragmentByTag(OrdersOnlineFragment.class.getName());
            offlineFragment = (OrdersOfflineFragment) getSupportFragmentManager().findFragmentByTag(OrdersOfflineFragment.class.getName());
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (isOnline) {
            // Only a visible fragment needs hiding; a null one has not been created yet.
            if (offlineFragment != null && offlineFragment.isVisible()) {
                fragmentTransaction.hide(offlineFragment);
            }
            if (onlineFragment == null) {
                onlineFragment = new OrdersOnlineFragment();
                // The tag must match the findFragmentByTag lookup above, or a recreated activity
                // would add a second copy.
                fragmentTransaction.add(R.id.container_fl, onlineFragment, OrdersOnlineFragment.class.getName());
            } else {
                fragmentTransaction.show(onlineFragment);
            }
            fragmentTransaction.commit();

            // The selected tab gets main-colour text on its select drawable; the other tab gets
            // white text on its unselect drawable.
            mLeftTabTv.setBackgroundResource(R.drawable.left_order_type_select);
            mLeftTabTv.setTextColor(getResources().getColor(R.color.main_color));
            mRightTabTv.setBackgroundResource(R.drawable.right_order_type_unselect);
            mRightTabTv.setTextColor(getResources().getColor(R.color.white));

        } else {
            if (onlineFragment != null && onlineFragment.isVisible()) {
                fragmentTransaction.hide(onlineFragment);
            }
            if (offlineFragment == null) {
                offlineFragment = new OrdersOfflineFragment();
                fragmentTransaction.add(R.id.container_fl, offlineFragment, OrdersOfflineFragment.class.getName());
            } else {
                fragmentTransaction.show(offlineFragment);
            }
            fragmentTransaction.commit();

            mLeftTabTv.setBackgroundResource(R.drawable.left_order_type_unselect);
            mLeftTabTv.setTextColor(getResources().getColor(R.color.white));
            mRightTabTv.setBackgroundResource(R.drawable.right_order_type_select);
            mRightTabTv.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @OnClick({R.id.left_tab_tv, R.id.right_tab_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tab_tv:
                // Clicking the tab that is already showing does nothing, so no empty transaction
                // is committed.
                if(onlineFragment!=null&&onlineFragment.isVisible()){
                    break;
                }
                switchTab(true);
                break;
            case R.id.right_tab_tv:
                if(offlineFragment!=null&&offlineFragment.isVisible()){
                    break;
                }
                switchTab(false);
                break;
        }

    }
}
