/*
 * Shows a guider code and a QR code for a download URL, both passed as intent extras.
 * initComponents sets the title, writes the code text, and draws the QR code at a fixed size. When
 * the config flag is on and the guider has a business logo, the QR code is drawn with that logo.
 * Views are unbound in onDestroy.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.qrcode.QrCodeGenerator;
import com.sylarix.androidframe.common.text.StringUtils;

import java.lang.ref.WeakReference;

public class FaceInviteActivity extends BaseActivity {
    /**
     * Intent extra key for the URL encoded in the QR code.
     */
    public static final String EXTRA_APP_DOWNLOAD_URL = "Extra_App_Download_Url";
    public static final String EXTRA_GUIDER_CODE = "Extra_Guider_Code";
    /**
     * 180dp is converted to pixels once, when the class is loaded, and used for both width and
     * height.
     */
    private static final int QR_SIZE = com.blankj.utilcode.util.SizeUtils.dp2px(180.0F);

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.qrcode_iv)
    ImageView mQrcodeIv;

    @Bind(R.id.guider_code_tv)
    TextView mGuiderCodeTv;

    @Override
    public void setupActionBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_invite;
    }

    @Override
    protected void initComponents() {
        setupActionBar();
        setToolbarTitle(mToolbar, "两步快速邀请会员");

        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_APP_DOWNLOAD_URL);
        String guiderCode = intent.getStringExtra(EXTRA_GUIDER_CODE);

        StringUtils.setText(mGuiderCodeTv, guiderCode);

        // With an empty URL no QR code is drawn, though the guider code text is still set.
        if(!StringUtils.isEmpty(url)){
            QrCodeGenerator qrEncoder = new QrCodeGenerator();
            qrEncoder.setSize(QR_SIZE, QR_SIZE);
            // Both the config flag and a non-empty business logo are needed for the logo variant.
            // Otherwise the plain display is used.
            if(AppConfig.isQrCodeLogoEnabled() && !StringUtils.isEmpty(AppPrefs.getGuider().getBusinessLogo())) {
                // The image view is passed through a WeakReference rather than directly.
                qrEncoder.displayWithLogo(host, url, 500, AppPrefs.getGuider().getBusinessLogo(), new WeakReference<>
                        (mQrcodeIv));
            } else{
                qrEncoder.display(url, mQrcodeIv);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the three bound fields.
        ButterKnife.unbind(this);
    }
}
