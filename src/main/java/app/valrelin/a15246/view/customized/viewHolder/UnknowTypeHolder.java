/*
 * Wraps a list item view whose image is bound through ButterKnife and given a HolderClickListener.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.common.click.FastClickChecker;

@Deprecated
public class UnknowTypeHolder {

	private Activity activity;

	protected View itemView;

	/**
	 * Package-visible so HolderClickListener can throttle taps through it.
	 */
	FastClickChecker clickThrottle = new FastClickChecker();

	@Bind(R.id.un_know_type_iv)
	ImageView unKnowView;

	public UnknowTypeHolder(View itemView, Activity activity) {
		this.activity = activity;
		this.itemView = itemView;

		// Must come before the listener is set, because unKnowView stays null until binding fills
		// it.
		ButterKnife.bind(this, itemView);

		unKnowView.setOnClickListener(new HolderClickListener(this));
	}

	public View getItemView() {
		return itemView;
	}

}
