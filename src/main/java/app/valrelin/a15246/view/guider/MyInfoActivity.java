/*
 * Screen where a guider views and edits their own profile. loadData fetches it from the server
 * through GuiderInfoLoadCallback, or uses the cached guider when offline or on failure, and
 * fillViews copies the GuiderBean into the form. Gender comes from a context menu, the area from a
 * popup AreaPicker handled by AreaPickerCallback, and the avatar or WeChat QR code from an image
 * chooser whose crop AvatarCropCallback routes by isEditingLogo. The save button runs
 * validateAndSave, which writes the form into guiderBean and submits it; GuiderInfoSaveCallback
 * then caches it and closes the screen.
 */
package app.valrelin.a15246.view.guider;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.GuiderNames;
import app.valrelin.a15246.model.javabean.login.GuiderBean;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.distribution.ContactInviterDialog;

import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.wheelview.AreaPicker;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.validate.IdCardValidator;
import com.sylarix.androidframe.customView.loading.LoadingDialog;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;
import com.umeng.analytics.MobclickAgent;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {
	protected static final String TAG = "MyInfoActivity";

	/**
	 * Used as context menu item ids by onCreateContextMenu and onContextItemSelected; they are not
	 * the gender codes stored in the bean, which are "y" and "x".
	 */
	public static final int GENDER_FEMALE = 1;
	public static final int GENDER_MALE = 2;

	public static final int REQUEST_CODE_PICK = 6;
	public static final int MAX_IMAGE_SIZE = 8;

	private RelativeLayout wechatCodeLayout, cityLayout, genderLayout;
	private ImageCaptureHelper imageChooser;
	private ChooserDialog imageChooserDialog;
	private TextView vipLevelText, realNameText, mobileText,
			copyCodeText, genderText, wechatCodeTipsText;
	TextView cityText, uploadText;
	private EditText wechatCodeEdit, nameEdit, phoneEdit, addressEdit,
			idCardEdit;
	private ImageView logoImage;
	ImageView wechatCodeImage;
	private RelativeLayout inviteCodeContainer,inviteCodeLayout;
	private TextView inviteCodeText, inviterNameText;
	private AreaPicker areaPicker;
	private PopupWindow popupWindow;

	EditText nicknameEdit;

	/**
	 * Chooses where the next cropped image goes: true for the avatar, false for the WeChat QR
	 * code. onClick sets it before opening the chooser and AvatarCropCallback reads it.
	 */
	boolean isEditingLogo = true;
	/**
	 * Last known logo and shop background URLs from fillViews; validateAndSave copies them into
	 * guiderBean so a save sends the current images.
	 */
	String guiderLogoUrl = "";
	private String shopBackUrl = "";
	String wechatQrCodeUrl = "";
	ImageView avatarImage;
	/**
	 * Set by uploadAvatar; while true, submitGuiderInfo refuses to save and shows a wait message.
	 */
	boolean isUploadingAvatar = false;
	/**
	 * Filled by GuiderInfoLoadCallback and passed as-is to updateGuiderInfo; no view on this
	 * screen edits it.
	 */
	String guiderSignature;
	// page data
	GuiderBean guiderBean = new GuiderBean();

	// callback
	HttpCallback loadCallback;
	HttpCallback saveCallback;

	/**
	 * Both callbacks are built once per activity instance and reused for every load and save
	 * request; the save callback is created with showProgress false.
	 */
	public MyInfoActivity() {
		loadCallback = new GuiderInfoLoadCallback(this, this);
		saveCallback = new GuiderInfoSaveCallback(this, this, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_my_info,R.layout.title_default);
	}

	@Override
	public void initViews() {
		super.initViews();
		initTitleBar();
		// Runs before any request here; loadGuiderInfo, submitGuiderInfo and AvatarCropCallback
		// all read AppPrefs.cachedGuider.
		AppPrefs.loadGuider();

		realNameText = (TextView) findViewById(R.id.tv_guiderRealName);
		mobileText = (TextView) findViewById(R.id.tv_mobile);

		// my page elements
		avatarImage = (ImageView) findViewById(R.id.my_info_image);
		avatarImage.setOnClickListener(this);
		logoImage = (ImageView) findViewById(R.id.iv_guiderLogo);
		logoImage.setOnClickListener(this);
		nameEdit = (EditText) findViewById(R.id.et_name);
		nicknameEdit = (EditText) findViewById(R.id.et_nickname);
		// Limits the nickname to 15 characters as it is typed.
		nicknameEdit.addTextChangedListener(new NicknameLengthWatcher(this));
		genderText = (TextView) findViewById(R.id.tv_gender);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		cityText = (TextView) findViewById(R.id.et_city);
		addressEdit = (EditText) findViewById(R.id.et_address);
		idCardEdit = (EditText) findViewById(R.id.et_idcard);
		genderLayout = (RelativeLayout) findViewById(R.id.rtlt_gender);
		genderLayout.setOnClickListener(this);
		cityLayout = (RelativeLayout) findViewById(R.id.rtlt_city);
		cityLayout.setOnClickListener(this);
		// Lets the gender row show the menu built in onCreateContextMenu; onClick also opens it on
		// a plain tap.
		registerForContextMenu(genderLayout);
		vipLevelText = (TextView) findViewById(R.id.vip_level_tv);
		wechatCodeTipsText = (TextView) findViewById(R.id.tv_wechat_code_tips);
		wechatCodeEdit = (EditText) findViewById(R.id.myinfo_wx_code_et);
		copyCodeText = (TextView) findViewById(R.id.my_code_copy_tv);
		copyCodeText.setOnClickListener(this);
		avatarImage.setOnClickListener(this);

		wechatCodeLayout = (RelativeLayout) findViewById(R.id.rtlt_wechat_code);
		wechatCodeLayout.setOnClickListener(this);
		uploadText = (TextView) findViewById(R.id.upload_tv);
		wechatCodeImage = (ImageView) findViewById(R.id.code_iv);

		// my invite code
		inviteCodeContainer = (RelativeLayout) findViewById(R.id.rtlt_my_invite_code);
		inviteCodeText = (TextView) findViewById(R.id.my_invite_code_tv);
		inviteCodeLayout = (RelativeLayout) findViewById(R.id.rtlt_my_inviter);
		inviteCodeLayout.setOnClickListener(this);
		inviterNameText = (TextView) findViewById(R.id.my_inviter_tv);

		// init image chooser
		imageChooser = new ImageCaptureHelper(this, "/VALRELIN");
		imageChooser.setCropEnabled(true);
		imageChooser.setCallback(new AvatarCropCallback(this));
	}

	private void initTitleBar() {
		TextView titleTv = (TextView) findViewById(R.id.tv_title);
		titleTv.setText("我的资料");
		titleTv.setTextSize(20);

		ImageButton backBtn = (ImageButton) findViewById(R.id.ibt_back);
		backBtn.setOnClickListener(this);
		backBtn.setVisibility(View.VISIBLE);

		TextView tvRightBtn = (TextView) findViewById(R.id.tv_rightBtn);
		tvRightBtn.setText("保存");
		// Hidden until GuiderInfoLoadCallback shows it after a successful load, so the form cannot
		// be saved through it before then.
		tvRightBtn.setVisibility(View.GONE);
		tvRightBtn.setOnClickListener(this);
	}

	@Override
	public void loadData() {
		super.loadData();
		// When offline, the screen shows the cached guider and a network error toast, and it makes
		// no request.
		if (NetworkUtils.isNetworkAvailable(this)) {
			loadGuiderInfo();
		} else {
			loadLocalGuider();
			ToastUtil.showNetworkError(this);
		}
	}

	/**
	 * Replaces guiderBean with the locally saved guider and refills the form; used for the offline
	 * path and by GuiderInfoLoadCallback on any failure.
	 */
	final void loadLocalGuider() {
		guiderBean = AppPrefs.getGuider();
		fillViews(guiderBean);
	}

	public void loadGuiderInfo() {
		// The guider id comes from AppPrefs.cachedGuider; the reply goes to loadCallback.
		GuiderApi.getInstance().getGuiderPrivateInfo(
				AppPrefs.cachedGuider.getGuiderId(), loadCallback);
	}

	/**
	 * Copies a GuiderBean into the form. Most fields are only written when the bean's value is
	 * non-empty, so an empty value leaves whatever text the view already held. Name, phone, area,
	 * address and ID card fall back to hints instead.
	 */
	void fillViews(GuiderBean data) {
		realNameText.setText(GuiderNames.getGuiderDisplayName(data));
		if (!StringUtils.isEmpty(data.getMobile())) {
			mobileText.setText("绑定手机：" + data.getMobile());
		}

		if (!StringUtils.isEmpty(data.getGuiderNick())) {
			nicknameEdit.setText(data.getGuiderNick());
		}

		if (!StringUtils.isEmpty(data.getAddress())) {
			addressEdit.setText(data.getAddress());
		}

		if (!StringUtils.isEmpty(data.getCardNo())) {
			idCardEdit.setText(data.getCardNo());
		}

		// A stored real name is shown read-only by making the field unfocusable; with no name the
		// field stays editable.
		if (StringUtils.isEmpty(data.getName())) {
			nameEdit.setFocusable(true);
			nameEdit.setHint("请输入您的姓名");
		} else {
			nameEdit.setText(data.getName().trim());
			nameEdit.setFocusable(false);
		}
		if (StringUtils.isEmpty(data.getMobile())) {
			phoneEdit.setHint("请输入手机号码");
		} else {
			phoneEdit.setText(data.getMobile());
		}

		// Compared in upper case, so both the "y"/"x" codes written by validateAndSave and "Y"/"X"
		// match; any other code leaves the gender text unchanged.
		if (data.getGender().toUpperCase().equals("Y")) {
			genderText.setText("男");
		} else if (data.getGender().toUpperCase().equals("X")) {
			genderText.setText("女");
		}

		if (!StringUtils.isEmpty(data.getProvice()) && !StringUtils.isEmpty(data.getCity())
				&& !StringUtils.isEmpty(data.getProvice()) && !StringUtils.isEmpty(data.getCity())) {
			// Writes "province city district" with single spaces. validateAndSave splits on these
			// spaces; an empty district leaves two parts after its trim.
			cityText.setText(data.getProvice() + " " + data.getCity() + " "
					+ data.getDistrict());
		} else {
			cityText.setHint("请选择所在地区");
		}

		if (StringUtils.isEmpty(data.getAddress())) {
			addressEdit.setHint("请填写您的详细地址");
		} else {
			addressEdit.setText(data.getAddress());
		}

		if (StringUtils.isEmpty(data.getCardNo())) {
			idCardEdit.setHint("请填写您的证件号码");
		} else {
			idCardEdit.setText(data.getCardNo());
		}

		// The URL is remembered in guiderLogoUrl so a later save sends the same logo.
		if (!StringUtils.isEmpty(data.getGuiderLogo())) {
			guiderLogoUrl = data.getGuiderLogo();
			ImageLoaderManager.getInstance().displayAvatar(data.getGuiderLogo(),
					R.drawable.img_default_guider, avatarImage);
		}

		if (!StringUtils.isEmpty(data.getGuiderShopBack())) {
			shopBackUrl = data.getGuiderShopBack();
		}

		if (!StringUtils.isEmpty(data.getVipLevel())) {
			vipLevelText.setVisibility(View.VISIBLE);
			vipLevelText.setText(data.getVipLevel());
		} else {
			vipLevelText.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(data.getWechatQrCodeUrl())) {
			uploadText.setVisibility(View.GONE);
			wechatCodeImage.setVisibility(View.VISIBLE);

			ImageLoaderManager.getInstance().displayImage(
					data.getWechatQrCodeUrl(),
					R.drawable.img_default_guider, wechatCodeImage);
		} else {
			uploadText.setVisibility(View.VISIBLE);
			wechatCodeImage.setVisibility(View.GONE);
		}

		if (!StringUtils.isEmpty(data.getGuiderCode())) {
			inviteCodeContainer.setVisibility(View.VISIBLE);
			inviteCodeText.setText(data.getGuiderCode());
		}

		if (!StringUtils.isEmpty(data.getInvitGuiderName())) {
			inviteCodeLayout.setVisibility(View.VISIBLE);
			inviterNameText.setText(data.getInvitGuiderName());
		} else {
			inviterNameText.setText("");
		}

		// The arrow icon appears only when there is an inviter QR code, the same condition onClick
		// requires before opening the contact dialog.
		if (!StringUtils.isEmpty(data.getInvitWechatQrCodeUrl())) {
			inviterNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
					R.drawable.ic_to, 0);
		} else {
			inviterNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}

		String alias = AppPrefs.getGuiderAlias(this);
		alias = StringUtils.isEmpty(alias) ? "导购" : alias;
		wechatCodeTipsText.setText("方便邀请人或直属" + alias + "与您联系");

		if (!StringUtils.isEmpty(data.getWechatNumber())) {
			wechatCodeEdit.setText(data.getWechatNumber());
		}
	}

	/**
	 * Builds the AreaPicker once and reuses it, but creates a new focusable PopupWindow whenever
	 * the picker is not already showing; a call while it is showing does nothing.
	 */
	public void showCityPicker() {
		if (popupWindow == null || !popupWindow.isShowing()) {
			if (areaPicker == null) {
				areaPicker = new AreaPicker(this);
				areaPicker.setListener(new AreaPickerCallback(this));
			}
			popupWindow = new PopupWindow(areaPicker.getView(), LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT, true);
			popupWindow.setOutsideTouchable(true);
			// 设置背景
			Drawable d = getResources().getDrawable(R.color.viewfinder_mask);
			popupWindow.setBackgroundDrawable(d);
			popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			popupWindow.setAnimationStyle(R.style.PopupAnimation);
			popupWindow.showAtLocation(findViewById(R.id.my_info_root),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The ids must match the items added in onCreateContextMenu. Any other id leaves the
		// gender unchanged.
		switch (item.getItemId()) {

		case GENDER_FEMALE:
			genderText.setText("女");
			break;
		case GENDER_MALE:
			genderText.setText("男");
			break;
		}
		// Returns true for every item, so the selection is treated as handled.
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(0, GENDER_FEMALE, 0, "女");
		menu.add(0, GENDER_MALE, 0, "男");
	}

	/**
	 * Validates the form and, if it passes, writes it into guiderBean and submits it. A blank
	 * nickname, or one failing RegexUtils.isChineseLetterOrDigit, stops with a toast before the
	 * bean is touched. An invalid ID card stops after the other fields have already been written
	 * into guiderBean.
	 */
	private void validateAndSave() {
		String nickname = nicknameEdit.getText().toString().trim();// 获取昵称
		String name = nameEdit.getText().toString().trim();// 获取姓名
		String phone = phoneEdit.getText().toString().trim();// 获取手机号码
		// Any gender text other than "男", including an empty one, is saved as "x".
		String sex = genderText.getText().toString().trim().equals("男") ? "y"
				: "x";// 获得用户性别
		if (StringUtils.isBlank(nickname)) {
			showToast("请输入昵称!");
		} else if (!nickname.equals("") && !RegexUtils.isChineseLetterOrDigit(nickname)) {
			ToastUtil.showToast(this, "昵称仅支持中文、数字、大小写字母");
		} else {
			guiderBean.setMobile(phone);
			guiderBean.setGender(sex);
			guiderBean.setName(name);
			guiderBean.setGuiderNick(nickname);
			guiderBean.setWechatNumber(wechatCodeEdit.getText().toString());// 微信号
			// Reads the space-separated parts written by fillViews and AreaPickerCallback; a
			// missing district is sent empty.
			if (!StringUtils.isEmpty(cityText.getText().toString().trim())) {
				String[] cityInfo = cityText.getText().toString().trim()
						.split(" ");
				guiderBean.setProvice(cityInfo[0]);
				guiderBean.setCity(cityInfo[1]);
				String district = cityInfo.length > 2 ? cityInfo[2] : "";
				guiderBean.setDistrict(district);
				LogUtil.debug(TAG, cityInfo[0] + cityInfo[1] + district);
			}

			String address = addressEdit.getText().toString().trim();
			// An empty address keeps the bean's previous address, whereas an empty ID card below
			// clears the stored one.
			if (!StringUtils.isEmpty(address)) {
				guiderBean.setAddress(address);
			}
			String idCard = idCardEdit.getText().toString().trim();
			if (!StringUtils.isEmpty(idCard)) {
				if (!IdCardValidator.isValid(idCard)) {// 非身份证号码
					ToastUtil.showToast(this, "请填写正确的身份证号码！");
					return;
				} else {// 是身份证号
					guiderBean.setCardNo(idCard);// 预存身份证号码
				}
			} else {
				guiderBean.setCardNo("");// 清空身份证号码
			}

			// Image URLs come from the activity fields rather than the form, since no text view
			// holds them.
			guiderBean.setGuiderLogo(guiderLogoUrl);
			guiderBean.setGuiderShopBack(shopBackUrl);
			guiderBean.setWechatQrCodeUrl(wechatQrCodeUrl);// 微信二维码
			submitGuiderInfo(guiderBean);// 提交用户信息资料
		}
	}

	/**
	 * Refuses to send while an image upload is still running. The guider id comes from
	 * AppPrefs.cachedGuider and the signature from the guiderSignature field; every other value
	 * comes from the bean passed in.
	 */
	public void submitGuiderInfo(GuiderBean guiderBean2) {
		if (isUploadingAvatar) {
			ToastUtil.showLongToast(MyInfoActivity.this, "头像还在上传请稍候再保存！");
		} else {
			// Turns off the callback's own error toast; GuiderInfoSaveCallback.onError(HttpResult)
			// shows the server message instead.
			saveCallback.setEnableToastError(false);
			GuiderApi.getInstance().updateGuiderInfo(
					AppPrefs.cachedGuider.getGuiderId(),
					guiderBean2.getGuiderLogo(), guiderBean2.getName(), guiderBean2.getGender(),
					guiderBean2.getMobile(), guiderBean2.getProvice(),
					guiderBean2.getCity(), guiderBean2.getDistrict(),
					guiderBean2.getAddress(),
					guiderBean2.getGuiderShopBack(), guiderBean2.getGuiderNick(),
					guiderSignature, guiderBean2.getCardNo(),
					guiderBean2.getWechatQrCodeUrl(),
					guiderBean2.getWechatNumber(), saveCallback);
		}

	}

	/**
	 * Writes guiderBean to local storage and reads it straight back through loadGuider;
	 * GuiderInfoSaveCallback calls it before closing the screen.
	 */
	final void cacheGuiderInfo() {
		if (guiderBean != null) {
			AppPrefs.saveGuider(guiderBean);
			AppPrefs.loadGuider();
		}
	}

	@Override
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		switch (v.getId()) {
		case R.id.iv_guiderLogo:
		case R.id.my_info_image:
			// Both the avatar and the logo image edit the avatar; the flag tells
			// AvatarCropCallback where the crop goes.
			isEditingLogo = true;
			showImageChooser(imm);
			break;
		case R.id.rtlt_gender:
			dismissCityPicker();
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			v.showContextMenu();
			break;
		case R.id.rtlt_city:
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			// The city row does not close the popup first; showCityPicker does nothing while the
			// popup is already showing.
			showCityPicker();
			break;

		case R.id.rtlt_wechat_code:
			isEditingLogo = false;
			showImageChooser(imm);
			break;

		case R.id.my_code_copy_tv:
			if (!StringUtils.isEmpty(inviteCodeText.getText().toString())) {
				ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// 将文本内容放到系统剪贴板里。
				cm.setText(inviteCodeText.getText().toString());
				ToastUtil.showToast(MyInfoActivity.this, "复制成功");
			}
			break;

		case R.id.rtlt_my_inviter:
			// The contact dialog needs the inviter's QR code URL; without it a tap does nothing.
			if (!StringUtils.isEmpty(guiderBean.getInvitWechatQrCodeUrl())) {
				ContactInviterDialog contactInviteDialog = new ContactInviterDialog(
						this, guiderBean.getInvitGuiderName(),
						guiderBean.getInvitWechatQrCodeUrl());
				contactInviteDialog.setListener(new SaveImageCallback(this,
						contactInviteDialog));

				contactInviteDialog.show();
			}

			break;

		case R.id.tv_rightBtn:
			validateAndSave();
			break;
		case R.id.ibt_back:
			finishAnimated();
			break;
		}
	}

	/**
	 * Records an analytics event, closes the area popup and the keyboard, then opens the chooser.
	 * The caller must set isEditingLogo first, because the same chooser serves both the avatar and
	 * the QR code.
	 */
	public void showImageChooser(InputMethodManager imm) {
		MobclickAgent.onEvent(this, "MyInfoEditViewEvent");
		dismissCityPicker();
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		showImageChooserDialog();
	}

	public void showImageChooserDialog() {
		if (imageChooserDialog == null) {
			imageChooserDialog = new ChooserDialog(this, imageChooser);
		}
		imageChooserDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back first closes an open area popup and only finishes the screen on the next press.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				finishAnimated();
			}
		}
		return true;
	}

	public void dismissCityPicker() {
		if (popupWindow != null && popupWindow.isShowing()) {
			// Clearing the reference makes the next showCityPicker build a fresh popup while
			// keeping the same AreaPicker.
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		default:
			// Every request code, including a cancelled result whose data may be null, is handed
			// to the image helper, whose callback is AvatarCropCallback.
			imageChooser.handleResult(data, requestCode);
			break;
		}
	}

	void uploadAvatar(String encodedBitmap) {
		// Set before the request so that a save started during the upload is refused by
		// submitGuiderInfo; the avatar and the QR code both upload through here, and
		// UploadImageCallback receives the result.
		isUploadingAvatar = true;

		UploadImageCallback callback = new UploadImageCallback(this,
				new LoadingDialog(this));
		GuiderApi.getInstance().postGuiderPostImage(callback, encodedBitmap,
				"0");
	}
}
