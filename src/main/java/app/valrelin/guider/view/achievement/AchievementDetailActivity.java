/*
 * Shows one achievement record: amount, refund status, customer, store and a goods list. initViews
 * creates the presenter and sets up the list and click streams. loadData reads the record id and
 * type from the intent and asks the presenter to load them. The presenter answers through the
 * AchievementView callbacks, showAchievement or showError. The two detail rows open follow-up
 * actions that receive this activity.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;
import app.valrelin.a15246.presenter.achievement.AchievementContract;
import app.valrelin.a15246.presenter.achievement.AchievementPresenterImpl;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.base.BaseActivity;

import java.util.concurrent.TimeUnit;

public class AchievementDetailActivity extends app.valrelin.a15246.view.BaseActivity implements AchievementContract.AchievementView {
    @Bind(R.id.achievement_tv)
    TextView mAchievementTv;
    @Bind(R.id.status_tv)
    TextView mStatusTv;
    @Bind(R.id.customer_name_tv)
    TextView mCustomerNameTv;
    @Bind(R.id.goods_rv)
    RecyclerView mGoodsRv;
    @Bind(R.id.shop_name_tv)
    TextView mShopNameTv;
    @Bind(R.id.to_order_detail_label_tv)
    TextView mToOrderdetailLabelTv;
    @Bind(R.id.to_order_detail_rl)
    RelativeLayout mToOrderDetailRl;
    @Bind(R.id.to_customer_detail_rl)
    RelativeLayout mToCustomerDetailRl;

    private AchievementContract.AchievementPresenter presenter;
    private AchievementGoodsAdapter goodsAdapter;

    /**
     * Intent extra keys that a caller must set for loadData to identify the record.
     */
    public static final String ACHIEVEMENT_ID_EXTRA = "AchievementId";
    public static final String ACHIEVEMENT_TYPE_EXTRA = "AchievementType";

    AchievementDetailBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_achievement_detail, 0);
    }

    @Override
    public void initViews() {
        // Created before super.initViews, so the presenter already exists when base initialisation
        // runs.
        presenter = new AchievementPresenterImpl(this);
        super.initViews();
        setTitleText("业绩详情");
        mGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        mGoodsRv.setHasFixedSize(true);
        goodsAdapter = new AchievementGoodsAdapter(R.layout.item_achievement_detail_goods);
        mGoodsRv.setAdapter(goodsAdapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which places dividers between rows of
        // this vertical list.
        final DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, 1);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_divider_white_10));
        mGoodsRv.addItemDecoration(mDividerItemDecoration);
        bindClickEvents();
    }

    private void bindClickEvents() {
        // throttleFirst passes only the first click in each one-second window, so rapid repeated
        // taps trigger the action once.
        RxView.clicks(mToOrderDetailRl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AchievementDetailPayAction(this));
        RxView.clicks(mToCustomerDetailRl).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AchievementDetailCustomerAction(this));
    }

    @Override
    public void loadData() {
        super.loadData();
        Intent intent = getIntent();
        String achievementId = intent.getStringExtra(ACHIEVEMENT_ID_EXTRA);
        String achievementType = intent.getStringExtra(ACHIEVEMENT_TYPE_EXTRA);
        // The guider id is turned into a string by concatenation; AppPrefs.cachedGuider must be
        // non-null by this point.
        presenter.loadAchievement("" + AppPrefs.cachedGuider.getGuiderId(), achievementId, achievementType);
    }

    @Override
    public BaseActivity getLifecycleView() {
        return this;
    }

    @Override
    public void showError(String error) {
        ToastUtil.show(this, error);
    }

    @Override
    public void showAchievement(AchievementDetailBean detail) {
        // Kept in a field so the record stays reachable after this callback returns.
        this.detail = detail;
        // An empty store name or amount leaves the view's existing text unchanged.
        if (StringUtils.isNotEmpty(detail.getStoreName())) {
            mShopNameTv.setText((detail.getStoreName()));
        }
        goodsAdapter.setNewData(detail.getItemList());
        if (StringUtils.isNotEmpty(detail.getArchievementAmount())) {
            mAchievementTv.setText("业绩：¥" + detail.getArchievementAmount());
        }
        // The customer id decides the label: a non-empty id shows the customer name, otherwise a
        // guest label is shown.
        mCustomerNameTv.setText((StringUtils.isNotEmpty(detail.getCustomerId()) ? "顾客：" + detail.getCustomerName() : "顾客：游客"));
        if (StringUtils.isNotEmpty(detail.getArchievementType())) {
            // Type "1" shows the refund label, any other non-empty type clears the status text,
            // and an empty type leaves it unchanged.
            mStatusTv.setText(detail.getArchievementType().equals("1") ? "退款单" : "");
        }
    }
}
