/*
 * Shows a read-only list of customer names in a centred dialog sized from the screen, dismissed by
 * tapping outside it or tapping the back image. initView binds the names, held by reference, to a
 * small adapter that fills one text view per recycled row.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.dialog.DialogController;

import java.util.List;

public class GroupCustomersDialog extends DialogController {
	private ListView listView;
	private List<String> customerNames;

	public GroupCustomersDialog(Activity activity, List<String> nameList) {
		super(activity, R.layout.dialog_group_customers, R.style.dialog_common);

		customerNames = nameList;

		getWindow().setGravity(Gravity.CENTER);
		getWindow().getWindowManager();
		LayoutParams params = getWindow().getAttributes();
		// Multiplying before dividing keeps integer precision. For example, a screen 1080px wide
		// and 1920px tall gives a dialog of 720 by 640 px.
		params.width = DisplayUtils.getScreenWidth((Context) activity) * 2 / 3;// 宽度为屏幕宽度的2/3
		params.height = DisplayUtils.getScreenHeight((Context) activity) / 3;// 高度为屏幕高度的1/3
		getWindow().setAttributes(params);
		setCanceledOnTouchOutside(true);
		// Called last, once customerNames is set: sets the layout and runs initView.
		setupLayout();
	}

	@Override
	public void initView() {
		super.initView();
		// The dialog itself is the click listener, and onClick below dismisses it for this id.
		findViewById(R.id.img_back_group_customers).setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_group_customers);
		listView.setAdapter(new GroupCustomersAdapter(customerNames));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back_group_customers:
				dismiss();
				break;
		}
	}

	class GroupCustomersAdapter extends BaseListAdapter {
		List<String> items;

		@Override
		public Object getItem(int position) {
			return getItemAt(position);
		}

		public GroupCustomersAdapter(List<String> items) {
			this.items = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;

			// Reuses convertView when the list passes one back, so a new row is inflated only when
			// none is available.
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.item_dialog_group_customers, null);
			}

			TextView tvCustomerDes = (TextView) ViewHolder.find(view, R.id.tv_condition_dynamic);
			tvCustomerDes.setText(getItemAt(position));
			return view;
		}

		/**
		 * Throws IndexOutOfBoundsException for a position outside the names list; the list view
		 * asks only for positions 0 to getCount()-1.
		 */
		public String getItemAt(int position) {
			return items.get(position);
		}

		@Override
		public int getCount() {
			return items.size();
		}
	}
}
