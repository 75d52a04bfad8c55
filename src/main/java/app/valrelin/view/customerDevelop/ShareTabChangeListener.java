package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;

/**
 * All three callbacks are empty, so tab changes trigger nothing here.
 */
class ShareTabChangeListener implements TabLayout.c {
	final NewDownShareActivity activity;

	ShareTabChangeListener(NewDownShareActivity newDownShareActivity) {
		activity = newDownShareActivity;
	}

	@Override
	public void a(TabLayout.f tab) {
	}

	@Override
	public void b(TabLayout.f tab) {

	}

	@Override
	public void c(TabLayout.f tab) {

	}
}
