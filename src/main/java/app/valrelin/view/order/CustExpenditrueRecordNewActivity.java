/*
 * Shows a customer's header (avatar and name) above two tabs of consumption records, plus chat and
 * phone actions. initViews styles the toolbar, sets up the action icons, reads the customer fields
 * from the launching Intent, then builds the tab pager. The pager must come after the Intent is
 * read, because it is given the customer id. Taps on the three action icons land in onClick: the
 * chat icon opens a chat for the customer, and either phone icon dials the stored mobile number.
 */
package app.valrelin.view.order;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.PhoneCallHelper;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.RegexUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class CustExpenditrueRecordNewActivity extends BaseActivity {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_wangwang)
    ImageView ivWangwang;
    @Bind(R.id.roundedImageView)
    ImageView roundedImageView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tab_cost_record)
    TabLayout tabCostRecord;
    @Bind(R.id.vp_cost_record)
    ViewPager vpCostRecord;
    /**
     * Tab titles in pager order; initViewPager passes them to the pager adapter as a list.
     */
    private String[] titles = {"线上消费", "门店消费"};
    private int customerId;
    private PhoneCallHelper phoneCallHelper;
    //图像路径
    private String portrait;
    private String nickName;
    private String remark;
    private String mobile;
    /**
     * Parsed from a string extra in initCustomerInfo; it is only copied onto the CustomerBean
     * built in onClick.
     */
    private Double distance;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_expenditure_record_body;
    }

    @Override
    protected void initViews() {
        setupToolbar();
        initToolbarActions();
        // Must run before initViewPager, which reads customerId.
        initCustomerInfo();
        initViewPager();
    }

    private void initCustomerInfo() {
        Intent intent = getIntent();
        if (intent != null) {
            customerId = intent.getIntExtra("customerId", 0);
            portrait = intent.getStringExtra("picUrl");
            nickName = intent.getStringExtra("nickName");
            remark = intent.getStringExtra("remark");
            mobile = intent.getStringExtra("mobile");
            // The distance arrives as a string extra and is converted here to a Double.
            distance = NumberUtils.toDouble(intent.getStringExtra("distance"));
        }
        ImageLoaderManager.getInstance().displayImage(portrait, R.drawable.img_default_customer, roundedImageView);
        // The remark takes priority over the nickname. For example, remark "" with nickName "Li"
        // shows "Li", while a non-empty remark is shown instead.
        if (StringUtils.isEmpty(remark)) {
            tvName.setText(nickName);
        } else {
            tvName.setText(remark);
        }
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    private void initToolbarActions() {
        toolbarTitle.setText("消费记录");
        toolbar.setNavigationOnClickListener(new ExpenditureBackClickListener(this));
        // With telephone enabled, both in-body icons are hidden and the toolbar's right icon
        // becomes a white phone icon. Otherwise the body icons show, and the toolbar icon keeps
        // its layout visibility.
        if (AppConfig.isTelephoneEnabled()) {
            ivWangwang.setVisibility(View.GONE);
            ivPhone.setVisibility(View.GONE);
            toolbarRightIv.setImageResource(R.drawable.ic_phone_white);
            toolbarRightIv.setVisibility(View.VISIBLE);
        } else {
            ivWangwang.setVisibility(View.VISIBLE);
            ivPhone.setVisibility(View.VISIBLE);
        }
    }

    private void initViewPager() {
        List<String> strings = Arrays.asList(titles);
        ConsumeRecordPagerAdapter consumeRecordPagerAdapter = new ConsumeRecordPagerAdapter(getSupportFragmentManager(), strings);
        // The customer id is handed to the adapter through setPosition.
        consumeRecordPagerAdapter.setPosition(customerId);
        vpCostRecord.setAdapter(consumeRecordPagerAdapter);
        tabCostRecord.setupWithViewPager(vpCostRecord);
        // Fixed mode lays out both tabs at once across the full width instead of scrolling.
        tabCostRecord.setTabMode(TabLayout.MODE_FIXED);
    }


    @OnClick({R.id.iv_wangwang, R.id.iv_phone, R.id.toolbar_right_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wangwang:
                MobclickAgent.onEvent(CustExpenditrueRecordNewActivity.this, "MyCustomersDetailConsumptionRecordWangWangEvent");
                final CustomerBean customerBean = new CustomerBean();
                customerBean.setId(customerId);
                customerBean.setPortrait(portrait);
                customerBean.setDistance(distance);
                customerBean.setNickName(nickName);
                customerBean.setRemark(remark);
                customerBean.setMobile(mobile);
                // The chat is addressed by the "ldy_" prefix plus the customer id; for example, id
                // 42 opens "ldy_42".
                RongCloudManager.getInstance().openChat(CustExpenditrueRecordNewActivity.this, "ldy_" + customerId);
                break;
            case R.id.iv_phone:
            // Both phone icons share this branch; initToolbarActions decides which of them is
            // visible.
            case R.id.toolbar_right_iv:
                MobclickAgent.onEvent(CustExpenditrueRecordNewActivity.this, "MyCustomersDetailConsumptionRecordContactPhoneEvent");
                // Only numbers that pass RegexUtils.isMobile are dialed; otherwise the tap does
                // nothing. The helper is created on the first call and then reused.
                if (RegexUtils.isMobile(mobile)) {
                    if (phoneCallHelper == null) {
                        phoneCallHelper = new PhoneCallHelper(this);
                    }
                    phoneCallHelper.call(mobile);
                }
                break;
        }
    }


}
