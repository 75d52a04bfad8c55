/*
 * Forwards each click on the view it is attached to into the owning fragment's retry().
 */
package com.sylarix.androidframe.common.mvp.base.view.lce.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final LceFragment owner;

    RetryClickListener(LceFragment owner) {
        this.owner = owner;
    }

    @Override
	public void onClick(View view) {
		owner.retry();
	}
}
