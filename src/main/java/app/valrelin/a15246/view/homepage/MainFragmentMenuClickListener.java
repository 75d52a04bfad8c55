/*
 * Routes a tap on a home menu item by its type code: 0 and 1 open invite pages through
 * PageNavigator, 2 and 5 go through fragment.launchActivity with false, 3 starts the commission
 * activity, and 4 calls the fragment's share.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.homepage.MenuBean;
import app.valrelin.guider.view.achievement.MyPerformanceActivity;
import app.valrelin.a15246.view.commission.NewMyCommissionActivity;
import app.valrelin.a15246.view.liveShow.LiveShowTaskActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MainFragmentMenuClickListener implements BaseQuickAdapter.OnItemClickListener{
    final MainFragment fragment;

    MainFragmentMenuClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes menuAdapter's current data, so it must lie within that list.
        MenuBean menuBean = fragment.menuAdapter.getData().get(position);
        // A type outside 0 to 5 matches no case, so the tap does nothing.
        switch(menuBean.getType()){
            case 0:
                PageNavigator.openInviteMemberPage(fragment.getActivity());
                break;
            case 1:
                PageNavigator.openInviteGuider(fragment.getActivity());
                break;
            case 2:
                fragment.launchActivity(new Intent(fragment.getActivity(), MyPerformanceActivity.class),false);
                break;
            case 3:
                // Unlike cases 2 and 5, this calls the fragment's startActivity directly instead
                // of launchActivity.
                fragment.startActivity(new Intent(fragment.getActivity(),NewMyCommissionActivity.class));
                break;
            case 4:
                fragment.share();
                break;
            case 5:
                fragment.launchActivity(new Intent(fragment.getActivity(), LiveShowTaskActivity.class),false);
        }
    }
}
