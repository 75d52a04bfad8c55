/*
 * Tab listener for NewDownShareActivity whose three callbacks all have empty bodies, so selecting,
 * leaving or reselecting a tab does nothing through it.
 */
package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;

class ShareTabChangeListener implements TabLayout.OnTabSelectedListener {
	final NewDownShareActivity activity;

	ShareTabChangeListener(NewDownShareActivity newDownShareActivity) {
		activity = newDownShareActivity;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}
}
