/*
 * Gives the selected share tab a custom view from ShareMainFragment.createTabView and removes it
 * when the tab is unselected.
 */
package app.valrelin.a15246.view.homepage.fcyshare.main;

import android.support.design.widget.TabLayout;
import android.view.View;

class ShareTabListener implements TabLayout.OnTabSelectedListener {

    final ShareMainFragment fragment;

    ShareTabListener(ShareMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Replaces the tab's view with one built by createTabView from tab.getText().
        View view = fragment.createTabView(tab.getText());
        // Set on each selection, so every reselect after leaving the tab inflates a new view.
        tab.setCustomView(view);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Passing null puts back the tab's default view.
        tab.setCustomView((View) null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
