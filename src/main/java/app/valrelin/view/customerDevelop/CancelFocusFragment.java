/*
 * Shows a paged list of customers who unfollowed the public account, with a header line giving
 * their count. initView adds the header and the adapter. loadData asks GuiderApi for a page and
 * passes this fragment to FocusCountCallback. That callback relabels or hides the header through
 * the shared fields, then feeds the rows back through onDataLoaded, and CustomerAdapter renders
 * each CustomerBean row.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.base.BaseListFragment;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

/**
 * 公众号解除关注
 */
public class CancelFocusFragment extends BaseListFragment<PullToRefreshListView> {

	private static final String TAG = "CancleFocusFragment";
	/**
	 * Package-private so FocusCountCallback can show, hide and relabel the header after each load.
	 */
	View		headerView;
	TextView headerTextView;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, R.layout.fragment_focuslist,false,true);
	}

	@Override public void onRefresh() {

	}

	/**
	 * Builds the list header before the adapter is set. The header starts with a count of 0 until
	 * the first response replaces that text or hides the header.
	 */
	@Override public void initView() {
		super.initView();
		headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_vourcher_notice, null);
		headerTextView = (TextView) headerView.findViewById(R.id.tv_prompt_voucherslist);
		headerTextView.setText("已有0人取消关注公众账号");
		headerTextView.setPadding(0, 20, 0, 20);
		headerTextView.setGravity(Gravity.CENTER);
		// Casting to LinearLayout.LayoutParams assumes the text view's parent in
		// layout_head_vourcher_notice is a LinearLayout; any other parent type throws
		// ClassCastException here.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerTextView.getLayoutParams();
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.gravity = Gravity.CENTER;
		headerTextView.setLayoutParams(params);
		// The header goes on the list view inside the pull-to-refresh wrapper, so it scrolls with
		// the rows.
		getRefreshView().getRefreshableView().addHeaderView(headerView);
		showEmptyView();
		adapter = new CustomerAdapter(getActivity());
		setAdapter(adapter);
	}

	/**
	 * Relabels the empty-state image and text, whose ids are looked up in the fragment's inflated
	 * layout.
	 */
	private void showEmptyView() {
		ImageView imgEmpty = (ImageView) findViewById(R.id.image_nogoods);
		imgEmpty.setImageResource(R.drawable.empty_image_customer);
		TextView txtEmpty = (TextView) findViewById(R.id.textNoneData);
		txtEmpty.setText("暂时还没有用户");
	}

	/**
	 * Requests one page using the current guider id and the base class's page index and size.
	 * isRefresh rides in the callback and is handed on unchanged to onDataLoaded.
	 */
	@Override protected void loadData(final boolean isRefresh) {
		GuiderApi.getInstance().getCustomerListByWechatPulic(AppPrefs.getGuider().getGuiderId(), getPageIndex(), getPageSize(), 2, new FocusCountCallback(this, (BaseActivity) getActivity(), isRefresh));
	}

	@Override public View getView(int index, View currentView, ViewGroup parent) {
		return null;
	}


	class CustomerAdapter extends BaseListAdapter {

		public CustomerAdapter(Context mContext) {
			super(mContext);
		}

		/**
		 * Reuses convertView when given and inflates item_focus_customers otherwise. The portrait
		 * URL is passed to the image loader with img_default_customer as its placeholder argument.
		 */
		@Override public View getView(int position, View convertView, ViewGroup parent) {
			CustomerBean customer = (CustomerBean) getItem(position);
			LogUtil.e(TAG, "getRealView:" + customer.toString());
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_focus_customers, null);
			}
			ImageView headIcon = (ImageView) ViewHolder.get(convertView,R.id.iv_portrait);
			TextView customerName = (TextView) ViewHolder.get(convertView,R.id.tv_name);
			TextView cancleTime = (TextView) ViewHolder.get(convertView,R.id.tv_time);
			String headUrl = customer.getPortrait();
			ImageLoaderManager.getInstance().displayImage(headUrl, R.drawable.img_default_customer, headIcon);
			// The remark takes priority over the nickname when it is non-empty. With remark "A"
			// and nickname "B" the row shows "A"; with an empty remark it shows "B".
			if (!StringUtils.isEmpty(customer.getRemark())) {
				customerName.setText(customer.getRemark());
			} else {
				customerName.setText(customer.getNickName());
			}
			cancleTime.setText(customer.getLastMesTime());
			return convertView;
		}
	}

}
