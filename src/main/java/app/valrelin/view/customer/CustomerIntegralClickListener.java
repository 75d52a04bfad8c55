/*
 * Click listener that closes CustomerIntegralActivity through finishPage, whichever view was
 * clicked.
 */
package app.valrelin.view.customer;

import android.view.View;

class CustomerIntegralClickListener implements View.OnClickListener {
	final CustomerIntegralActivity activity;

	CustomerIntegralClickListener(CustomerIntegralActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finishPage();
	}

}
