/*
 * Shows one invited member's profile. initViews reads the "guiderId" extra and either closes the
 * screen or asks the presenter to load that member. The presenter returns a MyInfoBean through
 * showInfo, which fills the views and stores the bean. A tap on the QR code layout then uses the
 * stored bean to open ContactInviterDialog, so taps do nothing until showInfo has run.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.view.distribution.ContactInviterDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.text.DecimalFormat;

public class StorekeeperInfoActivity extends BaseActivity2 implements StorekeeperInfoContract.StorekeeperInfoView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.head_iv)
    ImageView mHeadIv;
    @Bind(R.id.name_tv)
    TextView mNameTv;
    @Bind(R.id.vip_level_tv)
    TextView mVipLevelTv;
    @Bind(R.id.invite_guider_num_tv)
    TextView mInviteGuiderNumTv;
    @Bind(R.id.invite_guider_title_tv)
    TextView mInviteGuiderTitleTv;
    @Bind(R.id.invite_customer_num_tv)
    TextView mInviteCustomerNumTv;
    @Bind(R.id.sale_amount_tv)
    TextView mSaleAmountTv;
    @Bind(R.id.date_time_title_tv)
    TextView mDateTimeTitleTv;
    @Bind(R.id.date_time_tv)
    TextView mDateTimeTv;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.wechat_qr_code_iv)
    ImageView mWechatQrCodeIv;
    @Bind(R.id.wechat_qr_code_layout)
    RelativeLayout mWechatQrCodeLayout;
    @Bind(R.id.guider_code_tv)
    TextView mGuiderCodeTv;
    @Bind(R.id.line2)
    View mLine2;
    /**
     * Id taken from the "guiderId" intent extra and parsed to an int for the presenter.
     */
    private String guiderId;
    /**
     * Set by showInfo; while it is null, QR taps are ignored.
     */
    private MyInfoBean myInfo;
    /**
     * Formats with two fixed decimals, so 12.5 shows as "12.50" and 3 as "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Built on the first QR tap and reused after that.
     */
    ContactInviterDialog qrCodeDialog;

    @NonNull
    public StorekeeperInfoPresenter createPresenter() {
        return new StorekeeperInfoPresenter(context);
    }

        @NonNull
        public BasePresenter createPresenterFactory() {
        return this.createPresenter();
    }


    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarView(mToolbar);
        getImmersionBar().initBar();
    }

    @Override
    protected void initViews() {
        initToolbar();
        mToolbar.setNavigationOnClickListener(new StorekeeperInfoClickListener(this));
        if (getIntent() != null) {
            guiderId = getIntent().getStringExtra("guiderId");
        }
        // A missing or empty id closes the screen without loading anything.
        if (StringUtils.isEmpty(guiderId)) {
            finish();
        } else {
            ((StorekeeperInfoPresenter) getPresenter()).loadInfo(NumberUtils.parseInt(guiderId));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storekeeper_info;
    }

    @Override
    public void showInfo(MyInfoBean myInfo) {
        if (myInfo != null) {
            this.myInfo = myInfo;
            ImageLoaderManager.getInstance().displayAvatar(this.myInfo.getGuiderLogo(), R.drawable.img_default_guider, mHeadIv);
            mNameTv.setText(this.myInfo.getName());
            // An empty level hides the label rather than showing it blank.
            if (StringUtils.isEmpty(this.myInfo.getVipLevel())) {
                mVipLevelTv.setVisibility(View.GONE);
            } else {
                mVipLevelTv.setVisibility(View.VISIBLE);
                mVipLevelTv.setText(this.myInfo.getVipLevel());
            }

            // Concatenating "" turns the count into text before it reaches setText.
            mInviteGuiderNumTv.setText(this.myInfo.getInviteGuiderNum() + "");
            // Uses the same alias fallback as the invited-record list, for both titles below.
            String name = AppPrefs.getGuiderAlias(this);
            if (StringUtils.isEmpty(name)) {
                name = "导购";
            }
            mInviteGuiderTitleTv.setText("发展" + name + "数");
            mDateTimeTitleTv.setText("开通" + name + "时间");
            mInviteCustomerNumTv.setText(this.myInfo.getInviteCustomerNum() + "");
            // Exactly zero shows "¥0.00"; any other value goes through decimalFormat, so 12.5
            // becomes "¥12.50".
            if (this.myInfo.getSaleAmount() == 0.00) {
                mSaleAmountTv.setText("\u00a50.00");
            } else {
                mSaleAmountTv.setText("\u00a5" + decimalFormat.format(this.myInfo.getSaleAmount()));
            }
            mDateTimeTv.setText(this.myInfo.getDateTime());
            // The QR image loads only when a URL is present; the same drawable used for avatars
            // serves as its placeholder.
            if (!StringUtils.isEmpty(this.myInfo.getWechatQrCodeUrl())) {
                ImageLoaderManager.getInstance().displayImage(this.myInfo.getWechatQrCodeUrl(), R.drawable.img_default_guider, mWechatQrCodeIv);
            }
            mGuiderCodeTv.setText(myInfo.getGuiderCode());
            // The QR row and line2 are only made visible here, never hidden, so without a URL they
            // keep the visibility set in the layout.
            if (!StringUtils.isEmpty(this.myInfo.getWechatQrCodeUrl())) {
                mWechatQrCodeLayout.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.wechat_qr_code_layout})
    public void onViewClicked(View view) {
        // Clicks before showInfo has stored a bean do nothing.
        if (null != myInfo) {
            switch (view.getId()) {
                case R.id.wechat_qr_code_layout:
                    if (!StringUtils.isEmpty(this.myInfo.getWechatQrCodeUrl())) {
                        showQrCodeDialog();
                    }
                    break;
            }
        }
    }

    private void showQrCodeDialog() {
        // The dialog takes the name and QR URL of the bean held at the first tap; later taps show
        // the same instance.
        if (null == qrCodeDialog) {
            qrCodeDialog = new ContactInviterDialog(this, myInfo.getName(), myInfo.getWechatQrCodeUrl());
            qrCodeDialog.setListener(new ImageSaveListener(this));
        }
        qrCodeDialog.show();
    }
}
