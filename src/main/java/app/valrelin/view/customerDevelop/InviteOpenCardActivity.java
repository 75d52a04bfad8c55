/*
 * Shows invite-to-open-card records in a pull-to-refresh list, with a summary header above it and
 * a button that opens a share dialog. initView sets up the status bar, title, list and a throttled
 * click listener once. requestRecords passes refresh or page requests to the presenter, and
 * results come back through showOpenCardList or showLoadError. Each non-null result is kept in
 * openCardBean, which showTotals uses to pick the header state and which shareInviteOpenCard
 * reads. The reward header lives in a ViewStub that is inflated on the first reward-mode result.
 */
package app.valrelin.view.customerDevelop;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.presenter.GuiderNameHelper;

import butterknife.Bind;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.util.concurrent.TimeUnit;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;

/**
 * 邀请开卡记录
 */
public class InviteOpenCardActivity extends BaseActivity2<InviteOpenCardPresenter> implements InviteOpenCardContract.View2 {
    @Bind(R.id.invite_open_card_btn) TextView  inviteOpenCardBtn;//邀请开卡按钮
    @Bind(R.id.success_invite_tv) TextView successInviteTv;
    @Bind(R.id.invite_record_ry) RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    /**
     * Inflated at most once, in showTotals; after that, rewardLayout and its two text views stand
     * in for it.
     */
    @Bind(R.id.viewstub_llyt_head) ViewStub mViewstub;
    private InviteOpenCardRecordAdapter adapter;
    /**
     * Holds the last non-null result and stays null until the first successful load, which keeps
     * shareInviteOpenCard a no-op until then.
     */
    private InviteOpenCardBean openCardBean;
    private View    emptyView;
    /**
     * These three stay null until a reward-mode result inflates the header stub.
     */
    private LinearLayout rewardLayout;
    private TextView totalTv;
    private TextView rewardAmountTv;

    @Override
    public void initStatusBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected void initView() {

        initStatusBar();
        // 设置标题
        initTitle();
        // 设置适配器,recycleview
        initRecyclerView();
        //  设置监听器
        initListener();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_invite_open_card_record;
    }

    public void initTitle() {

        setToolbarTitle(mToolbar, "邀请开卡记录");
    }

    private void initRecyclerView() {

        mRefreshLayout.autoRefresh();
        // Paging is driven by the adapter's load-more listener, set at the end of this method, so
        // the refresh layout handles only pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new InviteOpenCardRefreshListener(this));
        adapter = new InviteOpenCardRecordAdapter(R.layout.item_invite_open_card_record);
        adapter.openLoadAnimation();
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_liveshow_default, null, false);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        tvEmpty.setText("当前暂无开卡记录～");
        ImageView ivEmpty = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        ivEmpty.setImageResource(R.drawable.empty_image_article);
        adapter.setEmptyView(emptyView);
        // The empty view is registered but held off until the first result or error turns it on,
        // so an empty list does not show the no-records message while the first load is still
        // running.
        adapter.isUseEmpty(false);
        adapter.setLoadMoreView(new SimpleLoadMoreView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new InviteOpenCardLoadMoreListener(this), mRecyclerView); //加载更多监听
    }

    private void initListener() {

        //邀请开卡
        RxView.clicks(inviteOpenCardBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new InviteOpenCardAction(this));
    }

    /**
     * 邀请开卡,弹出分享
     */
    public void shareInviteOpenCard() {
        // Does nothing until a non-null result has been stored by showOpenCardList.
        if (openCardBean != null) {
            // The brand logo is used as the share image, so sharing stops with a toast when the
            // logo is empty.
            if (StringUtils.isEmpty(AppPrefs.cachedGuider.getBusinessLogo())) {
                showToast("品牌商Logo为空");
                return;
            }
            ShareContent shareInfo = new ShareContent();
            shareInfo.setTitle(GuiderNameHelper.guiderDisplayName() + "邀请您加入" + AppPrefs.getVipLabel());
            shareInfo.setContent("现在开卡即可享受" + AppPrefs.getVipLabel() + "权益");
            shareInfo.setImageUrl(AppPrefs.cachedGuider.getBusinessLogo());
            shareInfo.setTargetUrl(UrlParams.appendParams(openCardBean.getShareUrl(), false));
            shareInfo.setShareMode(2);
            ShareDialog shareDialog = new ShareDialog(activity);
            // Concatenating with an empty string turns the reward amount into the text the dialog
            // shows.
            String amount = openCardBean.getInviteOpenCardRewardAmount() + "";
            shareDialog.setStyle(2);
            // Without the reward flag, the title is empty and the subtitle falls back to a fixed
            // line; the amount is set in both cases.
            shareDialog.setTitle(openCardBean.getIsInviteOpenCardReward() ? openCardBean.getInviteOpenCardRewardAmountTitle() : "");
            shareDialog.setSubTitle(openCardBean.getIsInviteOpenCardReward() ? openCardBean.getInviteOpenCardRewardAmountSubTitle(): "邀请顾客开卡促进顾客长期消费，可获得更多佣金");
            shareDialog.setAmount(amount);
            ShareHelper.doShare(activity, shareInfo, SharePlatformProvider.getPlatforms(8), shareDialog, new SharePlatformListener(InviteOpenCardActivity.this, shareInfo));
        }
    }

    public void requestRecords(boolean isRefresh) {
        getPresenter().loadData(isRefresh);
    }

    @NonNull
    @Override
    public InviteOpenCardPresenter createPresenter() {
        return new InviteOpenCardPresenter(this);
    }

    /**
     * isRefresh true replaces the adapter data and false appends a page. A null bean still runs the
     * refresh-layout calls and enables the empty view, but keeps the previous rows and header.
     */
    @Override
    public void showOpenCardList(boolean isRefresh, InviteOpenCardBean openCardBean) {
        // These steps run before the bean is checked, so the refresh spinner stops and the empty
        // view becomes usable after any response.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        if (openCardBean != null) {
            this.openCardBean = openCardBean;
            // 展示头部数据
            showTotals(openCardBean);
            // The adapter's reward mode follows the latest result's flag on every call, appended
            // pages included.
            adapter.setRewardMode(openCardBean.getIsInviteOpenCardReward());
            if (isRefresh) {
                adapter.setNewData(openCardBean.getRecordList());
            } else {
                adapter.addData(openCardBean.getRecordList());
            }
            // The total count reported in the bean, not the size of this page, goes to
            // updateLoadMore together with the presenter's page size.
            int size = NumberUtils.toInt(openCardBean.getTotal());
            updateLoadMore(isRefresh, adapter, size, getPresenter().getPageSize());
        }
    }

    /**
     * Picks one of three header states. With no records at all, the label is hidden. In reward
     * mode, the label gets a fixed text and the reward header is filled. In plain mode, the label
     * shows the total tips and the reward header is hidden.
     */
    public void showTotals(InviteOpenCardBean openCardBean) {
        // Both conditions must hold: a total of "0" with one record in the list still goes to the
        // else branch. In this branch, the reward header keeps whatever visibility it already had.
        if (NumberUtils.toInt(openCardBean.getTotal()) == 0 && CollectionUtils.isEmpty(openCardBean.getRecordList())) {
            successInviteTv.setVisibility(View.GONE);
        }else {
            if (openCardBean.getIsInviteOpenCardReward()) {
                successInviteTv.setVisibility(View.VISIBLE);
                successInviteTv.setText("开卡明细");
                // A ViewStub can be inflated only once, so the inflated layout and its two text
                // views are cached and reused on later refreshes.
                if (rewardLayout == null) {
                    if (mViewstub != null) {
                        rewardLayout = (LinearLayout) mViewstub.inflate();
                        totalTv = (TextView) rewardLayout.findViewById(R.id.tv_invite_total);
                        rewardAmountTv = (TextView) rewardLayout.findViewById(R.id.tv_reward_amount);
                    }
                }
                rewardLayout.setVisibility(View.VISIBLE);
                totalTv.setText(openCardBean.getTotal());
                rewardAmountTv.setText(openCardBean.getTotalInviteOpenCardRewardAmount());
            }else {
                if (StringUtils.isNotEmpty(openCardBean.getTotalTips())) {
                    successInviteTv.setVisibility(View.VISIBLE);
                    successInviteTv.setText(openCardBean.getTotalTips());
                }else {
                    successInviteTv.setVisibility(View.GONE);
                }
                // The header is hidden only if an earlier reward-mode result inflated it.
                if (rewardLayout != null) {
                    rewardLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * On failure, the list keeps its current rows, the label is hidden and the empty view is
     * turned on, so an empty list shows the no-records message.
     */
    @Override
    public void showLoadError() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        successInviteTv.setVisibility(View.GONE);
        adapter.isUseEmpty(true);
    }
}
