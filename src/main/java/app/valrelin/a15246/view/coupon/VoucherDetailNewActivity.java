/*
 * Shows the detail screen for one coupon. It reads the coupon's kind and ids from the launching
 * Intent, themes the toolbar and tips by that kind, and wires click handlers. It then starts
 * location lookup and, through the presenter, receives a CouponDetailBean in showCouponDetail,
 * which fills every text, image and visibility. The layout from getLayoutId must contain all ids
 * bound by the @Bind fields and found with findViewById. The coordinates, the list type and the
 * record and customer ids are kept in fields shared between the Intent, location and request
 * steps.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;
import app.valrelin.a15246.model.javabean.coupon.StoreBean;
import app.valrelin.a15246.presenter.coupon.CouponContract;
import app.valrelin.a15246.presenter.coupon.CouponDetailPresenter;
import app.valrelin.a15246.sdk.location.LocationHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import java.util.concurrent.TimeUnit;

/**
 * 优惠券详情
 */
public class VoucherDetailNewActivity extends BaseActivity2 implements CouponContract.CouponView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.coupon_value)
    TextView mCouponValueTv;
    @Bind(R.id.head_image_iv)
    ImageView mHeadImageIv;
    @Bind(R.id.useCouponTerminalTips)
    TextView mUseCouponTerminalTipsTv;
    @Bind(R.id.coupon_from)
    TextView mCouponFromTv;
    @Bind(R.id.limit_time)
    TextView mLimitTimeTv;
    @Bind(R.id.limit_range)
    TextView mLimitRangeTv;
    @Bind(R.id.distance_tv)
    TextView mDistanceTv;
    @Bind(R.id.ramark_tv)
    TextView mRemarkTv;
    @Bind(R.id.ramark_label)
    TextView mRemarkLabelTv;
    @Bind(R.id.receive_info_rl)
    RelativeLayout mReceiveInfoRl;
    @Bind(R.id.receive_info)
    TextView mReceiveInfoTv;
    @Bind(R.id.limit_range_right_arrow_iv)
    ImageView mLimitRangeRightArrowIv;
    @Bind(R.id.can_use_deposit_tips_tv)
    TextView mCanUserDepositTipsTv;
    @Bind(R.id.coupon_limit_tips_tv)
    TextView mCouponLimitTipsTv;
    @Bind(R.id.voucher_explain)
    TextView mVoucherExplain;

    /**
     * Filled from the response in showCouponDetail; nothing in this class reads it afterwards.
     */
    String couponId;
    int couponType;
    /**
     * Starts from the Intent (default 2) and is overwritten by the response's value in
     * showCouponDetail.
     */
    int useCouponTerminal;//优惠券使用终端
    String recordId, customerId;
    private String alreadyIncrementCoupon;
    private String totalIncrementCoupon;
    private String shareAddValue;
    CouponDetailBean couponDetail;

    int voucherListType = 0;//优惠券详情属性

    /**
     * A value of zero in both coordinates counts as "not located" when showCouponDetail picks the
     * distance text.
     */
    double latitude = 0;
    double longitude = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_detail_new;
    }

    @Override
    protected void initView() {

        // Order matters: loadIntentData reads couponType before setupPageViews applies the theme. The
        // toolbar is configured before its title and colors are set.
        initToolbar();

        loadIntentData();

        initLocation();
    }

    /**
     * Delegates to createDetailPresenter, so requestCouponDetail can cast getPresenter() back to
     * CouponDetailPresenter.
     */
    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    @NonNull
    public CouponDetailPresenter createDetailPresenter() {
        return new CouponDetailPresenter(this);
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The defaults are CouponType 1, useCouponTerminal 2 and VOUCHER_LIST_TYPE 0. With a
            // null Intent the fields keep their initial values, so couponType stays 0 and
            // applyThemeColor matches none of its branches.
            couponType = intent.getIntExtra("CouponType", 1);
            recordId = intent.getStringExtra("recordId");
            useCouponTerminal = intent.getIntExtra("useCouponTerminal", 2);
            customerId = intent.getStringExtra("customerId");
            voucherListType = intent.getIntExtra("VOUCHER_LIST_TYPE", 0);
        }
        // Runs even when the Intent is null, so the title, listeners and theme are always applied.
        setupPageViews();
    }

    private void setupPageViews() {
        toolbarTitle.setText("券详情");
        toolbar.setNavigationOnClickListener(new VoucherDetailCloseListener(this));
        applyThemeColor();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a double tap opens one screen. Both rows must exist in the layout, or
        // findViewById returns null here.
        RxView.clicks(findViewById(R.id.limit_store_rl)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new VoucherDetailApplyAction(this));
        RxView.clicks(findViewById(R.id.limit_range_rl)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new ApplicableGoodsAction(this));
    }

    public void requestCouponDetail() {
        // A list type of 1 loads by guider id and record id only. Every other value loads the
        // customer's coupon and also sends the current longitude and latitude, in that order. The
        // guider id is concatenated with an empty string to pass it as text.
        if (voucherListType == 1) {
//            执行福利券详情
            ((CouponDetailPresenter) getPresenter())
                    .loadCoupon(AppPrefs.cachedGuider.getGuiderId(), recordId);
        } else {
            ((CouponDetailPresenter) getPresenter())
                    .loadCustomerCoupon(customerId, AppPrefs.cachedGuider.getGuiderId() + "", recordId,
                            longitude, latitude);
        }
    }

    //    开始定位处理
    private void initLocation() {
        // Seeds the coordinates from the App instance fields before the asynchronous locate. A
        // request made before the callback arrives therefore still has values.
        longitude = App.getInstance().amount;
        latitude = App.getInstance().scale;
        LocationHelper.locate(this, new VoucherDetailLoadCallback(this));
    }

    public void applyThemeColor() {
        // Types 1 and 5 use the main colour on the toolbar only. Types 3 and 4 also colour the
        // root layout. Any other value leaves the default styling.
        if (couponType == 1) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
            mCanUserDepositTipsTv.setTextColor(getResources().getColor(R.color.main_color));
        } else if (couponType == 3) {
            toolbar.setBackgroundColor(Color.parseColor("#ffac39"));
            findViewById(R.id.voucher_detail_root_ll).setBackgroundColor(Color.parseColor("#ffac39"));
            mCanUserDepositTipsTv.setTextColor(Color.parseColor("#ffac39"));
        } else if (couponType == 4) {
//            隐藏面值
            toolbar.setBackgroundColor(Color.parseColor("#ff8a57"));
            // Type 4 hides the face value here; showCouponDetail never makes it visible again.
            mCouponValueTv.setVisibility(View.GONE);
            findViewById(R.id.voucher_detail_root_ll).setBackgroundColor(Color.parseColor("#ff8a57"));
            mCanUserDepositTipsTv.setTextColor(Color.parseColor("#ff8a57"));
        } else if (couponType == 5) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.main_color));
            mCanUserDepositTipsTv.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    //    Toast提示
    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // Errors reach the user as the same short toast as other messages.
        showToast(message);
    }

    //    填入优惠券数据
    @Override
    public void showCouponDetail(CouponDetailBean detailBean) {
        // Keeps the whole bean, and replaces the Intent's useCouponTerminal with the response's
        // value.
        couponDetail = detailBean;
        String useCouponTerminalTips = detailBean.getUseCouponTerminalTips();//优惠券使用终端说明
        useCouponTerminal = detailBean.getUseCouponTerminal();//优惠券的使用终端
        couponId = detailBean.getCouponId();//优惠券ID
        String couponValue = detailBean.getCouponValue();//面值
        String startTime = detailBean.getStartTime();//开始时间
        String endTime = detailBean.getEndTime();//结束时间
        String couponFrom = detailBean.getCouponFrom();//优惠券来源信息
        int totalStoreNum = detailBean.getTotalStoreNum();//可用门店数量
        StoreBean[] storeList = detailBean.getStoreList();
        String couponMemo = detailBean.getCouponMemo();
        alreadyIncrementCoupon = detailBean.getAlreadyIncrementCoupon();//福利券已经领取人数
        totalIncrementCoupon = detailBean.getTotalIncrementCoupon();//福利券领取上限
        int totalIncrementValue = detailBean.getTotalIncrementValue();//有效增加总金额
        shareAddValue = detailBean.getShareAddValue();//每次分享增值金额

        String backPic = detailBean.getBackPic();
        String subTitle = detailBean.getSubTitle();
        String title = detailBean.getTitle();
        String total = detailBean.getTotal();//会员可用门店数量
        String effectiveTimeTips = detailBean.getEffectiveTimeTips();//优惠券有效期说明
        String couponLimitTips = detailBean.getCouponLimitTips();//优惠券限制说明
        detailBean.getApplicableItemList();//适用商品列表
        detailBean.getApplicableCategoryList();//适用分类列表


        if (!StringUtils.isEmpty(useCouponTerminalTips)) {
            mUseCouponTerminalTipsTv.setText(useCouponTerminalTips);
        }

        // The store row is only ever made visible here, never hidden. For terminal value 1 it
        // keeps the visibility the layout gives it.
        if (useCouponTerminal != 1) {
            findViewById(R.id.limit_store_rl).setVisibility(View.VISIBLE);
        }

        // Only when both times are present does this keep the text before the first space of each
        // and join them with a hyphen. Otherwise it falls back to the validity tip, and if that is
        // empty too, to the fixed "permanent" text.
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            mLimitTimeTv.setText(startTime.split(" ")[0] + "-" + endTime.split(" ")[0]);
        } else {
            if (!StringUtils.isEmpty(effectiveTimeTips)) {
                mLimitTimeTv.setText(effectiveTimeTips);
            } else {
                mLimitTimeTv.setText("永久");
            }
        }

        if (!StringUtils.isEmpty(couponFrom)) {
            mCouponFromTv.setText(couponFrom);
        }

        if (!StringUtils.isEmpty(title)) {
            mLimitRangeTv.setText(title);
        }


        // The deposit tip is shown only when the flag is the exact string "0"; a null, empty or
        // other value hides it. Its text is replaced only when the response supplies one.
        if (!StringUtils.isEmpty(detailBean.getIsCanUseDeposit()) && detailBean.getIsCanUseDeposit().equals("0")) {
            mCanUserDepositTipsTv.setVisibility(View.VISIBLE);
        } else {
            mCanUserDepositTipsTv.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(detailBean.getCanUseDepositTips())) {
            mCanUserDepositTipsTv.setText(detailBean.getCanUseDepositTips());
        }

        if (voucherListType == 1) {
            // Welfare-list entries show the member store count from total, followed by the
            // store-count suffix.
            mDistanceTv.setText(total + "家");
        } else {

            // Either coordinate being nonzero counts as located and uses the first store's
            // distance when a store is listed.
            if ((longitude != 0 || latitude != 0) && storeList != null && storeList.length > 0) {
                // Only the first store in the list is used for the nearest distance, parsed from
                // its text distance into a double before formatting.
                mDistanceTv.setText("最近门店距离您" +
                        StringUtils.formatDistance("", NumberUtils.toDouble(storeList[0].getDistance())) + "以内");

            } else {
                // Falls back to the available-store count when there is no location or the store
                // list is null or empty.
                mDistanceTv.setText(totalStoreNum + "家");
            }
        }

        // An empty memo leaves the label and the text in whatever visibility the layout gives
        // them.
        if (!StringUtils.isEmpty(couponMemo)) {
            mRemarkTv.setText(couponMemo);
            mRemarkLabelTv.setVisibility(View.VISIBLE);
            mRemarkTv.setVisibility(View.VISIBLE);
        }

        if (!StringUtils.isEmpty(couponLimitTips)) {
            mCouponLimitTipsTv.setText(couponLimitTips);
            mCouponLimitTipsTv.setVisibility(View.VISIBLE);
        } else {
            mCouponLimitTipsTv.setVisibility(View.GONE);
        }


        // Loads a thumbnail at size 100, with a loading drawable and a white colour supplied for
        // the image loader's other states.
        if (!StringUtils.isEmpty(backPic)) {
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getThumbnailUrl(this, backPic, 100), R.drawable.list_loading_goods2, R.color.white, mHeadImageIv);
        }

        // Applicable-item types "0" and "1" hide the arrow and any other non-empty type shows it.
        // An empty type leaves the arrow unchanged.
        if (!StringUtils.isEmpty(detailBean.getCouponApplicableItemType())) {
            if (detailBean.getCouponApplicableItemType().equals("0") || detailBean.getCouponApplicableItemType().equals("1")) {
                mLimitRangeRightArrowIv.setVisibility(View.GONE);
            } else {
                mLimitRangeRightArrowIv.setVisibility(View.VISIBLE);
            }
        }


        // This switches on the response's coupon type, not the Intent's couponType used by
        // applyThemeColor. The colours set here therefore override the theme tip colours for types
        // 1, 3, 4 and 5.
        switch (detailBean.getCouponType()) {
            case 1:
                mHeadImageIv.setImageResource(R.drawable.ic_voucher_detail_dai_and_fu_icon);
                mCouponValueTv.setText(couponValue + "元");

                // Interpolates the terminal tip even when it is empty or null, so the first line
                // can start with "1." followed directly by "null" or by nothing.
                mVoucherExplain.setText(new SpanUtils()
                        .appendLine("1." + useCouponTerminalTips + "，购买商品时，本券可抵购券面显示的现金价值。")
                        .appendLine("2.本券不得兑换现金不设找零。")
                        .append("3.最终解释权归系统及系统商家所有。")
                        .create());
                mCouponLimitTipsTv.setTextColor(getResources().getColor(R.color.main_color));
                mCanUserDepositTipsTv.setTextColor(getResources().getColor(R.color.main_color));

                break;
            case 3:
                mHeadImageIv.setImageResource(R.drawable.ic_voucher_detail_you_icon);
                if (!StringUtils.isEmpty(title)) {
                    mCouponValueTv.setText(subTitle);
                }
                mVoucherExplain.setText(new SpanUtils()
                        .appendLine("1." + useCouponTerminalTips + "，购买商品时，本券可抵购券面显示的现金价值。")
                        .appendLine("2.本券不得兑换现金不设找零。")
                        .append("3.最终解释权归系统及系统商家所有。")
                        .create());
                mCouponLimitTipsTv.setTextColor(Color.parseColor("#ffac39"));
                mCanUserDepositTipsTv.setTextColor(Color.parseColor("#ffac39"));
                break;
            case 4:
                ((TextView) findViewById(R.id.limit_range_label)).setText("适用范围：");
                mVoucherExplain.setText(new SpanUtils()
                        .appendLine("1." + useCouponTerminalTips + "，购买商品时，本券可抵购券面显示的现金价值。")
                        .appendLine("2.本券不得兑换现金不设找零。")
                        .append("3.最终解释权归系统及系统商家所有。")
                        .create());
                mCouponLimitTipsTv.setTextColor(Color.parseColor("#ff8a57"));
                mCanUserDepositTipsTv.setTextColor(Color.parseColor("#ff8a57"));

                break;
            case 5:
//                福利券
                mHeadImageIv.setImageResource(R.drawable.ic_voucher_detail_dai_and_fu_icon);
                // Only welfare coupons reveal the share and receive row.
                mReceiveInfoRl.setVisibility(View.VISIBLE);
                // The title loses its "可用" text and the increment becomes "?" while nothing has
                // been added. For example, title "T可用", value "5" and increment 3 give "T减(5+3)",
                // and increment 0 gives "T减(5+?)". A null title becomes empty.
                if (totalIncrementValue == 0) {
                    mCouponValueTv.setText((title == null ? "" : title).replace("可用", "") + "减" + "(" + couponValue + "+?)");
                } else {
                    mCouponValueTv.setText((title == null ? "" : title).replace("可用", "") + "减" + "(" + couponValue + "+" + totalIncrementValue + ")");
                }

                mVoucherExplain.setText(new SpanUtils()
                        .appendLine("1." + useCouponTerminalTips + "，购买商品时，本券可抵购券面显示的现金价值。")
                        .appendLine("2.福利券分享在用户获得福利券时即可参与，福利券分享给好友成功领取后，可获得一定金额的增值。")
                        .appendLine("3.每张福利券均有最多领取次数的限制，及最多增值金额的限制。")
                        .appendLine("4.本券不得兑换现金不设找零。")
                        .append("5.最终解释权归系统及系统商家所有。")
                        .create());
                // The share amount is parsed as a double and truncated by the int cast, so "2.9"
                // shows as 2. The counts are inserted as they are, so null values appear as the
                // text "null".
                String receiveInfo = "已有" + alreadyIncrementCoupon + "/" + totalIncrementCoupon + "人领取福利，每次增值" + (int) NumberUtils.toDouble(shareAddValue) + "元";
                mReceiveInfoTv.setText(Html.fromHtml(receiveInfo));

                mCouponLimitTipsTv.setTextColor(getResources().getColor(R.color.main_color));
                break;
            default:
                break;

        }
        // Location stops once details are shown, because distances are only needed for the
        // request.
        LocationHelper.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind clears the bound view fields. stopLocation runs again here in case
        // the detail never arrived to stop it.
        ButterKnife.unbind(this);
        LocationHelper.stopLocation();
    }
}
