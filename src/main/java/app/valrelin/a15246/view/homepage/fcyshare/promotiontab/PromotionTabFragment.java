/*
 * Drives the promotion tab: a pull-to-refresh list whose adapter carries a header of weekly and
 * yesterday figures and shortcut buttons, plus an empty view. loadData asks the presenter for a
 * page and the mini-app config, and results come back through the View2 callbacks. showShareHome
 * keeps the returned bean in homeBean and fills the header and list from it. shareStore and
 * shareMiniProgram read that same homeBean and the cached guider in AppPrefs to build a
 * ShareContent, pick platforms from SharePlatformProvider and hand everything to
 * ShareHelper.doShare. The callbacks use the adapter and header TextViews created in initView, so
 * they rely on it having run first.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.PriceFormatter;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;
import app.valrelin.a15246.model.javabean.homepage.WechatMiniAppConfigInfo;
import app.valrelin.a15246.model.javabean.store.GuiderItemBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import butterknife.Bind;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.ShareExtra;
import welrevio.umengcenter.share.engine.MiniProgramParams;

public class PromotionTabFragment extends BaseFragment2<PromotionTabContract.View2, SharePromotionPresenter> implements PromotionTabContract.View2 {
    @LayoutRes
    private static final int layoutFragment = R.layout.fragment_share_promotion_tab;
    @LayoutRes
    private static final int layoutHeader = R.layout.head_share_promotion_tab;
    /**
     * Always two decimals, so a yesterday amount parsed as 12.5 is shown as 12.50 by
     * buildIncrementText.
     */
    private static final DecimalFormat priceFormat = new DecimalFormat("0.00");
    @Bind(R.id.share_promotion_tab_publish_iv)
    ImageView mIvPublish;
    @Bind(R.id.share_promotion_tab_list_srl)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.share_promotion_tab_list_rv)
    RecyclerView mRvChoose;
    /**
     * Created in initRecyclerView; every view callback below uses it without a null check.
     */
    PromotionChooseAdapter adapter;
    /**
     * Latest result from showShareHome; shareStore and shareMiniProgram read it and return early
     * while it is null.
     */
    ShareMainHomeBean homeBean;
    /**
     * Header TextViews cached by createHeaderView and rewritten by bindSummaryData on each
     * showShareHome.
     */
    private TextView thisWeekVisitorCountTv;
    private TextView thisWeekIncMembersCountTv;
    private TextView thisWeekSaleCountTv;
    private TextView yesterdayVisitorIncTv;
    private TextView yesterdayMemberIncTv;
    private TextView yesterdaySaleIncTv;
    /**
     * Holds only the dialog built in shareMiniProgram, so onResume can dismiss it; shareGoodsItem
     * uses a separate local dialog of another class.
     */
    private ShareDialog shareDialog;
    // 小程序分享配置
    String miniShareTitle;
    String miniShareSubTitle;
    String miniPosterPicUrl;

    @NonNull
    @Override
    public SharePromotionPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initView() {
        initComponents();
    }

    @Override
    protected int getLayoutId() {
        return layoutFragment;
    }

    @Override
    protected void onTabSelected() {
        // autoRefresh starts a refresh through the listener installed in initRefreshLayout each
        // time the tab is selected. The cast assumes the host is DgMainActivity; any other host
        // would throw ClassCastException.
        mRefreshLayout.autoRefresh();
        DgMainActivity mainActivity = (DgMainActivity) getActivity();
        mainActivity.showTipsIfNeeded(4);
    }

    @NonNull
    public SharePromotionPresenter buildPresenter() {
        return new SharePromotionPresenter(getContext());
    }

    void loadData(boolean isRefresh) {
        // Each refresh loads both the list page and the mini-app config.
        getPresenter().loadData(isRefresh);
        getPresenter().loadMiniAppConfig();
    }

    @Override
    public void showShareHome(boolean isRefresh, ShareMainHomeBean bean) {
        // The bean replaces the previous one on refreshes and appended pages alike, so the header
        // always shows the latest figures.
        this.homeBean = bean;
        // Re-enabling and finishing the refresh stops the spinner; turning empty display on here
        // lets the empty view appear only after the first answer, since initRecyclerView starts it
        // off.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);

        // bindSummaryData needs a non-null bean, while bindChoiceList does nothing on null.
        bindSummaryData();
        bindChoiceList(isRefresh);
    }

    @Override
    public void showMessage(String msg) {
        // Same reset as showShareHome, so a failed load still stops the spinner and lets the empty
        // view show; the list content is left as it was.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        adapter.isUseEmpty(true);
        ToastUtils.show(new Object[]{msg});
    }

    @Override
    public void showChooseShare(GuiderItemBean itemBean, ShareMainHomeBean.ChooseShareBean shareBean) {
        // A null item becomes an empty GuiderItemBean, so shareGoodsItem always takes its item
        // branch from this path and builds mini-program media from the empty bean's getters.
        if (itemBean == null) {
            itemBean = new GuiderItemBean();
        }
        shareGoodsItem(itemBean, shareBean);
    }

    @Override
    public void showNotice(String msg) {
        ToastUtils.show(new Object[]{msg});
    }

    @Override
    public void showMiniAppConfig(WechatMiniAppConfigInfo data) {
        // Copies the three mini-program share settings; a null data would throw
        // NullPointerException here.
        miniShareTitle=data.getWxMiniShareTitle();
        miniShareSubTitle=data.getWxMiniShareSubTitle();
        miniPosterPicUrl=data.getWxMiniPosterPicUrl();
    }

    @Override
    public void onResume() {
        // A share dialog still showing is dismissed before super.onResume, and only after a
        // mini-program share has created it.
        if (shareDialog != null && shareDialog.isDialogShowing()) {
            shareDialog.dismissDialog();
        }
        super.onResume();
    }

    /**
     * 初始化组件
     */
    private void initComponents() {
        bindPublishClick();
        initRefreshLayout();
        initRecyclerView();
    }

    /**
     * 绑定发布按钮的点击事件
     */
    private void bindPublishClick() {
        // throttleFirst lets through only the first click in each one-second window, so rapid
        // double taps reach the action once.
        RxView.clicks(mIvPublish).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenDynamicDetailAction(this));
    }

    /**
     * 初始化刷新组件
     */
    private void initRefreshLayout() {
        // Load-more is off on the refresh layout; paging goes through the adapter's load-more
        // listener set in initRecyclerView instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new PromotionRefreshListener(this));
    }

    /**
     * 初始化精选列表组件
     */
    private void initRecyclerView() {
        mRvChoose.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PromotionChooseAdapter(new ArrayList<>());
        // The header is added before setHeaderAndEmpty(true) so it stays visible next to the empty
        // view instead of being replaced by it.
        adapter.addHeaderView(createHeaderView());
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(createEmptyView());
        // Empty display starts off so the empty view does not show before the first load;
        // showShareHome and showMessage turn it on.
        adapter.isUseEmpty(false);

        adapter.setOnLoadMoreListener(new PromotionLoadMoreListener(this), mRvChoose);

        adapter.setOnItemClickListener(new PromotionItemClickListener(this));
        adapter.setOnItemChildClickListener(new PromotionItemChildClickListener(this));

        mRvChoose.setAdapter(adapter);
    }

    /**
     * 创建精选列表头部的视图
     *
     * @return View
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(getContext()).inflate(layoutHeader, null);

        // The placeholder's visibility is taken from AppConfig once, when the header is built, not
        // on later refreshes.
        view.findViewById(R.id.share_promotion_tab_placeholder_view).setVisibility(AppConfig.isPlaceholderHidden() ? View.GONE : View.VISIBLE);

        TextView promotionDataTitleTv = (TextView) view.findViewById(R.id.share_promotion_tab_promotion_data_title_tv);
        // These six TextViews are kept in fields because bindSummaryData rewrites them on every
        // showShareHome.
        thisWeekVisitorCountTv = (TextView) view.findViewById(R.id.share_promotion_tab_this_week_visitor_count_tv);
        thisWeekIncMembersCountTv = (TextView) view.findViewById(R.id.share_promotion_tab_this_week_inc_members_count_tv);
        thisWeekSaleCountTv = (TextView) view.findViewById(R.id.share_promotion_tab_this_week_sale_count_tv);
        yesterdayVisitorIncTv = (TextView) view.findViewById(R.id.share_promotion_tab_yesterday_visitor_inc_tv);
        yesterdayMemberIncTv = (TextView) view.findViewById(R.id.share_promotion_tab_yesterday_member_inc_tv);
        yesterdaySaleIncTv = (TextView) view.findViewById(R.id.share_promotion_tab_yesterday_sale_inc_tv);

        ConstraintLayout officialStoreCl = (ConstraintLayout) view.findViewById(R.id.share_promotion_tab_official_store_cl);
        ConstraintLayout promotionKStoreCl = (ConstraintLayout) view.findViewById(R.id.share_promotion_tab_promotion_k_store_cl);

        RelativeLayout goodsPromotionRl = (RelativeLayout) view.findViewById(R.id.share_promotion_tab_goods_promotion_rl);
        RelativeLayout infoCenterRl = (RelativeLayout) view.findViewById(R.id.share_promotion_tab_info_center_rl);
        RelativeLayout kStoreMarketingRl = (RelativeLayout) view.findViewById(R.id.share_promotion_tab_k_store_marketing_rl);
        RelativeLayout posterMakingRl = (RelativeLayout) view.findViewById(R.id.share_promotion_tab_poster_making_rl);

        // Every header target uses the same one-second throttleFirst, so repeated taps within a
        // second run its action once.
        RxView.clicks(promotionDataTitleTv).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ShowHintDialogAction(this));

        RxView.clicks(officialStoreCl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ReloadAction(this));
        RxView.clicks(promotionKStoreCl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new RefreshAction(this));

        RxView.clicks(goodsPromotionRl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenShopAction(this));
        RxView.clicks(infoCenterRl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenShareSettingsAction(this));
        RxView.clicks(kStoreMarketingRl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenGuiderTalkingAction(this));
        RxView.clicks(posterMakingRl).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new OpenProfileAction(this));

        return view;
    }

    /**
     * 创建空白数据展示的视图
     *
     * @return View
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_custom_default_rv_head, null);
        ((ImageView) view.findViewById(R.id.empty_view_iv)).setImageResource(R.drawable.empty_image_product_list);
        ((TextView) view.findViewById(R.id.empty_view_tv)).setText("暂无推荐商品~");
        return view;
    }

    /**
     * 绑定汇总数据
     */
    private void bindSummaryData() {
        this.thisWeekVisitorCountTv.setText(homeBean.getThisWeekVisitorNum());
        this.thisWeekIncMembersCountTv.setText(homeBean.getThisWeekRegisterNum());

        // The weekly amount goes through PriceFormatter, whose CharSequence is set directly,
        // unlike the yesterday amount, which uses priceFormat.
        CharSequence thisWeekSaleCount = PriceFormatter.formatPriceWithoutSymbol(homeBean.getThisWeekSaleAmount(),10, 16);
        this.thisWeekSaleCountTv.setText(thisWeekSaleCount);

        // Visitor and member counts are passed as non-price, so an empty or "0" value reads 昨日无新增;
        // the sale amount is a price and always shows a figure.
        this.yesterdayVisitorIncTv.setText(buildIncrementText(homeBean.getYesterdayVisitorNum(), false));
        this.yesterdayMemberIncTv.setText(buildIncrementText(homeBean.getYesterdayRegisterNum(), false));
        this.yesterdaySaleIncTv.setText(buildIncrementText(homeBean.getYesterdaySaleAmount(), true));
    }

    /**
     * 绑定商品列表数据
     *
     * @param isRefresh 是否是下拉刷新操作
     */
    private void bindChoiceList(boolean isRefresh) {
        // Nothing is bound before the first bean arrives.
        if (this.homeBean == null) return;

        if (isRefresh) {
            // A refresh replaces the list; any other load appends the page to what is shown.
            adapter.setNewData(homeBean.getChoiceShareList());
        } else {
            adapter.addData(homeBean.getChoiceShareList());
        }
        // A non-empty page hands the parsed total and the presenter's page size to updateLoadMore;
        // an empty page marks load-more as ended at once.
        if (!CollectionUtils.isEmpty(homeBean.getChoiceShareList())) {
            int total = NumberUtils.parseInt(homeBean.getTotal());
            int pageSize = getPresenter().getPageSize();
            updateLoadMore(isRefresh, adapter, total, pageSize);
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * 构建自增内容项目
     *
     * @param value   数据
     * @param isPrice 是否是价格数据
     * @return CharSequence
     */
    private CharSequence buildIncrementText(@NonNull String value, boolean isPrice) {
        SpannableStringBuilder ssb;
        // Only counts take the no-increase wording: a price of "0" still goes to the else branch
        // and reads 昨日新增0.00元.
        if (!isPrice && (StringUtils.isEmpty(value) || "0".equals(value))) {
            ssb = new SpanUtils().append("昨日无新增").create();
        } else {
            // Example: "12.5" with isPrice true gives "12.50" followed by 元; "3" with isPrice
            // false keeps "3" and adds 人. setForegroundColor colours only the number, the span
            // appended just before it.
            String priceText = isPrice ? priceFormat.format(NumberUtils.parseDouble(value)) : value;
            ssb = new SpanUtils().append("昨日新增").append(priceText).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FE3C60)).append(isPrice ? "元" : "人").create();
        }
        return ssb;
    }

    /**
     * 分享店铺
     */
    final void shareStore() {
        if (this.homeBean == null) return;

        ShareContent shareContent = new ShareContent();
        // Default picture: the bean's share icon, falling back to the guider's business logo.
        shareContent.setImageDesc(firstNonEmpty(homeBean.getShareIconUrl(), AppPrefs.cachedGuider.getBusinessLogo()));
        Platform[] platformArray;

        // When the bean names a choice mini-program, the picture switches to the share picture,
        // platform code 9 is used with that program name and mini-program media is attached;
        // otherwise code 7 is used without media.
        if (!StringUtils.isEmpty(homeBean.getWxChoiceProgramUserName())) {
            shareContent.setImageDesc(firstNonEmpty(homeBean.getSharePicUrl(), AppPrefs.cachedGuider.getBusinessLogo()));
            // 加入小程序
            platformArray = SharePlatformProvider.getPlatforms(9, homeBean.getWxChoiceProgramUserName());
            MiniProgramParams mParams = new MiniProgramParams();
            mParams.setShopCodeUrl(homeBean.getWxChoiceShopCodeUrl());
            mParams.setUserName(homeBean.getWxChoiceProgramUserName());
            mParams.setQrCode(homeBean.getWxChoiceProgramQrCode());
            shareContent.setMedia(mParams);
        } else {
            platformArray = SharePlatformProvider.getPlatforms(7);
        }

        // The link has the form <H5 base>/home?tmallShopId=<business id>&storeId=<store
        // id>&guideId=<guider id>&app=1, with each id URL-encoded.
        String shareTargetUrl = String.format("%s/home?tmallShopId=%s&storeId=%s&guideId=%s",
                AppPrefs.getH5BaseUrl(),
                StringUtils.urlEncode(AppPrefs.cachedGuider.getBusinessId()),
                StringUtils.urlEncode("" + AppPrefs.cachedGuider.getStoreId()),
                StringUtils.urlEncode("" + AppPrefs.cachedGuider.getGuiderId())
        );
        shareTargetUrl = shareTargetUrl + "&app=1";

        shareContent.setTitle(getShareTitle());
        shareContent.setContent(firstNonEmpty(homeBean.getShareSubTitle(), AppPrefs.cachedGuider.getBusinessInfo()));
        shareContent.setThumbPath(homeBean.getWxChoiceShopPosterUrl());
        shareContent.setTargetUrl(shareTargetUrl);

        ShareHelper.doShare(mContext, shareContent, platformArray, null, new ShareCardPlatformListener(this, shareContent));
    }

    /**
     * 获取第一个非空字符串
     *
     * @param first  首先选择的字符串
     * @param second 备用的字符串
     * @return String
     */
    private String firstNonEmpty(@Nullable String first, @NonNull String second) {
        // Example: a non-empty first such as "abc" is returned as is; when StringUtils reports
        // first as empty, second is returned unchanged.
        return !StringUtils.isEmpty(first) ? first : second;
    }

    /**
     * 获取分享标题
     *
     * @return String
     */
    private String getShareTitle() {
        // Three-step fallback: the bean's share title, then the choice mini-program title, then
        // the business name; homeBean must be non-null, as shareStore ensures.
        if(!StringUtils.isEmpty(homeBean.getShareTitle())){
            return homeBean.getShareTitle();
        }else if(!StringUtils.isEmpty(homeBean.getWxChoiceProgramTitle())){
            return homeBean.getWxChoiceProgramTitle();
        }else {
            return AppPrefs.cachedGuider.getBusinessName();
        }
    }

    /**
     * 分享小程序
     */
    final void shareMiniProgram() {
        if (homeBean == null) return;

        // The analytics event is logged before any share UI appears, so it counts attempts, not
        // completed shares.
        MobclickAgent.onEvent(mContext, "ShareFragmentShopShareEvent");

        // Platform code 18 with the shop's own mini-program name, not the choice program used by
        // shareStore.
        Platform[] platforms = SharePlatformProvider.getPlatforms(18, homeBean.getWxMiniProgramUserName());
        ShareContent shareContent = new ShareContent();

        MiniProgramParams miniProgramParams = new MiniProgramParams();
        miniProgramParams.setShopCodeUrl(homeBean.getShopCodeUrl());
        miniProgramParams.setUserName(homeBean.getWxMiniProgramUserName());
        miniProgramParams.setQrCode(homeBean.getWxMiniProgramQrCode());
        shareContent.setMedia(miniProgramParams);

        // Only the business id is URL-encoded here; the guider id is appended as is, then
        // sharePlatform=1.
        String wap = AppPrefs.getH5BaseUrl() + "/dgShopHomeCustom?tmallShopId=" + StringUtils.urlEncode(AppPrefs.cachedGuider.getBusinessId())
                + "&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&sharePlatform=1";

        shareContent.setImageDesc(homeBean.getShopBack());
        shareContent.setTitle(homeBean.getShopName());
        shareContent.setContent("快来我的小店看看吧~");
        // The shop notice becomes the first extra, ahead of the item pictures from addItemPics.
        shareContent.addExtra(homeBean.getShopNotice());

        addItemPics(shareContent);

        shareContent.setThumbPath(homeBean.getShopPosterUrl());
        shareContent.setTargetUrl(wap);

        // A new dialog is made on each call and kept in the field, replacing any earlier one;
        // onResume dismisses it if still showing.
        shareDialog = new ShareDialog(getContext());
        shareDialog.setListener(new OpenShareGuideAction(this));

        ShareHelper.doShare(mContext, shareContent, platforms, shareDialog, new SharePosterPlatformListener(this, shareContent));
    }

    /**
     * 添加店铺商品项图片，最多三张
     *
     * @param shareContent 分享对象实体
     */
    private void addItemPics(ShareContent shareContent) {
        if (this.homeBean == null || CollectionUtils.isEmpty(homeBean.getItemPicUrlList())) return;

        // index counts only pictures actually added: for links "a", blank, "b", "c", "d" it adds
        // a, b and c, skipping the blank one and stopping at three.
        int index = 0;
        for (String link : homeBean.getItemPicUrlList()) {
            if (StringUtils.isEmpty(link)) continue;

            shareContent.addExtra(link);
            if (++index >= 3) break;
        }
    }

    /**
     * 分享商品项
     *
     * @param item   导购商品项
     * @param choice 精选列表项
     */
    private void shareGoodsItem(GuiderItemBean item, ShareMainHomeBean.ChooseShareBean choice) {
        // Nothing is shared without a chosen list item.
        if (choice == null) return;

        String itemImg = choice.getPicUrl();
        String shareImage = StringUtils.isEmpty(itemImg)
                ? AppPrefs.cachedGuider.getAppLogo()
                : itemImg;

        ShareContent content = new ShareContent();
        content.setTitle(choice.getTitle());
        content.setContent("我发现了一款超值的商品分享给你~");
        content.setImageDesc(shareImage);

        String targetUrl = AppPrefs.getH5BaseUrl()
                + "/businessItemDetail?businessItemId=" + choice.getLocalItemId()
                + "&guideId=" + AppPrefs.cachedGuider.getGuiderId()
                + "&storeId=" + AppPrefs.cachedGuider.getStoreId();
        // Ids are appended unencoded, then the whole URL is passed through UrlParams.appendParams
        // with false.
        targetUrl = UrlParams.appendParams(targetUrl, false);
        content.setTargetUrl(targetUrl);

        ShareExtra itemParams = new ShareExtra();
        // imageUrls stays unset when the item has no pictures; otherwise it is an array sized
        // exactly to the list and filled by toArray.
        if (CollectionUtils.isNotEmpty(choice.getItemPicUrlList())) {
            itemParams.imageUrls = new String[choice.getItemPicUrlList().size()];
            choice.getItemPicUrlList().toArray(itemParams.imageUrls);
        }
        if (!StringUtils.isEmpty(choice.getSellPointTips())) {
            itemParams.title = choice.getSellPointTips();
        } else {
            itemParams.title = choice.getTitle();
        }
        content.addExtra(itemParams);
        content.setMiniProgramUserName(choice.getLocalItemId());
        content.setMiniProgramPath("商品海报");

        content.setShareMode(4);

        // A dialog from the share library, fully qualified because the field uses another
        // ShareDialog type; it is local and not stored, so onResume never dismisses it.
        welrevio.umengcenter.share.dialog.ShareDialog shareDialog = new welrevio.umengcenter.share.dialog.ShareDialog(mContext);
        String commission = choice.getCommission() + "";
        shareDialog.setStyle(1);
        shareDialog.setCommission(commission);
        // item is never null when called from showChooseShare, so media is always attached on that
        // path.
        if (item != null) {
            MiniProgramParams params = new MiniProgramParams();
            params.setShareCodeUrl(item.getShareCodeUrl());
            params.setUserName(item.getWxMiniProgramUserName());
            params.setQrCode(item.getWxMiniProgramQrCode());
            content.setMedia(params);
        }

        String miniAppId = "";
        // The mini-program name for platform code 9 comes from the item when it has one.
        if (item != null && StringUtils.isNotEmpty(item.getWxMiniProgramUserName())) {
            miniAppId = item.getWxMiniProgramUserName();
        }

        ShareHelper.doShare(mContext, content,
                SharePlatformProvider.getPlatforms(9, miniAppId),
                shareDialog,
                new ShareImagePlatformListener(this, content));
    }

    /**
     * 分享文章项
     *
     * @param choice 精选列表项
     */
    void shareArticle(ShareMainHomeBean.ChooseShareBean choice) {
        // choice is dereferenced without a null check, so callers must pass a non-null item.
        ShareContent content = new ShareContent();
        content.setTitle(choice.getTitle());
        content.setContent(choice.getSubTitle());
        // The video URL slot carries today's date formatted as yyyy-MM-dd in the China locale.
        content.setVideoUrl(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        content.setImageDesc(choice.getPicUrl());

        String articleId = StringUtils.valueOf(choice.getLocalItemId());
        String link = AppPrefs.getH5BaseUrl() + "/articleDetail?id=" + articleId;
        link += UrlParams.fullParams();
        content.setTargetUrl(link);

        Platform[] platforms = SharePlatformProvider.getPlatforms(7);
        // Uses the host activity as context and no dialog, with platform code 7 as in shareStore's
        // non-mini-program case.
        ShareHelper.doShare(getActivity(), content, platforms, null, new PromotionShareListener(this, content));
    }
}
