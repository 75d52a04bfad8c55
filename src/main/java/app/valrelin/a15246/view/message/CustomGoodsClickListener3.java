/*
 * Routes clicks from both CustomGoodsView lists by view id and edits that view's shared beans and
 * adapters. The first-level row, the first-level checkbox and the second-level text each carry a
 * tag under tag_position, but of different kinds: an Integer index for the row, the bean itself
 * for the other two.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.message.CustomGoodsFirstBean;
import app.valrelin.a15246.model.javabean.message.CustomGoodsSecondBean;

class CustomGoodsClickListener3 implements View.OnClickListener {
	private final CustomGoodsView customView;

	CustomGoodsClickListener3(CustomGoodsView customView) {
		this.customView = customView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.item_custom_first_rl:
				// The row tag is the adapter position set in getView; picking row 2 highlights it
				// and replaces the second list with that item's own second-level types.
				int position = (int) v.getTag(R.id.tag_position);

				CustomGoodsFirstBean firstBean = (CustomGoodsFirstBean) customView.firstAdapter.getItem(position);
				customView.setSelectedPosition(position);

				customView.firstAdapter.notifyDataSetChanged();

				customView.secondAdapter.clear();
				customView.secondAdapter.addData(firstBean.getTwoTypes());
				break;

			case R.id.item_custom_select_cb:
				// Toggling a first-level box changes only that bean; its second-level items keep
				// their own state.
				CustomGoodsFirstBean toggledBean = (CustomGoodsFirstBean) v.getTag(R.id.tag_position);
				toggledBean.toggle();

				customView.firstAdapter.notifyDataSetChanged();
				customView.updateSelectAll();
				break;
			case R.id.item_custom_second_tv:
				CustomGoodsSecondBean secondBean = (CustomGoodsSecondBean) v.getTag(R.id.tag_position);
				secondBean.toggle();

				customView.secondAdapter.notifyDataSetChanged();
				// Copies the new state onto the parent item and refreshes the select-all box.
				customView.onSecondItemToggled(secondBean);
				break;
		}
	}
}
