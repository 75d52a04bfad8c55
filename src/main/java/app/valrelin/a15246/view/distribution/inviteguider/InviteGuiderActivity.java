/*
 * Shows the guider invitation page: it loads guider details and share settings through
 * InviteGuiderPresenter, fills the texts, the reward carousel and the profit card from them, and
 * shares an invitation link when the invite button is tapped. initData wires the listeners and
 * then starts both requests. Their results arrive through the InviteGuiderView callbacks and are
 * kept in guiderBean and shareInfo. share reads both stored beans and does nothing until both have
 * arrived; the outcome returns through ShareResultListener to onShareResult.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.GuiderInvitationShareInfoBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.view.customView.RollingCarouselView;
import app.valrelin.a15246.view.customView.RollingView;
import app.valrelin.a15246.view.poster.PosterDialog;

import butterknife.Bind;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.utils.log.Logger;

import java.util.ArrayList;
import java.util.List;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.dialog.ShareDialog;
import welrevio.umengcenter.share.engine.MiniProgramParams;

public class InviteGuiderActivity extends BaseActivity2 implements InviteGuiderContract.InviteGuiderView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_title)
    TextView mTvPageTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView mIvTip;
    @Bind(R.id.toolbar_right_2_iv)
    ImageView mIvDetail;
    @Bind(R.id.invite_guider_rolling_view)
    RollingCarouselView mRollingCarouselView;
    @Bind(R.id.invite_guider_to_be_tv)
    TextView mTvTobe;
    @Bind(R.id.invite_guider_invite_intro_tv)
    TextView mTvTitle;
    @Bind(R.id.invite_guider_invite_tip_tv)
    TextView mTvSubTitle;
    @Bind(R.id.invite_guider_process_tip_2_tv)
    TextView mTvProcessMidTips;
    @Bind(R.id.invite_guider_process_tip_3_tv)
    TextView mTvProcessEndTips;
    @Bind(R.id.invite_guider_card_cl)
    ConstraintLayout mClLifeProfit;
    @Bind(R.id.invite_guider_invite_title_tv)
    TextView mTvInviteTitle;
    @Bind(R.id.invite_guider_invite_subtitle_tv)
    TextView mTvInviteSubTitle;
    @Bind(R.id.invite_guider_invite_tv)
    TextView mTvInviteGuider;

    /**
     * Threshold for the reward carousel: only lists longer than this are shown, so three or fewer
     * entries leave the carousel unset.
     */
    private static final int MAX_AWARD_COUNT = 3;

    /**
     * Set by showGuiderInfo; stays null until a non-null guider response arrives, and share does
     * nothing while it is null.
     */
    private InviteGuiderBean guiderBean;
    /**
     * Set by showShareInfo; stays null if the share-info request fails, and share also does
     * nothing while it is null.
     */
    private GuiderInvitationShareInfoBean shareInfo;

    @LayoutRes
    private static final int LAYOUT_ID = R.layout.activity_invite_guider;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        // Delegates to buildPresenter, which returns the concrete InviteGuiderPresenter that
        // loadData casts getPresenter() back to.
        return buildPresenter();
    }

    @NonNull
    public InviteGuiderPresenter buildPresenter() {
        return new InviteGuiderPresenter(this);
    }

    @Override
    protected void initData() {
        // Listeners are bound before loading, so the buttons respond while requests are pending;
        // tapping invite that early does nothing.
        initToolbar();
        initListeners();
        loadData();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected int getLayoutId() {
        return LAYOUT_ID;
    }

    private void initListeners() {
        initToolbarActions();
        bindInviteClick();
    }

    private void bindInviteClick() {
        mTvInviteGuider.setOnClickListener(new ShareClickListener(this));
    }

    private void initToolbarActions() {
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        mIvTip.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_prompt_black));
        mIvTip.setOnClickListener(new TipClickListener(this));

        mIvDetail.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_record_menu));
        mIvDetail.setOnClickListener(new DetailClickListener(this));
    }

    /**
     * Both requests start at once, and each callback updates different views, so the order in
     * which they return does not change the display.
     */
    private void loadData() {
        ((InviteGuiderPresenter) getPresenter()).loadGuiderInfo();
        ((InviteGuiderPresenter) getPresenter()).loadShareInfo();
    }

    @Override
    public void showGuiderInfo(InviteGuiderBean guiderBean) {
        // A null bean leaves the page as laid out and keeps share doing nothing.
        if (guiderBean != null) {
            this.guiderBean = guiderBean;

            mTvPageTitle.setText(String.format("邀请%s", guiderBean.getGuiderAlias()));

            showAwardList(guiderBean);

            mTvTobe.setText(String.format(" 成为%s ", guiderBean.getGuiderAlias()));
            // "0" selects the generic texts built from the guider alias; any other value, null
            // included, shows the server title and a subtitle with the reward in red, e.g. a
            // reward amount of 5 colors the first "5元".
            if ("0".equals(guiderBean.getIsInviteReward())) {
                mTvTitle.setText(String.format("开启%s权益", guiderBean.getGuiderAlias()));
                mTvSubTitle.setText(String.format("邀请您的好友成为%s,分享赚钱，自购省钱!", guiderBean.getGuiderAlias()));
                mTvProcessEndTips.setText(String.format("成功即成为%s", guiderBean.getGuiderAlias()));
            } else {
                mTvTitle.setText(guiderBean.getTitle());
                mTvSubTitle.setText(highlightText(guiderBean.getSubTitle(), guiderBean.getRewardAmount() + "元", Color.RED));
                mTvProcessEndTips.setText("成功即可获得奖励");
            }

            String inviteSubText = guiderBean.getInviteSubTitle();
            // The lifetime-profit card is hidden when there is no invite subtitle or the percent
            // is "0%" or a bare "%"; otherwise the percent, e.g. "5%", is colored inside the
            // subtitle.
            if (TextUtils.isEmpty(inviteSubText)
                    || "0%".equals(guiderBean.getPercent())
                    || "%".equals(guiderBean.getPercent())) {
                mClLifeProfit.setVisibility(View.GONE);
            } else {
                mClLifeProfit.setVisibility(View.VISIBLE);

                mTvInviteSubTitle.setText(highlightText(inviteSubText, guiderBean.getPercent(), Color.RED));
                mTvInviteTitle.setText(guiderBean.getInviteTitle());
            }
        }
    }

    private void showAwardList(InviteGuiderBean guiderBean) {
        List<InviteGuiderBean.RewardBean> rewardList = guiderBean.getAwardList();

        // Only more than MAX_AWARD_COUNT entries build the carousel; exactly 3 leave it as it was.
        // A null list would throw here.
        if (rewardList.size() > MAX_AWARD_COUNT) {
            List<View> views = new ArrayList<>();
            int awardCount = rewardList.size();
            for (int i = 0; i < awardCount; i++) {
                RollingView view = new RollingView(this);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setContent(rewardList.get(i).getTitle());
                view.setHead(rewardList.get(i).getPicUrl());
                views.add(view);
            }
            mRollingCarouselView.setViews(views);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showShareInfo(GuiderInvitationShareInfoBean guiderInvitationShareInfoBean) {
        if (guiderInvitationShareInfoBean != null) {
            shareInfo = guiderInvitationShareInfoBean;
            // The recruit method only changes the middle process tip: "1" and "2" each set a text,
            // and any other value is logged while the tip keeps its layout text.
            if ("1".equals(shareInfo.getRecruitMethod())) {
                mTvProcessMidTips.setText("好友打开链接注册");
            } else if ("2".equals(shareInfo.getRecruitMethod())) {
                mTvProcessMidTips.setText("好友购买开店礼包");
            } else {
                Logger.e("商家导购招募方式类型异常：" + shareInfo.getRecruitMethod());
            }
        }
    }

    @Override
    public void showShareInfoError(String message) {
        // Share-info failures are only logged, unlike guider-info failures, which show a toast;
        // the user sees nothing and share keeps doing nothing.
        Logger.print(message);
    }

    /**
     * Does nothing until both share info and guider info are stored.
     */
    final void share() {
        if (shareInfo != null && guiderBean != null) {
            ShareContent shareContent = new ShareContent();

            // Each share field prefers the share-info value and falls back to the guider bean's
            // value when the first is empty.
            shareContent.setTitle(chooseText(shareInfo.getShareTitle(), guiderBean.getShareTitle()));
            shareContent.setContent(chooseText(shareInfo.getShareSubTitle(), guiderBean.getShareSummary()));
            shareContent.setImageUrl(chooseText(shareInfo.getShareIconUrl(), guiderBean.getBusinessLogo()));
            shareContent.addExtra(shareInfo);

            // The path carries the cached guider's business, store and guider ids; it is prefixed
            // with the H5 base URL and passed through UrlParams.appendParams with false before it
            // becomes the target link.
            String url = "/shoppingGuideRecruit?tmallShopId=" + AppPrefs.cachedGuider.getBusinessId() + "&storeId=" + AppPrefs.cachedGuider.getStoreId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId();
            shareContent.setTargetUrl(UrlParams.appendParams(AppPrefs.getH5BaseUrl() + url, false));

            Platform[] platforms;
            // Without a business id or a program user name, the content stays a plain link with
            // platform set 7. Otherwise the image switches to the share picture and mini-program
            // media is attached before set 9 is used.
            if (!AppPrefs.hasBusinessId() || StringUtils.isEmpty(shareInfo.getWxChoiceProgramUserName())) {
                platforms = SharePlatformProvider.getPlatforms(7);
            } else {
                shareContent.setImageUrl(chooseText(shareInfo.getSharePicUrl(), guiderBean.getBusinessLogo()));

                MiniProgramParams miniProgramParams = new MiniProgramParams();

                miniProgramParams.setShopCodeUrl(shareInfo.getWxChoiceShopCodeUrl());
                miniProgramParams.setUserName(shareInfo.getWxChoiceProgramUserName());
                miniProgramParams.setPosterUrl(shareInfo.getWxChoiceShopPosterUrl());

                shareContent.setMedia(miniProgramParams);

                platforms = SharePlatformProvider.getPlatforms(9, shareInfo.getWxChoiceProgramUserName());
            }

            ShareDialog shareDialog = new ShareDialog(mContext);
            shareDialog.setTitle("", "分享至");

            // The listener carries this content so that a poster result can reuse it.
            ShareHelper.doShare(mContext, shareContent, platforms, shareDialog, new ShareResultListener(this, shareContent));
        }
    }

    /**
     * Returns firstChoice unless StringUtils.isEmpty reports it empty; e.g. ("", "Shop") gives
     * "Shop".
     */
    private String chooseText(@Nullable String firstChoice, @NonNull String secondChoice) {
        return !StringUtils.isEmpty(firstChoice) ? firstChoice : secondChoice;
    }

    /**
     * Maps the share result code to feedback: codes 0 to 3 show a toast, 8 opens the poster dialog
     * with the same content, and any other code is ignored.
     */
    void onShareResult(int shareResultState, ShareContent shareContent) {
        switch (shareResultState) {
            case 0:
                showToast("分享成功");
                break;
            case 1:
                showToast("分享失败");
                break;
            case 2:
                showToast("取消分享");
                break;
            case 3:
                showToast("链接已复制");
                break;
            case 8:
                new PosterDialog(mContext).showWithPermission(shareContent, PosterDialog.TYPE_GUIDER_INVITATION);
                break;
            default:
                break;
        }
    }

    /**
     * Colors the first occurrence of highlightText; empty inputs or no match return the text
     * unchanged. For "Reward 5元 each" and "5元", indexOf gives 7 and the span covers 7 to 9.
     */
    private CharSequence highlightText(String text, String highlightText, @ColorInt int color) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(highlightText)) {
            return text;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int lifeProfitIndex = text.indexOf(highlightText);
            if (lifeProfitIndex < 0) {
                return text;
            }
            // With EXCLUSIVE_INCLUSIVE, characters inserted later at the span's end take the
            // color, but characters inserted at its start do not.
            builder.setSpan(new ForegroundColorSpan(color), lifeProfitIndex, lifeProfitIndex + highlightText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return builder;
        }
    }

}
