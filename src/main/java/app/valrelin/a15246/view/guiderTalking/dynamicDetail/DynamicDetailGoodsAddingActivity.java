/*
 * A product picker: it loads the guider's products page by page for the current keyword, shows
 * them with checkboxes, and returns the checked ones to the caller. Checked products live in
 * selectedMap, keyed by local item id, while selectedKeys keeps the order they were added.
 * Products passed in under "selectProducts" start out checked. finishWithResult returns them under
 * "shoppingdetels" with result code 2. Requests, refreshes, paging, search and clicks are handled
 * by listener and callback classes built with this activity, which share page, keyword, loading,
 * noMoreData and products.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.ProductInfoBean;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态关联商品页面
 * 
 */
public class DynamicDetailGoodsAddingActivity extends BaseActivity {

	private final static String LOG_TAG = "DarenDynamicGoodsAddActivity";
	/**
	 * This is still 0 when initData passes it to the adapter.
	 */
	public int productTotal = 0;
	ProductAdapter adapter;
	/** 商品列表的Adapter **/
	PullToRefreshListView listView;
	/** 拉伸刷新视图 **/
	boolean loading;
	/** 判断是否予加载 **/
	int page = 1;
	ImageButton searchIcon, clearButton;
	EditText searchInput;
	/** 搜索框输入的信息 **/
	List<ProductInfoBean> products = Collections.synchronizedList(new ArrayList<ProductInfoBean>());
	/**
	 * The map gives duplicate checks by key, and selectedKeys keeps the order for the returned
	 * list.
	 */
	Map<String, ProductInfoBean> selectedMap = new HashMap<String, ProductInfoBean>();
	/** 用于存储传递的商品信息 **/
	private ArrayList<String> selectedKeys = new ArrayList<String>();
	String keyword = "";
	CompoundButton.OnCheckedChangeListener checkListener = new ProductCheckListener(this);
	private HttpCallback requestCallback = new ProductListCallback(this, this);
	public boolean noMoreData = false; // 是否没有更多数据
	/** 点击事件 **/
	private View.OnClickListener clickListener = new ActionClickListener(this);
	/** 空界面 **/
	private View emptyLayout;
	/** 一页请求的数量 **/
	private static final int PAGE_SIZE = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_list, R.layout.title_default);
	}

	/**
	 * Checking a key that is already present changes nothing, and unchecking removes the key from
	 * both the map and the list. Example: checking item 42 twice stores it once, and unchecking it
	 * once removes it.
	 */
	void setProductSelected(ProductInfoBean info, boolean checked) {
		String key = String.valueOf(info.getLocalItemId());
		if (checked) {
			if (selectedMap.get(key) == null) {
				selectedMap.put(key, info);
				selectedKeys.add(key);
			}
		} else {
			if (selectedMap.get(key) != null) {
				selectedMap.remove(key);
				selectedKeys.remove(key);
			}
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		// The caller must supply "selectProducts", because addSelectedProducts iterates it and a
		// null list throws NullPointerException.
		List<ProductInfoBean> productList = (List<ProductInfoBean>) getIntent().getSerializableExtra("selectProducts");
		addSelectedProducts(productList);
		findViewById(R.id.llyt_search).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.tv_title)).setText("添加商品");
		findViewById(R.id.ibt_back).setOnClickListener(clickListener);
		TextView rightButton = (TextView) findViewById(R.id.tv_rightBtn);
		rightButton.setText("完成");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(clickListener);
		emptyLayout = findViewById(R.id.data_none_layout);
		((TextView) findViewById(R.id.textNoneData)).setText("暂无相关商品,先去别的地方逛逛吧~");
		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		searchIcon = (ImageButton) findViewById(R.id.ibtn_search_icon);
		searchInput = (EditText) findViewById(R.id.edt_search);
		searchInput.setHint("搜索商品");
		clearButton = (ImageButton) findViewById(R.id.ibtn_clear);
	}

	@Override
	public void initData() {
		super.initData();
		// The adapter is built and the first request sent only when a network is present.
		// Otherwise the empty layout shows, and the listeners are attached either way.
		if (NetworkUtils.isConnected(this)) {
			adapter = new ProductAdapter(this, products, productTotal);
			adapter.setCheckChangeListener(checkListener);
			listView.setAdapter(adapter);
			loadProducts(true);
		} else {
			ToastUtil.showNetworkError(this);
			refreshEmptyView();
		}
		initListeners();
	}

	public void initListeners() {
		// 滚动事件处理初始化
		clearButton.setOnClickListener(clickListener);
		listView.setOnRefreshListener(new PullDownRefreshListener(this));
		listView.setOnLastItemVisibleListener(new LoadMoreListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));
		searchInput.setOnEditorActionListener(new SearchEditorListener(this));
	}

	/**
	 * The request uses the current page and keyword fields, so callers set those first. The
	 * response goes to requestCallback.
	 */
	public void loadProducts(boolean showDialog) {
		int guiderId = AppPrefs.cachedGuider.getGuiderId();
		loading = showDialog;
		// 加载商品备选项
		GuiderApi.getInstance().getNewGuiderProduct("" + guiderId, page, "0", "0", keyword, 0, 0, requestCallback);
	}

	/**
	 * Marks the end of the data and adds a footer, and each call adds another one.
	 */
	final void addNoDataFooter() {
		noMoreData = true; // 没有更多数据
		View noDataView = LayoutInflater.from(this).inflate(R.layout.list_nodata, null);
		listView.getRefreshableView().addFooterView(noDataView);

	}

	/**
	 * Result code 2 matches REQUEST_SELECT_PRODUCTS in the adding screen, which reads the same
	 * "shoppingdetels" key.
	 */
	public void finishWithResult() {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("shoppingdetels", getSelectedProducts());
		setResult(2, resultIntent);
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	private void addSelectedProducts(List<ProductInfoBean> selected) {
		ProductInfoBean info = null;
		for (int i = 0; i < selected.size(); i++) {
			info = selected.get(i);
			String key = String.valueOf(info.getLocalItemId());
			if (selectedMap.get(key) == null) {
				selectedMap.put(key, info);
				selectedKeys.add(key);
				LogUtil.log("check:add array");
			}
		}
	}

	/**
	 * Builds the list in selectedKeys order and skips any key no longer in the map.
	 */
	private ArrayList<ProductInfoBean> getSelectedProducts() {
		ArrayList<ProductInfoBean> products = new ArrayList<ProductInfoBean>();
		String key;
		for (int i = 0; i < selectedKeys.size(); i++) {
			key = selectedKeys.get(i);
			if (selectedMap.get(key) != null) {
				products.add(selectedMap.get(key));
			}
		}
		return products;
	}

	/**
	 * Shows the empty layout in place of the list whenever products has no entries.
	 */
	final void refreshEmptyView() {
		if (products.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyLayout.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 stops a held back key from finishing more than once. Leaving this
		// way sets no result, so the caller gets null data.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
		return false;
	}
}
