/*
 * Runs the settings screen: it fills the setting rows, loads contact info and the comment-switch
 * state from the server, and routes a tap on each row to another screen, a dialog or a request.
 * Network work goes through a SystemSettingPresenter, which calls back into the view methods here
 * with an HttpResult or a message. Cache size is measured on an AsyncTask. Clearing the cache and
 * downloading an update each run as background work that receives a progress dialog from this
 * class.
 */
package app.valrelin.view.settting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;
import app.valrelin.a15246.view.VersionUpdateDialog;
import app.valrelin.a15246.view.comment.CommentBlackListActivity;
import app.valrelin.a15246.view.message.MessageRemindActivity;
import app.valrelin.a15246.view.settting.modifyphone.BindingPhoneModifyActivity;
import app.valrelin.a15246.view.settting.modifypwd.PasswordModifyActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.common.file.FileUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.dialog.DialogBuilder;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.ResourceUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.androidframe.utils.toast.ToastUtils;
import com.sylarix.androidframe.view.switchview.WeChatSwitchBtn;
import com.sylarix.module.http.HttpResult;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;

/**
 * 设置Activity
 */
public class SystemSettingActivity extends BaseActivity2
        implements SystemSettingContract.SystemSettingView {

    /**
     * Request code that onActivityResult matches in order to resume the update dialog's download.
     */
    static final int REQUEST_CODE_UPDATE = 999;
    private static final String TITLE_TEXT = "设置";
    @android.support.annotation.LayoutRes
    private static final int LAYOUT_RES = R.layout.activity_system_setting;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sys_setting_enable_comment_tip_tv)
    TextView mTvEnableCommentTip;
    @Bind(R.id.sys_setting_enable_comment_switch_wxwb)
    WeChatSwitchBtn mCommentSwitchBtn;
    @Bind(R.id.sys_setting_phone_tv)
    TextView mTvCurBindedPhone;
    @Bind(R.id.sys_setting_cache_size_tv)
    TextView mTvCacheSize;
    @Bind(R.id.sys_setting_version_tip_tv)
    TextView mTvVersionTip;
    @Bind(R.id.sys_setting_customer_contact_service_rl)
    RelativeLayout mRlContactService;
    @Bind(R.id.sys_setting_customer_service_name_tv)
    TextView mTvServiceName;
    @Bind(R.id.sys_setting_customer_service_phone_tv)
    TextView mTvServicePhone;
    /**
     * Built on the first update offer and reused afterwards, together with the listener made for
     * that first UpdateInfoBean.
     */
    private VersionUpdateDialog updateDialog;
    /**
     * Kept so a later tap can show the same call dialog again instead of building a new one.
     */
    AlertDialog callPhoneDialog;
    /**
     * Used only by checkVersion, which sends a request only while isThrottled() returns false; it
     * is built with 3000L.
     */
    private FastClickChecker clearCacheThrottle = new FastClickChecker(3000L);
    /**
     * Last cache size shown in the cache row; it is an empty string when nothing is shown.
     */
    String cacheSizeText = "";

    /**
     * Reset to true whenever a comment-switch save reports back, on success or on failure.
     */
    boolean isSwitchSynced = true;

    /**
     * Delegates to buildPresenter, so each call yields a fresh SystemSettingPresenter with this
     * activity as its context.
     */
    @android.support.annotation.NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initViews() {
        initToolbar();
        initPageComponents();
        loadSettings();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_RES;
    }


    @android.support.annotation.NonNull
    public SystemSettingPresenter buildPresenter() {
        return new SystemSettingPresenter(this);
    }

    private void initPageComponents() {
        setToolbarTitle();
        initSettingItems();
    }

    private void setToolbarTitle() {
        setToolbarTitle(mToolbar, TITLE_TEXT);
    }

    private void initSettingItems() {
        // The tip is a string resource with a format slot, filled with the guider alias from
        // AppPrefs.
        mTvEnableCommentTip.setText(String.format(getString(R.string.sys_setting_enable_comment_tip),
                AppPrefs.getGuiderAlias(this)));
        mCommentSwitchBtn.setOnToggleListener(new SwitchToggleListener(this));
        // Needs AppPrefs.cachedGuider to be set; an empty mobile is shown as an empty label.
        mTvCurBindedPhone.setText(StringUtils.isEmpty(AppPrefs.cachedGuider.getMobile()) ? "" :AppPrefs.cachedGuider.getMobile());
        // Cache size is measured off the main thread, and the label keeps its layout value until
        // the task finishes.
        new CacheSizeTask().execute(new Void[0]);
        mTvVersionTip.setText(com.blankj.utilcode.util.AppUtils.getAppVersionName());
    }

    /**
     * The cast relies on createPresenter having produced a SystemSettingPresenter.
     */
    private void loadSettings() {
        ((SystemSettingPresenter) getPresenter()).loadContactInfo();
    }

    // 设置Item点击回调
    @OnClick({R.id.sys_setting_msg_remind_tv, R.id.sys_setting_comment_blacklist_tv, R.id.sys_setting_modify_pwd_tv,
            R.id.sys_setting_modify_phone_rl, R.id.sys_setting_clear_cache_rl, R.id.sys_setting_service_terms_tv,
            R.id.sys_setting_private_policy_tv, R.id.sys_setting_check_version_rl, R.id.sys_setting_about_app_tv,
            R.id.sys_setting_logout_tv})
    public void doClickBiz(View v) {
        // Ids without a case here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.sys_setting_msg_remind_tv:
                startActivity(new Intent(this, MessageRemindActivity.class));
                break;
            case R.id.sys_setting_comment_blacklist_tv:
                startActivity(new Intent(this, CommentBlackListActivity.class));
                break;
            case R.id.sys_setting_modify_pwd_tv:
                startActivity(new Intent(this, PasswordModifyActivity.class));
                break;
            case R.id.sys_setting_modify_phone_rl:
                startActivity(new Intent(this, BindingPhoneModifyActivity.class));
                break;
            case R.id.sys_setting_clear_cache_rl:
                // The analytics event is sent before the dialog, so it is recorded even if the
                // user then cancels.
                MobclickAgent.onEvent(this, "GuiderSystemSettingClearTmpPicsEvent");
                showClearCacheConfirm();
                break;
            case R.id.sys_setting_service_terms_tv:
                PageNavigator.openServiceAgreement(this);
                break;
            case R.id.sys_setting_private_policy_tv:
                new WebPageLauncher(this).openPrivacyPage();
                break;
            case R.id.sys_setting_check_version_rl:
                checkVersion();
                break;
            case R.id.sys_setting_about_app_tv:
                MobclickAgent.onEvent(this, "GuiderSystemSettingAboutGuiderEvent");
                new WebPageLauncher(this).openAboutPage();
                break;
            case R.id.sys_setting_logout_tv:
                MobclickAgent.onEvent(this, "GuiderSystemSettingLoginOutEvent");
                showLogoutConfirm();
                break;
        }
    }

    private void showClearCacheConfirm() {
        // Nothing is cleared here; the cache is only touched through the dialog's button
        // listeners.
        new AlertDialog.Builder(this)
                .setTitle(R.string.tips)
                .setMessage(R.string.clear_data_or_not)
                .setPositiveButton(getString(R.string.button_ok), new DialogConfirmListener(this))
                .setNegativeButton(getString(R.string.button_cancel), new DialogCancelListener(this))
                .show();
    }

    final void clearCache() {
        // The dialog uses horizontal style and outside taps do not close it, so it stays up while
        // CacheClearTask, which receives it, runs.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.deleting));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        new CacheClearTask(this, progressDialog).execute(new Void[0]);
    }
    private void checkVersion() {
        // Sends the current app version name to the presenter only when isThrottled() returns
        // false.
        if (!clearCacheThrottle.isThrottled()) {
            ((SystemSettingPresenter) getPresenter()).checkVersion(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        }
    }

    private void showLogoutConfirm() {
        DialogBuilder.create()
                .with(this)
                .setMessage(R.string.logout_or_not)
                .setIcon(ResourceUtils.getDrawable(R.mipmap.ic_launcher))
                .setCallback(new LogoutDialogCallback(this))
                .show();

    }

    @Override
    public void onContactInfoLoaded(HttpResult result) {
        // The defaults leave the switch on and both contact strings empty until the response says
        // otherwise.
        boolean commentEnabled = true;
        String mobile = "";
        String name = "";
        // An empty result returns before any change, so the contact row, the stored mobile and the
        // switch keep their earlier state.
        if (StringUtils.isEmpty(result.getResult())) {
            return;
        }

        try {
            // The four reads run in order and stop at the first JSONException, and values read
            // before it are kept. For example, if businessMobile and businessName are present but
            // isOpenComment is missing, the contact row still shows and the switch turns off.
            mobile = result.getString("businessMobile");
            name = result.getString("businessName");
            AppPrefs.setH5BaseUrl(result.getString("ldyHtml5Url"));
            // Only the value 1 enables comments; 0 or any other number leaves the switch off.
            commentEnabled = (1 == result.getInt("isOpenComment"));

        } catch (JSONException e) {
            e.printStackTrace();
            commentEnabled = false;
        }
        // The mobile is stored even when empty, which replaces any earlier stored value.
        AppPrefs.setBusinessMobile(this, mobile);
        if (!StringUtils.isEmpty(mobile)) {
            showCustomerService(name, mobile);
        } else {
            mRlContactService.setVisibility(View.GONE);
        }
        mCommentSwitchBtn.setChecked(commentEnabled);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onCommentSwitchSaved(int state) {
        // Any state other than STATE_ON (1) turns the switch off.
        isSwitchSynced = true;
        mCommentSwitchBtn.setChecked(STATE_ON == state);
    }



    @Override
    public void onCommentSwitchFailed(String message) {
        isSwitchSynced = true;
        ToastUtils.show(message);
    }

    @Override
    public void onVersionInfoLoaded(HttpResult result) {
        // The result string is parsed as JSON into an UpdateInfoBean, and updateFlag chooses
        // between the update dialog with the offered version code and the up-to-date toast.
        UpdateInfoBean updateInfoBean = JsonHelper.getInstance().fromJson(result.getResult(), UpdateInfoBean.class);
        if (updateInfoBean.getUpdateFlag()) {
            showUpdateDialog(updateInfoBean);
            mTvVersionTip.setText(String.format(getString(R.string.new_version_content), updateInfoBean.getVersionCode()));
        } else {
            showToast(getString(R.string.cur_is_latest_version_toast_tip));
            mTvVersionTip.setText(R.string.cur_is_latest_version);
        }
    }

    @Override
    public void onVersionInfoFailed() {
        showToast(getString(R.string.get_version_info_fail_tip));
    }


    private void showCustomerService(String serviceName, String servicePhone) {
        mRlContactService.setVisibility(View.VISIBLE);
        // The phone suffix is four characters, so the span from 0 to length minus 4 colours
        // exactly the name. For a 3-character name the text has 7 characters and the span covers 0
        // to 3.
        SpannableString name_style = new SpannableString(serviceName+"客服电话");
        name_style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5252)), 0, name_style.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StringUtils.setText(mTvServicePhone, servicePhone);
        mTvServiceName.setText(name_style);

        // The row tap gets the styled name and the phone, and the listener is replaced on each
        // contact load that has a mobile.
        mRlContactService.setOnClickListener(new SpannableClickListener(this, name_style, servicePhone));
    }

    final void showCallPhoneDialog(String shop_name, final String shop_phone) {
        // An existing hidden dialog is shown again with the name and phone it was built with, and
        // the arguments of this call are not applied to it. A new dialog is built when none exists
        // yet or when the existing one is already showing.
        if (callPhoneDialog != null && !callPhoneDialog.isShowing()) {
            callPhoneDialog.show();
        } else {
            callPhoneDialog = new AlertDialog.Builder(this)
                    .create();
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own content when first shown and would otherwise overwrite the custom
            // layout.
            callPhoneDialog.show();
            if (callPhoneDialog.getWindow() == null) {
                // Without a window there is nothing to fill, so the dialog that was just shown is
                // closed again.
                callPhoneDialog.dismiss();
                return;
            }
            callPhoneDialog.getWindow().setContentView(R.layout.dialog_callphone);
            TextView tv_title = (TextView) callPhoneDialog.getWindow().findViewById(R.id.tv_title);
            TextView tv_phone = (TextView) callPhoneDialog.getWindow().findViewById(R.id.tv_phone);
            SpannableString name_style = new SpannableString("拨打" + shop_name);
            // The span starts at index 2, just after the two-character call prefix, and ends four
            // characters before the end.
            name_style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF5252)), 2, name_style.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_title.setText(name_style);
            StringUtils.setText(tv_phone, shop_phone);
            callPhoneDialog.getWindow().findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));
            callPhoneDialog.getWindow().findViewById(R.id.btn_ok).setOnClickListener(new ShareClickListener(this, shop_phone));
        }
    }

    private void showUpdateDialog(UpdateInfoBean updateInfoBean) {
        // Only the first offer creates the dialog; later offers with another UpdateInfoBean reuse
        // it unchanged.
        if (updateDialog == null) {
            updateDialog = new VersionUpdateDialog(this, updateInfoBean);
            updateDialog.setListener(new AddButtonClickListener( this, updateInfoBean));
        }
        if (!updateDialog.isShowing()){
            updateDialog.show();
        }
    }
    protected void downloadUpdate(UpdateInfoBean updateInfoBean) {
        // The progress dialog is handed to the download thread together with the update info, and
        // that thread runs off the main thread.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getString(R.string.download_update));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        Thread thread = new UpdateDownloadThread(this, updateInfoBean, progressDialog);
        thread.start();
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, which is where
     * the label is set.
     */
    private class CacheSizeTask extends AsyncTask {

        @Override
        protected void onPostExecute(Object o) {
            showCacheSize((String) o);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return calculateCacheSize((Void[]) params);
        }

        protected String calculateCacheSize(Void... params) {
            // The external and internal image_manager_disk_cache folders are measured and added
            // before formatting; for example, 1024 and 2048 bytes are formatted as one total of
            // 3072.
            File externalDiskCache = new File(getExternalCacheDir() + "/image_manager_disk_cache");
            File internalDiskCache = new File(getCacheDir() + "/image_manager_disk_cache");
            long externalCacheSize = 0;
            long internalCacheSize = 0;
            if (externalDiskCache != null) {
                externalCacheSize = FileUtils.getSize(new File(getExternalCacheDir() + "/image_manager_disk_cache"));
            }
            if (internalDiskCache != null) {
                internalCacheSize = FileUtils.getSize(new File(getCacheDir() + "/image_manager_disk_cache"));
            }
            return FileUtils.formatSize(externalCacheSize + internalCacheSize);
        }

        protected void showCacheSize(String cacheString) {
            super.onPostExecute(cacheString);
            // A result rejected by StringUtils.isNull leaves both the label and cacheSizeText as
            // they were.
            if (!StringUtils.isNull(cacheString)) {
                cacheSizeText = cacheString;
                // A formatted size of ".00B" is shown as an empty label.
                if (cacheSizeText.equals(".00B")){
                    cacheSizeText = "";
                }
                mTvCacheSize.setText(cacheSizeText);
            }
        }
    }

    /**
     * With source retention the annotation is dropped at compile time and never reaches the class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SettingsMarker {
    }

    /**
     * Comment-switch states; onCommentSwitchSaved compares the reported state with STATE_ON.
     */
    static final int STATE_OFF = 0;
    static final int STATE_ON = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_UPDATE resumes the update dialog's download; any other result goes
        // only to the superclass.
        if (REQUEST_CODE_UPDATE == requestCode) {
            updateDialog.resumeDownload();
        }
    }
}
