/*
 * Shows the user's current level with its privileges and, when upgrade conditions exist, a card
 * comparing the next level and a card listing the conditions. initViews sets up the toolbar,
 * builds three recycler lists with their adapters, and then asks MyLevelPresenter to load. The
 * result returns through showLevel, which fills the adapters created earlier, so the lists must
 * exist before loading starts. Taps on the tip text, the next-level card and the difference grid
 * all open the level introduction page, while tapping an upgrade condition's summary shows it in a
 * reusable dialog.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.guider.view.achievement.AlertConfirmDialog;
import app.valrelin.a15246.view.homepage.mylevel.a.UpgradeIntroAdapter;

import butterknife.Bind;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import java.util.concurrent.TimeUnit;

/**
 * 我的等级
 */
public class MyLevelActivity extends BaseActivity2 implements MyLevelContract.MyLevelView {
    /**
     * Toolbar title and right-hand tip text, both set in setupHeader.
     */
    private static final String TOOLBAR_TITLE = "\u6211\u7684\u7b49\u7ea7";
    private static final String LEVEL_TIP_TEXT = "\u7b49\u7ea7\u8bf4\u660e";
    /**
     * Column count of the next-level difference grid.
     */
    private static final int GRID_SPAN_COUNT = 3;

    @LayoutRes
    private static final int LAYOUT_ID_ACTIVITY = R.layout.activity_my_level,
            LAYOUT_ID_RIGHT_ITEM = R.layout.item_my_level_my_right,
            LAYOUT_ID_RIGHT_HEADER = R.layout.head_my_level_my_right,
            LAYOUT_ID_UPGRADE_ITEM = R.layout.item_upgrade_intro_tip,
            LAYOUT_ID_DIFF_ITEM = R.layout.item_shopkeeper_promotion_diff;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mTvLevelTip;
    @Bind(R.id.my_level_level_name_tv)
    TextView mTvLevelName;
    @Bind(R.id.my_level_my_right_rv)
    RecyclerView mRvMyRights;
    @Bind(R.id.my_level_upgrade_intro_cv)
    CardView mCardUpdateIntro;
    @Bind(R.id.my_level_next_level_cv)
    CardView mCardNextLevel;
    @Bind(R.id.my_level_promotion_condition_tip_tv)
    TextView mTvPromotionTip;
    @Bind(R.id.my_level_promotion_rv)
    RecyclerView mRvUpgrade;
    @Bind(R.id.shopkeeper_home_keeper_compare_tv)
    TextView mTvCompare;
    @Bind(R.id.my_level_shopkeeper_diff_rv)
    RecyclerView mRvShopkeeperDiff;
    @Bind(R.id.my_level_customized_compare_iv)
    ImageView mIvCustomizedCpm;

    /**
     * The adapters are created in initPageComponents and refilled on each showLevel call.
     */
    private PrivilegeAdapter mRightsAdapter;
    private UpgradeIntroAdapter mUpgradeAdapter;
    private NextPrivilegeAdapter mDiffAdapter;
    /**
     * Created lazily by showTipDialog and reused afterwards; it is package-visible so
     * TipDialogCallback can dismiss it, and it is released in onDestroy.
     */
    AlertConfirmDialog mTipDialog;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @NonNull
    public MyLevelPresenter buildPresenter() {
        return new MyLevelPresenter(this);
    }

    /**
     * Order matters: loadLevelData runs last because showLevel writes into the adapters that the
     * list setup creates.
     */
    @Override
    protected void initViews() {
        setupToolbar();
        initPageComponents();
        loadLevelData();
    }

    private void initPageComponents() {
        setupHeader();
        initRightsList();
        initUpgradeList();
        initDiffList();
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);    // toolbar
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID_ACTIVITY;
    }

    /**
     * Dismisses the dialog if one was ever created and clears the field before the base class runs
     * its teardown.
     */
    @Override
    protected void onDestroy() {
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
        super.onDestroy();
    }

    private void setupHeader() {
        setToolbarTitle(mToolbar, TOOLBAR_TITLE);               // Title
        mTvLevelTip.setVisibility(View.VISIBLE);
        mTvLevelTip.setText(LEVEL_TIP_TEXT);
        // throttleFirst passes the first click and drops any others within the following second,
        // so a double tap opens the page only once.
        RxView.clicks(mTvLevelTip).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new TipClickAction(this));
        RxView.clicks(mCardNextLevel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new NextLevelClickAction(this));
    }

    // 列表：我的权益
    private void initRightsList() {
        mRvMyRights.setLayoutManager(new LinearLayoutManager(this));
        mRightsAdapter = new PrivilegeAdapter(LAYOUT_ID_RIGHT_ITEM);
        // The header is added before the adapter is attached, so it takes position 0 and pushes
        // each privilege row down by one; PrivilegeAdapter's last-row check relies on the item
        // count including this header.
        mRightsAdapter.addHeaderView(createRightsHeader());
        mRvMyRights.setAdapter(mRightsAdapter);
    }

    private View createRightsHeader() {
        return LayoutInflater.from(this).inflate(LAYOUT_ID_RIGHT_HEADER, null);
    }

    // 列表：升级说明
    private void initUpgradeList() {
        mRvUpgrade.setLayoutManager(new LinearLayoutManager(this));
        mUpgradeAdapter = new UpgradeIntroAdapter(LAYOUT_ID_UPGRADE_ITEM);
        mUpgradeAdapter.setListener(new UpgradeTipCallback(this));
        mRvUpgrade.setAdapter(mUpgradeAdapter);
    }

    /**
     * The first call creates the alert dialog with its OK text and dismiss callback; later calls
     * only replace the title, so repeated taps reuse the same dialog.
     */
    void showTipDialog(String title) {
        if (mTipDialog == null) {
            mTipDialog = new AlertConfirmDialog(this, AlertConfirmDialog.TYPE_ALERT);
            mTipDialog.setOkText(getString(R.string.i_know));
            mTipDialog.setCallback(new TipDialogCallback(this));
        }

        mTipDialog.setTitle(title);
        mTipDialog.show();
    }

    // 列表：与下个等级比较权益差异
    private void initDiffList() {
        mRvShopkeeperDiff.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));
        mDiffAdapter = new NextPrivilegeAdapter(LAYOUT_ID_DIFF_ITEM);
        mRvShopkeeperDiff.setAdapter(mDiffAdapter);
        mDiffAdapter.setOnItemClickListener(new DiffItemClickListener(this));
    }

    // 加载数据
    private void loadLevelData() {
        ((MyLevelPresenter) getPresenter()).loadLevel();
    }

    // -------------------------------------------------------------------------------
    // 视图回调方法 区
    // -------------------------------------------------------------------------------
    @Override
    public void showLevel(GuiderPrivilegeHomeBean bean) {
        // A null result leaves every view as it was.
        if (bean != null) {
            mTvLevelName.setText(bean.getLevelName());           // 级别名称
            // Privileges are replaced on every call, even when there is no upgrade list.
            mRightsAdapter.setNewData(bean.getPrivilegeList());  // 具有权益
            // When CollectionUtils reports the upgrade list empty, both the next-level card and
            // the upgrade-condition card are hidden together.
            if (hasUpgradeList(bean)) {
                mCardNextLevel.setVisibility(View.VISIBLE);
                // 是否个性化权益
                boolean isCustomized = NumberUtils.parseInt(bean.getUpgradePrivSett()) == 1;
                mRvShopkeeperDiff.setVisibility(isCustomized ? View.GONE : View.VISIBLE);
                mIvCustomizedCpm.setVisibility(isCustomized ? View.VISIBLE : View.GONE);

                if (isCustomized) {
                    // In the customized branch, the compare text and the difference list keep
                    // whatever they held before.
                    ImageLoaderManager.getInstance().displayImage(bean.getUpgradePrivPic(), mIvCustomizedCpm);
                } else {
                    mTvCompare.setText(bean.getCompareTips());             // 与下一级别比较提示
                    mDiffAdapter.setNewData(bean.getNextPrivilegeList());   // 与下一级别权益差异
                }

                mCardUpdateIntro.setVisibility(View.VISIBLE);
                mTvPromotionTip.setText(bean.getUpgradeTips());
                // The condition list is handed to UpgradeIntroAdapter, whose summary taps reach
                // showTipDialog through UpgradeTipCallback.
                mUpgradeAdapter.setPromotions(bean.getUpgradeList());    // 升级条件列表
            } else {
                mCardUpdateIntro.setVisibility(View.GONE);
                mCardNextLevel.setVisibility(View.GONE);
            }
        }
    }

    private boolean hasUpgradeList(GuiderPrivilegeHomeBean bean) {
        return !CollectionUtils.isEmpty(bean.getUpgradeList());
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }
}
