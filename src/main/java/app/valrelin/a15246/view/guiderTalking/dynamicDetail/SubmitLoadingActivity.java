/*
 * Progress screen that uploads the chosen pictures and then publishes a post or sends a group
 * image message. initView reads the "photos" extra and picks the bitmap list:
 * BitmapLoader.bitmapList for "yesphoto" and "sendAllCamera", and BitmapLoader.bitmapCache
 * otherwise. Any unlisted source, such as "nophoto", also loads the info bean and product ids. The
 * first bitmap is shown, Base64-encoded and either sent as a message or uploaded, with
 * ImageUploadCallback, PublishCallback and GroupSendCallback receiving the replies. Leaving by
 * back clears every static BitmapLoader collection.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.ProductInfoBean;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailAddingInfoBean;
import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

import com.alibaba.fastjson.JSONObject;
import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SubmitLoadingActivity extends BaseActivity implements View.OnClickListener {
	ImageView imageView;
	ProgressBar progressBar;
	TextView percentText;
	public String groupId, tagIds;
	DynamicDetailAddingInfoBean infoBean;
	File imageFile;
	boolean backPressed;
	int retryCount;
	List<Bitmap> bitmaps;
	private ArrayList<ProductInfoBean> productList;
	/**
	 * Index into bitmaps of the picture being shown and sent. initView uses entry 0.
	 */
	int currentIndex = 0;
	StringBuffer pathBuffer = new StringBuffer();
	/** 商品id的 */
	private StringBuffer productBuffer = new StringBuffer();
	/** 商品集合 */
	String productIds = "";

	String tempUrl = "";

	String photoSource = "";
	private String toUser;

	/**
	 * Messages to this handler are processed by SubmitLoadingHandler, which holds this activity.
	 */
	Handler handler = new SubmitLoadingHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_published_state, R.layout.title_default);
	}

	@Override
	public void initView() {
		super.initView();
		((TextView) findViewById(R.id.tv_title)).setText("发表中...");
		findViewById(R.id.ibt_back).setOnClickListener(this);

		progressBar = (ProgressBar) findViewById(R.id.pb_publising_publishstate);
		percentText = (TextView) findViewById(R.id.tv_publishpercent_publishstate);
		imageView = (ImageView) findViewById(R.id.img_publishimg_publishstate);
		Intent intent = getIntent();
		photoSource = intent.getStringExtra("photos");//有照片，没照片
		tagIds = intent.getStringExtra("tagIds");
		groupId = intent.getStringExtra("groupId");
		toUser = intent.getStringExtra("toUser");
		// photoSource must be non-null, since equals is called on it here. An intent without the
		// "photos" extra fails before the try block.
		if (photoSource.equals("yesphoto") || photoSource.equals("sendAllCamera")) {
			bitmaps = BitmapLoader.bitmapList;
		} else if (photoSource.equals("photopic") || photoSource.equals("sendAllPhoto")) {
			bitmaps = BitmapLoader.bitmapCache; //图片缓存
		} else {
			// Only this branch reads the post text and products, and buildProductIds needs
			// ductInfoList to be present.
			infoBean = (DynamicDetailAddingInfoBean) intent.getSerializableExtra("info");
			productList = (ArrayList<ProductInfoBean>) intent.getSerializableExtra("ductInfoList");
			buildProductIds(productList);
			bitmaps = BitmapLoader.bitmapCache;    //图片缓存
		}

		try {
			// An empty list throws here, and the catch sends it down the same error-and-exit path
			// as a null bitmap.
			Bitmap picBitmap = bitmaps.get(currentIndex);
			if (picBitmap == null) {
				showImageErrorAndExit();
				return;
			}
			imageView.setImageBitmap(picBitmap);
			String picString = BitmapUtils.toBase64(picBitmap, 75);

			// The group-send sources send the picture as a message. Every other source, "yesphoto"
			// included, uploads it as a single image.
			if (photoSource.equals("sendAllPhoto") || photoSource.equals("sendAllCamera")) {
				sendAllPictures(picString, "");
			} else if (photoSource.equals("yesphoto")) {
				uploadSingleImage(picString);
			} else {
				uploadSingleImage(picString);
			}
		} catch (Exception e) {
			showImageErrorAndExit();
		}
	}

	/** 显示图片错误并退出 */
	private void showImageErrorAndExit() {
		// Ends in returnToGuiderTalking, so the caller receives result code 8.
		ToastUtil.showLongToast(this, "图片像素太差，请重新选择图片！");
		clearSelectedImages();
		returnToGuiderTalking();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ibt_back:
				// Only "sendAllPhoto" asks before leaving. Every other source clears the pictures
				// and leaves at once.
				if (photoSource.equals("sendAllPhoto")) {
					showExitConfirm();
				} else {
					backPressed = true;
					GuiderApi.getInstance().register(this);
					clearSelectedImages();
					finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
				break;

			default:
				break;
		}
	}

	/** 清除所有选中的图片 */
	final void clearSelectedImages() {
		// Every static BitmapLoader collection is emptied, which also empties the lists the adding
		// screen reads.
		if (BitmapLoader.bitmapCache.size() > 0) {
			BitmapLoader.bitmapCache.clear();
		}
		if (BitmapLoader.pathList.size() > 0) {
			BitmapLoader.pathList.clear();
		}
		if (BitmapLoader.thumbBitmaps.size() > 0) {
			BitmapLoader.thumbBitmaps.clear();
		}
		BitmapLoader.bitmapList.clear();
	}

	public static final int MODE_NONE = 0X00;

	public static final int MODE_SELECTED = 0X01;

	/** 商品id的整理 */
	private void buildProductIds(ArrayList<ProductInfoBean> selectedProducts) {
		// Joins entries as "id,type" followed by the four-character separator "~#a6", then cuts
		// the trailing separator. For example, two products give "11,1~#a622,2". An empty list
		// leaves productIds as "".
		for (int i = 0; i < selectedProducts.size(); i++) {
			ProductInfoBean product = selectedProducts.get(i);
			productBuffer.append(product.getLocalItemId() + "," + product.getItemType() + "~#a6");
		}
		if (productBuffer.length() > 4) {
			productIds = new String(productBuffer.substring(0, productBuffer.length() - 4));
		}
	}

	/** 上传单张图片 */
	final void uploadSingleImage(String imageData) {
		String mode = "0";
		// The mode is "1" for "photopic" and "yesphoto" and "0" for every other source. The total
		// bitmap count goes to the callback.
		if (photoSource.equals("photopic") || photoSource.equals("yesphoto")) {
			mode = "1";
		} else {
			mode = "0";
		}
		requestUpload(imageData, mode, bitmaps.size());
	}

	private void requestUpload(String imageData, String mode, int size) {
		GuiderApi.getInstance().postGuiderPostImage(new ImageUploadCallback(this, this, size), imageData, mode);
	}

	/** 返回导购说说 */
	final void returnToGuiderTalking() {
		// Returns result code 8 with a "backway" extra, and the image-error path ends here.
		Intent intent = new Intent(this, GuiderTalkingActivity.class);
		intent.putExtra("backway", "backway");
		setResult(8, intent);
		finishAnimated();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key-down is handled, and false is returned for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (photoSource.equals("sendAllPhoto")) {
				showExitConfirm();
			} else {
				backPressed = true;
				clearSelectedImages();
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		}
		return false;
	}

	void sendWithGuider(String message, String productIds, String imageUrls) {
		// Posts with the guider id from AppPrefs.cachedGuider, and PublishCallback keeps the
		// message text.
		int guiderId = AppPrefs.cachedGuider.getGuiderId();
		GuiderApi.getInstance().commitGuiderDynamic(guiderId, message, productIds, imageUrls,
				new PublishCallback(this, this, message));
	}

	void sendAllPictures(String imageData, String extra) {
		String targetId = "";
		int type;// 类型
		// The target is the first non-empty value among tagIds, groupId and toUser, giving type 0,
		// 1 or 2. When all three are empty, type stays 0 and targetId becomes tagIds.
		if (!StringUtils.isEmpty(tagIds)) {
			type = 0;
		} else if (!StringUtils.isEmpty(groupId)) {
			type = 1;
		} else if (!StringUtils.isEmpty(toUser)) {
			type = 2;
		} else {
			type = 0;
		}
		if (type == 0) {
			targetId = tagIds;
		} else if (type == 1) {
			targetId = groupId;
		} else if (type == 2) {
			targetId = toUser;
		}
		JSONObject object = new JSONObject();
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		// The name uses the local time with dashes, spaces and colons removed, giving sendAllPic_
		// plus 14 digits and .jpg.
		object.put("imageName", "sendAllPic_" + time.replace("-", "").replace(" ", "").replace(":", "") + ".jpg");
		object.put("imageData", imageData);
		// The JSON holding the name and the Base64 data is sent as an "RC:ImgMsg" message with the
		// type as a string, and GroupSendCallback handles the reply.
		GuiderApi.getInstance().sendNewGroupMsg("", "", object.toJSONString(), "RC:ImgMsg", Integer.toString(type), targetId, 0,
				new GroupSendCallback(this, this));
	}

	/** 提示确认退出 */
	private void showExitConfirm() {
		// Confirm hands off to CancelSubmitDialogListener and cancel to DismissDialogListener.
		new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("确定要退出吗？")
				.setPositiveButton("确定", new CancelSubmitDialogListener(this))
				.setNegativeButton("取消", new DismissDialogListener(this)).show();
	}
}
