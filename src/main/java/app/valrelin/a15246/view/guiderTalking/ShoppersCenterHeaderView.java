/*
 * Builds and drives the header shared by the dynamic and photos tabs of the shoppers-center
 * screen. It inflates the header once, wires its clickable parts to a HeaderClickListener and
 * fills it with guider info. Switching tabs records the tab on the activity, restyles both labels
 * and indicators, and hands the same header view to the chosen list view. It then asks the
 * activity to load that list, and the results come back through setDynamicList or setPhotoList.
 * The activity, clickListener and shareGuiderStation are package-visible so the listener can reach
 * them.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingAlbumBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15246.model.weburl.UrlParams;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

import welrevio.umengcenter.share.ShareContent;

public class ShoppersCenterHeaderView {

    private static final String TAG = "ShoppersCenterHeaderView";

    /**
     * Values passed to activity.setCurrentTab to record which tab is showing.
     */
    static final int TAB_DYNAMIC = 0;
    static final int TAB_PHOTOS = 1;

    private ImageView backgroundView;
    private TextView nameView;
    private ImageView photoView;
    private TextView dynamicTabView;
    private TextView photosTabView;
    private View dynamicIndicator;
    private View photosIndicator;
    private TextView newMessageText;
    private View newMessageToast;

    private DynamicListView dynamicFragment;
    private ShoppersPhotosView photosFragment;
    private View headerView;

    GuiderTalkingActivity activity;
    /**
     * Field initializers run before the constructor body, so this is non-null when initViews
     * attaches it.
     */
    View.OnClickListener clickListener = new HeaderClickListener(this);

    public ShoppersCenterHeaderView(GuiderTalkingActivity activity, DynamicListView dynamicFragment, ShoppersPhotosView photosFragment) {
        this.activity = activity;
        this.dynamicFragment = dynamicFragment;
        this.photosFragment = photosFragment;
        initViews();
    }

    private void initViews() {
        // The null check keeps an already inflated header, so a repeat call only redoes the
        // lookups and listener wiring.
        if (headerView == null) {
            // Inflated without a parent so it can later be handed to whichever tab view is shown.
            headerView = LayoutInflater.from(activity).inflate(R.layout.header_shoppers_said, null);
        }
        photoView = (ImageView) headerView.findViewById(R.id.head_shop_guide_photo_riv);
        backgroundView = (ImageView) headerView.findViewById(R.id.head_shop_guide_background_iv);
        headerView.findViewById(R.id.head_shop_guide_settings_iv).setOnClickListener(clickListener);
        headerView.findViewById(R.id.head_shop_guide_share_iv).setOnClickListener(clickListener);
        headerView.findViewById(R.id.head_shop_guide_dynamic_rl).setOnClickListener(clickListener);
        headerView.findViewById(R.id.head_shop_guide_photos_rl).setOnClickListener(clickListener);

        nameView = (TextView) headerView.findViewById(R.id.header_shoppers_guide_name);
        dynamicTabView = (TextView) headerView.findViewById(R.id.head_shop_guide_dynamic_tv);
        photosTabView = (TextView) headerView.findViewById(R.id.head_shop_guide_photos_tv);
        newMessageText = (TextView) headerView.findViewById(R.id.header_shoppers_new_Toast_tv);
        newMessageText.setOnClickListener(clickListener);
        ButtonStyler.getInstance().applyStyle(newMessageText, 100);
        dynamicIndicator = headerView.findViewById(R.id.head_shop_guide_dynamic_indicator_view);
        photosIndicator = headerView.findViewById(R.id.head_shop_guide_photos_indicator_view);
        newMessageToast = headerView.findViewById(R.id.header_shoppers_new_Toast_rl);
    }

    public void showGuiderInfo(MyInfoBean mMyInfoBean) {
        // Stored first because shareGuiderStation builds its link from this base URL; sharing
        // before this runs uses whatever was stored earlier.
        AppPrefs.setH5BaseUrl(mMyInfoBean.getLdyHtml5Url());
        String url = mMyInfoBean.getGuiderBack();
        if (!StringUtils.isEmpty(url)) {
            // Requests a copy resized to the screen width instead of loading the full original.
            String urlSmall = ImageUrlUtils.getResizedUrl(activity, url, DisplayUtils.getScreenWidth((Context) activity));
            ImageLoaderManager.getInstance().displayImage(urlSmall, backgroundView);
        } else {
            // With no background URL the view gets a solid color, the same one the selected tab
            // label uses.
            backgroundView.setBackgroundColor(Color.parseColor("#f25d56"));
        }
        // The avatar comes from the cached guider in AppPrefs, not from the passed bean; with no
        // cached logo the view keeps its previous image.
        if (!StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderLogo())) {
            ImageLoaderManager.getInstance().displayAvatar(AppPrefs.cachedGuider.getGuiderLogo(), photoView);
        }
        StringUtils.setText(nameView, mMyInfoBean.getGuiderNick());
    }

    public void showDynamicTab() {
        activity.setCurrentTab(TAB_DYNAMIC);
        updateDynamicTabStyle();
        dynamicFragment.setupAdapter(headerView);
        // The refresh flag is cleared before loadDynamicList, so that call sees it as false.
        activity.setDynamicRefresh(false);
        activity.loadDynamicList();
    }

    public void setDynamicList(List<GuiderTalkingDynamicBean.DynamicInfoBean> list, boolean isRefresh, int total) {
        dynamicFragment.refreshData(list, isRefresh, total);
    }

    private void updateDynamicTabStyle() {
        dynamicTabView.setTextColor(Color.parseColor("#f25d56"));
        dynamicIndicator.setVisibility(View.VISIBLE);
        photosTabView.setTextColor(Color.parseColor("#666666"));
        photosIndicator.setVisibility(View.INVISIBLE);
    }

    public void showPhotosTab() {
        activity.setCurrentTab(TAB_PHOTOS);
        // Same order as the dynamic tab: the flag is false before loadPhotoList runs, and the
        // header moves to the photos view first.
        activity.setPhotoRefresh(false);
        updatePhotosTabStyle();
        photosFragment.attachHeader(headerView);
        activity.loadPhotoList();
    }


    public void setPhotoList(List<GuiderTalkingAlbumBean.PhotosBean> list, boolean isRefresh, int total) {
        photosFragment.loadPhotos(list, isRefresh, total);
    }

    private void updatePhotosTabStyle() {
        photosTabView.setTextColor(Color.parseColor("#f25d56"));
        photosIndicator.setVisibility(View.VISIBLE);
        dynamicTabView.setTextColor(Color.parseColor("#666666"));
        dynamicIndicator.setVisibility(View.INVISIBLE);
    }


    /**
     * Toggles the whole banner container, not just its text.
     */
    public void setNewMessageCount(int count) {
        if (count > 0) {
            newMessageToast.setVisibility(View.VISIBLE);
            // A count above CommonConstants.MAX_UNREAD_COUNT shows fixed 99+ text, while for
            // example 5 shows 您有5条新消息, and zero or a negative count hides the banner.
            if (count > CommonConstants.MAX_UNREAD_COUNT) {
                newMessageText.setText("您有99+条新消息");
            } else {
                newMessageText.setText("您有" + count + "条新消息");
            }
        } else {
            newMessageToast.setVisibility(View.GONE);
        }
    }

    public void hideNewMessage() {
        newMessageToast.setVisibility(View.GONE);
    }

    final void shareGuiderStation() {
        // Without a cached guider nothing is shared and nothing is shown.
        if (AppPrefs.cachedGuider != null) {
            ShareContent shareContent = new ShareContent();
            String guiderNick = AppPrefs.cachedGuider.getGuiderNick();
            // fall back to the real name when no nickname is set
            guiderNick = StringUtils.isEmpty(guiderNick) ? AppPrefs.cachedGuider.getGuiderRealName() : guiderNick;
            // The link is the H5 base URL plus the guide path with this guider's id, for example
            // base/shoppingExclusiveGuide?guideId=42, then passed through UrlParams.appendParams.
            shareContent.setTargetUrl(UrlParams.appendParams(AppPrefs.getH5BaseUrl() + "/shoppingExclusiveGuide?guideId=" + AppPrefs.cachedGuider.getGuiderId(), false));
            shareContent.setTitle("我能为您提供咨询、购物、售后等专属服务哦～");
            // nullToEmpty keeps the content non-null when both the nickname and the real name are
            // missing.
            shareContent.setContent(StringUtils.nullToEmpty(guiderNick));
            String guiderLogo = AppPrefs.cachedGuider.getGuiderLogo();
            // Falls back to AppPrefs.defaultShareLogoUrl when the cached guider has no logo.
            guiderLogo = StringUtils.isEmpty(guiderLogo) ? AppPrefs.defaultShareLogoUrl : guiderLogo;
            shareContent.setImageDesc(guiderLogo);
            ShareHelper.doShare(activity, shareContent, SharePlatformProvider.getPlatforms(1), null, null);
        }
    }
}
