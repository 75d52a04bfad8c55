/*
 * A screen for writing a new share post with text, up to nine images and a set of linked products.
 * Image state lives in BitmapLoader's static collections: camera results add to pathList, and
 * ImageGridAdapter's refresh starts a BitmapLoadTask thread. Message 1 to ImageHandler redraws the
 * image grid on the main thread. Products come back from the picker screen through
 * onActivityResult with request code 2, and they fill a second grid and a red count. Click, text,
 * dialog and camera handling sit in separate listener classes built with this activity. The back
 * key clears the static image state so the next visit starts empty.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.ProductInfoBean;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.file.FileConfig;
import com.sylarix.androidframe.common.file.StorageUtils;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.common.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressLint("SimpleDateFormat")
public class DynamicDetailAddingActivity extends BaseActivity {

	private static final String LOG_TAG = "NewCompilerActivity";
	/**
	 * Created on the first showPickerDialog call and reused after that.
	 */
	private ChooserDialog pickerDialog;
	/** 初始化图片选择弹出框 **/
	View.OnClickListener clickListener = new AddingClickListener(this);
	private TextView rightButton;
	/** 右上角的“发布”按钮 **/
	EditText titleInput;
	/** 分享主题 **/
	ImageView addIconView;
	/** 添加图标和提示按钮 **/
	ExactlyGridView imageGrid;
	/** 展示要发布的图片 **/
	DynamicDetailAddingActivity.ImageGridAdapter imageAdapter;
	/** 要发布相册的Adapter **/
	TextView numberText;
	/** 输入字数限制 **/
	ShoppingGridAdapter productAdapter;
	/** 购物篮Adapter **/
	TextView countText;
	/** 用于保存添加到购物篮的商品数量 **/
	ImageHandler imageHandler;
	private LayoutInflater inflater;

	boolean submitting;

	private ExactlyGridView productGrid;
	/** 用于显示选择的商品 **/
	private static final int REQUEST_CAMERA = 0;
	/** 上传系统默认相机请求的返回Code **/
	public static final int REQUEST_SELECT_PRODUCTS = 2;
	/** 上传选择商品的返回Code **/
	public static final int REQUEST_UPLOAD = 3;
	/** 上传文件后销毁返回Code **/
	private ProgressDialog progressDialog;
	/** 存储用于上传结果的 **/
	private String cameraPhotoPath = "";
	/** 上传相机的路径 **/
	private ImageCaptureHelper imagePicker;
	/** 图片选择工具类 **/
	LinkedHashMap<String, Bitmap> bitmapCache = new LinkedHashMap<String, Bitmap>();
	/** 缓存Map **/
	ArrayList<ProductInfoBean> selectedProducts = new ArrayList<ProductInfoBean>();
	/** 存选择的商品信息 **/
	CharSequence inputText = "";
	/** 输入框里的文字 **/
	String imageDir;
	ArrayList<BaseModel> attachments = new ArrayList<BaseModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class takes both the content and title layouts. initData's initGrids uses
		// addIconView and rightButton, so initViews must run before initData.
		super.initActivity(savedInstanceState, R.layout.activity_newdynamic, R.layout.title_default);
	}

	@Override
	public void initViews() {
		super.initViews();
		imageHandler = new ImageHandler(this);
		inflater = LayoutInflater.from(getApplicationContext());
		findViewById(R.id.ll_addshop).setOnClickListener(clickListener);
		((ImageButton) findViewById(R.id.ibt_back)).setOnClickListener(clickListener);
		((TextView) findViewById(R.id.tv_title)).setText("发布分享");
		countText = (TextView) findViewById(R.id.tv_numshopping);
		// For an empty basket this is "0 件" (length 4), and end index 2 colours "0 " red. The
		// count after a product pick uses "件" with no space and an end of length minus 1.
		String countString = selectedProducts.size() + " 件";
		SpannableStringBuilder strBuilder = buildHighlightedText(0, countString, countString.length() - 2);
		countText.setText(strBuilder);
		rightButton = (TextView) findViewById(R.id.tv_rightBtn);
		// 右上角的发送按钮
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("发布");
		// 文字输入框
		titleInput = (EditText) findViewById(R.id.et_inputTitle);
		addIconView = (ImageView) findViewById(R.id.iv_showicon);
		// 展示选择照片的Grid
		imageGrid = (ExactlyGridView) findViewById(R.id.gv_data);
		// 关联商品Grid
		productGrid = (ExactlyGridView) findViewById(R.id.gv_shoping);
		numberText = (TextView) findViewById(R.id.et_num_tv);
		titleInput.addTextChangedListener(new ContentLengthWatcher(this));
		imagePicker = new ImageCaptureHelper(this, "/VALRELIN");
		imagePicker.setCallback(new ImageUploadCallback2(this));
	}

	@Override
	public void initData() {
		super.initData();
		// The no-argument Handler posts to the looper of the thread running initData, and the
		// runnable runs one second later.
		new Handler().postDelayed(new ActivityRefreshRunnable(this), 1000);
		initGrids();
		FileConfig options = new FileConfig();
		// 实例化Option并设置属性
		options.setType(FileConfig.TYPE_IMAGE_CACHE);
		// imageDir is the directory StorageUtils returns for this config.
		File baseDir = StorageUtils.getDir(this, options);
		imageDir = baseDir.getAbsolutePath();
	}

	final void showPickerDialog() {
		if (pickerDialog == null) {
			pickerDialog = new ChooserDialog(this, imagePicker);
		}
		pickerDialog.show();
	}

	/**
	 * The async bitmap load starts before the adapter is attached. getCount reads bitmapCache
	 * live, so the grid shows whatever has loaded and refreshes when ImageHandler gets message 1.
	 */
	public void initGrids() {
		// 初始化添加图片所用到的Grid
		LogUtil.e(LOG_TAG, "--------开始=" + BitmapLoader.bitmapCache.size());
		addIconView.setOnClickListener(clickListener);
		imageAdapter = new DynamicDetailAddingActivity.ImageGridAdapter(this);
		imageAdapter.refresh();
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new GridItemClickListener(this));
		rightButton.setOnClickListener(new PublishClickListener(this));
	}

	/***
	 * 清理已选图片和缓存
	 */
	final void clearSelection() {
		if (BitmapLoader.bitmapCache.size() > 0) {
			BitmapLoader.bitmapCache.clear();
		}
		if (attachments.size() > 0) {
			attachments.clear();
		}
		if (BitmapLoader.pathList.size() > 0) {
			BitmapLoader.pathList.clear();
		}
		if (BitmapLoader.thumbBitmaps.size() > 0) {
			BitmapLoader.thumbBitmaps.clear();
		}
		if (bitmapCache.size() > 0) {
			bitmapCache.clear();
		}
	}

	public String sanitize(String content) {
		if (content == null) {
			return "";
		}
		for (int i = content.length() - 1; i > 0; i--) {
			content.charAt(i);
		}
		return null;
	}

	/**
	 * The target path is saved before the camera starts so onActivityResult can add it to
	 * pathList. "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes to that file.
	 * Files are named by the current time in milliseconds.
	 */
	public void openCamera() {
		// 调用系统相机拍照，照片保存到外部存储的 myimage 目录
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		File file = new File(Environment.getExternalStorageDirectory() + "/myimage/",
				String.valueOf(System.currentTimeMillis()) + ".jpg");
		// Creates the myimage directory so the camera has somewhere to write the file.
		file.getParentFile().mkdirs();
		cameraPhotoPath = file.getPath();
		intent.putExtra("output", Uri.fromFile(file));
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * One cell per loaded bitmap plus a trailing add cell. Example: 3 bitmaps give 4 cells, with
	 * positions 0–2 as images and 3 as the add icon. At 9 bitmaps, the add cell at position 9 is
	 * hidden, which caps the grid at nine.
	 */
	@SuppressLint({ "HandlerLeak", "InflateParams" })
	class ImageGridAdapter extends BaseAdapter {
		/** Lets BitmapLoadTask reach the page through the adapter. */
		final DynamicDetailAddingActivity activity = DynamicDetailAddingActivity.this;

		private int selectedPosition = -1;
		/**
		 * 选中的位置
		 **/

		private boolean selected;

		public ImageGridAdapter(Context context) {
			super();
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		final void refresh() {
			loadImagesAsync();
		}

		@Override
		public int getCount() {
			return BitmapLoader.bitmapCache.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
		}

		public int getSelectedPosition() {
			return selectedPosition;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
			}

			ImageView itemImage = (ImageView) ViewHolder.get(convertView, R.id.item_grida_image);
			itemImage.setVisibility(View.VISIBLE);
			ImageView deleteImage = (ImageView) ViewHolder.get(convertView, R.id.iv_deleter);
			// The position tag tells the shared clickListener which image to delete. The add cell
			// gets a tag too, but its delete icon is invisible.
			deleteImage.setTag(position);
			deleteImage.setOnClickListener(clickListener);
			// 设置删除事件
			if (position == BitmapLoader.bitmapCache.size()) {
				// 添加图标按钮
				deleteImage.setVisibility(View.INVISIBLE);
				itemImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_addicon));
				if (position == 9) {
					// 如果选择9张图片
					itemImage.setVisibility(View.GONE);
				}
			} else {
				deleteImage.setVisibility(View.VISIBLE);
				itemImage.setImageBitmap(BitmapLoader.bitmapCache.get(position));
				// 加载图片到View
			}
			return convertView;
		}

		// Bitmaps load off the main thread, and the grid updates later through ImageHandler.
		public void loadImagesAsync() {
			// 该线程加载图片等不占用界面资源
			new Thread(new BitmapLoadTask(this)).start();
		}

	}

	/**
	 * One cell per picked product: the picture loads from the product's URL with list_nopic as its
	 * placeholder, and the delete icon is tagged with the position for clickListener.
	 */
	class ShoppingGridAdapter extends BaseListAdapter<ProductInfoBean> {

		public ShoppingGridAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ProductInfoBean bean = getItem(position);
			LogUtil.e(LOG_TAG, "------ductInfoList==getview------" + selectedProducts.size());
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_shopping, null);
			}

			ImageView itemImageview = (ImageView) ViewHolder.get(convertView, R.id.iv_shopping);
			ImageView delImageView = (ImageView) ViewHolder.get(convertView, R.id.iv_delshopping);
			delImageView.setTag(position);
			delImageView.setOnClickListener(clickListener);
			ImageLoaderManager.getInstance().display(bean.getPicUrl(), R.drawable.list_nopic, itemImageview);
			return convertView;
		}
	}

	/**
	 * 弹出提示对话框：继续发布或添加关联商品
	 * 
	 * @param message
	 *            信息
	 */
	void showConfirmDialog(final int position, String message) {
		new AlertDialog.Builder(this).setTitle("提示").setMessage(message).setPositiveButton("继续发布", new ContinuePostDialogListener(this))
				.setNegativeButton("添加关联商品", new AddProductDialogListener(this)).show();
	}

	/**
	 * Colours the characters from startIndex up to, but not including, endIndex red. Note the
	 * argument order: start, text, end. SPAN_EXCLUSIVE_INCLUSIVE means text typed at the end of
	 * the span would also be red.
	 */
	SpannableStringBuilder buildHighlightedText(int startIndex, String message, int endIndex) {
		SpannableStringBuilder builder = new SpannableStringBuilder(message);
		ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
		builder.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return builder;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishAnimated();
			// Clearing runs after finishAnimated, so the static image lists are empty before this
			// screen is next opened.
			clearSelection();
		}
		return false;
	}

	/**
	 * 处理图片加载完成的消息
	 * 
	 */
	class ImageHandler extends Handler {

		private WeakReference<DynamicDetailAddingActivity> activityRef;

		public ImageHandler(DynamicDetailAddingActivity activity) {
			activityRef = new WeakReference<DynamicDetailAddingActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			DynamicDetailAddingActivity activity = activityRef.get();
			if (activity != null) {
				switch (msg.what) {
				case 1:
					// gridView显示图片
					LogUtil.e(LOG_TAG, "--------Bimp.drr.size()=" + BitmapLoader.pathList.size());
					if (BitmapLoader.bitmapCache.size() > 0) {
						addIconView.setVisibility(View.GONE);
						imageGrid.setVisibility(View.VISIBLE);
					}
					imageAdapter.notifyDataSetChanged();
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.e(LOG_TAG, "--------requestCode=" + requestCode + ";resultCode=" + resultCode);
		switch (requestCode) {
		// 该部分处理选择相机文件
		case REQUEST_CAMERA:
			// 相机
			if (BitmapLoader.pathList.size() < 9) {
				if (resultCode == RESULT_OK) {
					BitmapLoader.pathList.add(cameraPhotoPath);
				}
			}
			break;
		// The previous selection is replaced with the list the picker returns under
		// "shoppingdetels", shown in a new adapter. With null data, the method returns early: the
		// selection stays cleared and imagePicker.handleResult is skipped.
		case REQUEST_SELECT_PRODUCTS:
			// 选择商品
			if (selectedProducts != null) {
				selectedProducts.clear();
			}
			productAdapter = new ShoppingGridAdapter(getApplicationContext());
			productAdapter.clear();
			if (data != null) {
				selectedProducts = (ArrayList<ProductInfoBean>) data.getSerializableExtra("shoppingdetels");
				productAdapter.addData(selectedProducts);
				if (productGrid != null) {
					productGrid.setAdapter(productAdapter);
				}
				String countString = selectedProducts.size() + "件";
				// Example: "3件" has length 2, so only the "3" is red.
				SpannableStringBuilder strBuilder = buildHighlightedText(0, countString, countString.length() - 1);
				countText.setText(strBuilder);

			} else {
				return;
			}
			break;
		case REQUEST_UPLOAD:
			// 发送文件完成的对话框
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			if (imageAdapter != null) {
				imageAdapter.refresh();
			}
			if (BitmapLoader.bitmapCache.size() > 0) {
				addIconView.setVisibility(View.GONE);
				imageGrid.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
		// Every request code reaches this call, except the product branch when data is null.
		imagePicker.handleResult(data, requestCode);
		// 处理回调
	}

}
