/*
 * Success screen shown after a post. initData builds share content for the new post from intent
 * extras, and the grid offers seven share targets whose taps go to SharePlatformItemClickListener.
 * The title's back button is hidden, and the right-hand "完成" button is wired to
 * SubmitSuccessClickListener. Pressing back returns RESULT_CANCELED with an intent naming
 * GuiderTalkingActivity.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ExactlyGridView;

import welrevio.umengcenter.share.ShareContent;

public class SubmitSuccessActivity extends BaseActivity {
	private ExactlyGridView gridView;
	ShareContent shareContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_publish_success, R.layout.title_default);
	}

	@Override
	public void initView() {
		super.initView();
		TextView tv_rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
		tv_rightBtn.setVisibility(View.VISIBLE);
		tv_rightBtn.setText("完成");
		tv_rightBtn.setOnClickListener(rightButtonListener);
		findViewById(R.id.ibt_back).setVisibility(View.GONE);
		((TextView) findViewById(R.id.tv_title)).setText("发布成功");
		gridView = (ExactlyGridView) findViewById(R.id.gv_grid);
		// SubmitSuccessRunnable runs one second after the views are set up.
		new Handler().postDelayed(new SubmitSuccessRunnable(this), 1000L);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void initData() {
		super.initData();
		Intent intent = getIntent();
		String dynamicId = intent.getStringExtra("id");
		String summary = intent.getStringExtra("summary");
		String picUrl = intent.getStringExtra("picurl");
		String alias = AppPrefs.getGuiderAlias(this);
		// A missing alias falls back to "导购", so the alias test below never holds and only a
		// missing id skips the share content.
		if (StringUtils.isEmpty(alias))
			alias = "导购";
		
		AppPrefs.loadGuider();

		// Without an id, no share content is built and shareContent stays null. The network toast
		// appears only when offline, and the grid is still set up.
		if (StringUtils.isEmpty(dynamicId) || StringUtils.isEmpty(alias)) {
			if (!NetworkUtils.isConnected(this)) {
				ToastUtil.showNetworkError(this);
			}
		} else {
			shareContent = new ShareContent();
			shareContent.setTitle("快来看看专属" + alias + "的推荐吧~");
			shareContent.setContent(summary);
			shareContent.setImageDesc(picUrl);
			
			// The link is the H5 base URL plus /dynamicDetail with the post id and cached guider
			// id. For example, id 12 and guider 5 give .../dynamicDetail?id=12&guideId=5.
			shareContent.setTargetUrl(AppPrefs.getH5BaseUrl() + "/dynamicDetail?id="+dynamicId+"&guideId=" + AppPrefs.cachedGuider.getGuiderId());
		}
		setupGrid();
	}

	/**
	 * Builds a fresh ShareGridAdapter on each call and attaches the shared item listener.
	 */
	public void setupGrid() {
		gridView.setAdapter(new ShareGridAdapter());
		gridView.setOnItemClickListener(itemClickListener);
	}

	private AdapterView.OnItemClickListener itemClickListener = new SharePlatformItemClickListener(this);

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.publish_success, menu);
		return true;
	}

	class ShareGridAdapter extends BaseAdapter {
		/**
		 * labels and icons are parallel arrays of seven entries, and getView indexes both by
		 * position, so an entry added to one needs a matching entry in the other.
		 */
		private String[] labels = { "微信", "朋友圈", "QQ", "QQ空间", "新浪微博", "短信", "复制链接" };
		private int[] icons = { R.drawable.ic_wechat, R.drawable.ic_wechat_circle, R.drawable.ic_qq,
				R.drawable.ic_qq_space, R.drawable.ic_weibo, R.drawable.ic_message_share, R.drawable.ic_copy };
		private LayoutInflater inflater;

		public ShareGridAdapter() {
			inflater = LayoutInflater.from(SubmitSuccessActivity.this);
		}

		@Override
		public int getCount() {
			return labels.length;
		}

		/**
		 * getItem and getItemId return null and 0 for every position, so cells are identified by
		 * position alone.
		 */
		@Override
		public Object getItem(int positon) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a cell only when no recycled view is given, then rebinds its label and icon
			// for this position.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.grid_success_item, null);
			}
			ImageView image = (ImageView) ViewHolder.get(convertView, R.id.imageShareView);
			TextView text = (TextView) ViewHolder.get(convertView, R.id.textShareView);
			text.setText(labels[position]);
			image.setImageResource(icons[position]);
			return convertView;
		}
	}

	final View.OnClickListener rightButtonListener = new SubmitSuccessClickListener(this);

	/**
	 * Closes the page a moment after the post is out, handing the station page the success result
	 * (the "完成" button hands 0, back RESULT_CANCELED).
	 */
	public void finishSuccess() {
		Intent intent = new Intent();
		intent.setClass(this, GuiderTalkingActivity.class);
		setResult(RESULT_OK, intent);
		finishAnimated();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key-down is handled, and false is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(this, GuiderTalkingActivity.class);
			setResult(RESULT_CANCELED, intent);
			finishAnimated();
		}
		return false;
	}
}
