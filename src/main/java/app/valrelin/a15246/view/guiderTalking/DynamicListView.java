/*
 * Shows a guider's dynamics in a RecyclerView, wrapped by a HeaderFooterAdapter with one header
 * and one footer view holding an empty-state footer and an end-of-list footer. setupAdapter must
 * run before refreshData, which replaces or appends rows and then picks which footer shows. Row
 * child views carry their item as a tag and report clicks to a shared DynamicItemClickListener,
 * which sets currentDynamic; detail, praise list, more menu, pin, delete and mini-app share then
 * act on that item. Server calls go through GuiderApi with callback objects that are given this
 * instance.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicWechatMiniAppConfigBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15246.model.weburl.UrlParams;
import app.valrelin.a15246.view.ActionDialog;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailActivity;
import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicPraiseListActivity;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.adapter.BaseListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;

/**
 * 动态列表组件
 */
public class DynamicListView implements DynamicMoreDialog.DynamicMoreDialogListener {
    private static final String LOG_TAG = "ShoppersDynamicView";
    private final RecyclerView recyclerView;
    private final View footerView;
    private final View emptyFooter;
    private final View shoppersFooter;
    /**
     * Total count passed in by the last refreshData; the footer logic compares the loaded item
     * count against it.
     */
    private int dynamicTotal;
    /**
     * Created on the first showMoreMenu and reused afterwards.
     */
    private DynamicMoreDialog actionSheet = null;

    private String guiderSignature;
    /**
     * Time of the last accepted share request, read and written both here and by
     * DynamicItemClickListener for the 1000 ms guard.
     */
    long lastClickTime = 0;
    private HeaderFooterAdapter wrappedAdapter;
    GuiderTalkingActivity activity;
    DynamicAdapter adapter;

    /**
     * Set by DynamicItemClickListener on each row click; onPraiseClick, onAction, shareWithMiniApp
     * and setTop all act on this item rather than taking one as an argument.
     */
    GuiderTalkingDynamicBean.DynamicInfoBean currentDynamic;

    /**
     * One listener serves every row; it tells rows apart by the item stored under
     * R.id.tag_position.
     */
    View.OnClickListener itemClickListener = new DynamicItemClickListener(this);

    /**
     * Both footers live inside the single footerView, so the wrapper holds one footer and only the
     * visibility of its two children changes.
     */
    public DynamicListView(GuiderTalkingActivity activity, RecyclerView view) {
        this.activity = activity;
        this.recyclerView = view;
        footerView = LayoutInflater.from(activity).inflate(R.layout.footer_dynamic_all,null);
        emptyFooter = footerView.findViewById(R.id.empty_footer_dynamic);
        shoppersFooter = footerView.findViewById(R.id.shoppers_footer_dynamic);
    }

    /**
     * Each adapter is built once, so a header view passed on a later call is ignored, while
     * setAdapter runs every time. refreshData, getDynamicCount and DynamicAdapter.refreshItems use
     * adapter and wrappedAdapter, which stay null until this runs.
     */
    public void setupAdapter(View view){
        if (adapter ==null) {
            adapter = new DynamicAdapter();
        }
        if (wrappedAdapter == null) {
            wrappedAdapter = new HeaderFooterAdapter(adapter);
            wrappedAdapter.addHeader(view);
            wrappedAdapter.addFooter(footerView);
        }
        recyclerView.setAdapter(wrappedAdapter);
    }

    /**
     * Hides both footers first, then shows at most one. An empty list gets the empty footer, and
     * at least dynamicTotal items get the bottom footer. Counts in between show neither, e.g.
     * total 10 with 4 items.
     */
    private void updateFooterVisibility() {
        int itemCount = adapter.getItemCount();


        emptyFooter.setVisibility(View.GONE);
        shoppersFooter.setVisibility(View.GONE);

        if (itemCount == 0) {
            // The empty footer is given the full screen height so the empty state fills the page
            // below the header.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight(activity));
            emptyFooter.setLayoutParams(layoutParams);
            emptyFooter.setVisibility(View.VISIBLE);
            shoppersFooter.setVisibility(View.GONE);
        } else if (itemCount >= dynamicTotal) {
            emptyFooter.setVisibility(View.GONE);
            shoppersFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isRefresh true clears the old rows first, as for a first page; false appends, as for a next
     * page. A null list still triggers a redraw and a footer update.
     */
    public void refreshData(List<GuiderTalkingDynamicBean.DynamicInfoBean> newDynamics, boolean isRefresh, int dynamicTotal) {
        // Stored before the footer update below, so that update uses this call's total.
        this.dynamicTotal = dynamicTotal;
        if (isRefresh) {
            adapter.clearItems();
        }
        adapter.addItems(newDynamics);
        updateFooterVisibility();
    }

    /**
     * Counts dynamics only; the wrapper's header and footer are not included.
     */
    public int getDynamicCount() {
        return adapter.getItemCount();
    }

    /**
     * mode 0 adds no flag, 1 sets isFirstEvaluate and 2 sets isEvaluateNum; any other value
     * behaves like 0.
     */
    public void openDetail(GuiderTalkingDynamicBean.DynamicInfoBean item, int mode) {
        Intent intent = new Intent();
        switch (mode) {
            case 1:
                intent.putExtra("isFirstEvaluate", true);
                break;
            case 2:
                intent.putExtra("isEvaluateNum", true);
                break;
        }
        // The theme id is sent as a string next to the whole item under "info".
        intent.putExtra("dynamicId", "" + item.getThemeId());
        intent.putExtra("info", item);
        intent.setClass(activity, DynamicDetailActivity.class);
        // Started for a result with request code 7.
        activity.startActivityForResultAnimated(intent, 7, false);
    }

    /**
     * With zero praises the detail page opens instead of an empty praise list; e.g. getPraiseNum 0
     * leads to openDetail(currentDynamic, 0).
     */
    final void onPraiseClick() {
        if (currentDynamic != null) {
            if (currentDynamic.getPraiseNum() == 0) {
                openDetail(currentDynamic, 0);
            } else {
                Intent intent = new Intent(activity, DynamicPraiseListActivity.class);
                // The praise list takes the id as an int, so the theme id must parse as an integer
                // or parseInt throws NumberFormatException.
                intent.putExtra("DynamicId", Integer.parseInt(currentDynamic.getThemeId()));
                activity.startActivityAnimated(intent, false);
            }
        } else if (!NetworkUtils.isConnected(activity)) {
            ToastUtil.showNetworkError(activity);
        }
    }

    /**
     * The listener is set again on each call, and the pin label depends on the item: any nonzero
     * isTop shows the unpin text, zero shows the pin text.
     */
    void showMoreMenu(GuiderTalkingDynamicBean.DynamicInfoBean item) {
        if (actionSheet == null) {
            actionSheet = new DynamicMoreDialog(activity);
        }
        actionSheet.setActionListener(this);
        String top = "置顶";
        if (item.getIsTop() != 0) {
            top = "取消置顶";
        }
        actionSheet.setTopText(top).setDeleteText("删除").show();
    }

    /**
     * 更多菜单选项的点击事件
     */
    @Override
    public void onAction(int actionType) {
        // actionType 1 shares, 2 toggles the pin and 3 asks to delete; all of them act on
        // currentDynamic, not on the item the menu was opened with.
        switch (actionType) {
            // The menu is dismissed before the guarded fetch, so it closes even when a request
            // within 1000 ms is dropped.
            case 1:
                MobclickAgent.onEvent(activity, "EachMoreDynamicShareEvent");
                if (actionSheet != null) {
                    actionSheet.dismiss();
                }

                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    fetchMiniAppConfig(currentDynamic.getThemeId());
                }
                break;
            // isTop 0 pins with setTop(1), any other value unpins with setTop(0); only pinning
            // logs an analytics event, and the menu is dismissed only when there is a current
            // item.
            case 2:
                if (currentDynamic != null) {
                    if (currentDynamic.getIsTop() == 0) {
                        MobclickAgent.onEvent(activity, "EachMoreDynamicTopOrCancelTopEvent");
                        setTop(1);
                    } else {
                        setTop(0);
                    }
                    if (actionSheet != null) {
                        actionSheet.dismiss();
                    }
                }
                break;
            // Nothing is deleted here; the confirm dialog reports its choice to
            // deleteDialogListener.
            case 3:
                MobclickAgent.onEvent(activity, "EachMoreDynamicDeleteEvent");
                if (actionSheet != null) {
                    actionSheet.dismiss();
                }
                ActionDialog deleteDialog = new ActionDialog(activity);
                deleteDialog.initView();
                deleteDialog.setTitle("确定删除这条动态吗？");
                deleteDialog.setOnActionListener(deleteDialogListener);
                deleteDialog.show();
                break;
        }
    }
    /**
     * Created once per instance and reused by every delete dialog.
     */
    ActionDialog.ActionDialogListener deleteDialogListener = new DeleteConfirmListener(this);

    /**
     * Copied onto currentDynamic each time shareWithMiniApp builds share content.
     */
    public void setGuiderSignature(String guiderSignature) {
        this.guiderSignature = guiderSignature;
    }

    /**
     * 使用小程序配置信息分享动态
     */
    void shareWithMiniApp(DynamicWechatMiniAppConfigBean item) {
        // A null config stops the share with a failure toast, before currentDynamic is looked at.
        if (item == null) {
            activity.showToast("动态页小程序配置信息获取失败");
            return;
        }

        if (currentDynamic != null) {
            String title = currentDynamic.getDynamicTitle();
            String targetUrl = "";
            String imgUrl = "";

            ShareContent content = new ShareContent();
            content.setStyleType(2560);
            // Changes the current item itself, not a copy, so the signature stays on the bean
            // after the share.
            currentDynamic.setGuiderSignature(guiderSignature);
            final String guiderAlias = AppPrefs.getGuiderAlias(activity);
            String alias = StringUtils.isEmpty(guiderAlias) ? "导购" : guiderAlias;

            content.setTitle(title);
            content.setContent("快来看看" + alias + "的推荐吧~");
            // The first picture's getHalfUrl value becomes the image; with no pictures, or a null
            // list, an empty string is used.
            if (currentDynamic.getPicUrlList() != null && currentDynamic.getPicUrlList().size() >= 1) {
                imgUrl = currentDynamic.getPicUrlList().get(0).getHalfUrl();
            }
            content.setImageDesc(imgUrl);

            // The link carries the dynamic's theme id and the cached guider's id, then
            // UrlParams.appendParams adds further parameters; AppPrefs.cachedGuider must be
            // non-null here.
            String url = AppPrefs.getH5BaseUrl() + "/dynamicDetail" + "?id=" + currentDynamic.getThemeId() + "&guideId=" + AppPrefs.cachedGuider.getGuiderId();
            targetUrl = UrlParams.appendParams(url, false);
            content.setTargetUrl(targetUrl);
            content.setSilent(true);

            // The config's QR picture URL serves as the thumbnail, and its emptiness also picks
            // the platform set below.
            content.setThumbPath(item.getWxMiniAppQrCodePicUrl());

            MiniProgramParams miniProgramParams = new MiniProgramParams();
            miniProgramParams.setUserName(item.getWxMiniProgramUserName());
            miniProgramParams.setQrCode(item.getWxMiniProgramQrCode());
            miniProgramParams.setShopCodeUrl(item.getShopCodeUrl());
            content.setMedia(miniProgramParams);

            // An empty QR picture URL selects getPlatforms(3), otherwise getPlatforms(17).
            Platform[] platformList = StringUtils.isEmpty(item.getWxMiniAppQrCodePicUrl()) ? SharePlatformProvider.getPlatforms(3) : SharePlatformProvider.getPlatforms(17);

            // ShareResultListener receives both this instance and the built content.
            ShareHelper.doShare(activity, content, platformList, null, new ShareResultListener(this, content));

        } else if (!NetworkUtils.isConnected(activity)) {
            ToastUtil.showNetworkError(activity);
        }
    }

    /**
     * top is 1 to pin and 0 to unpin, as chosen in onAction; the guider id is read before the null
     * check, so cachedGuider must be set even when nothing is sent.
     */
    private void setTop(final int top) {
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        if (currentDynamic != null) {
            GuiderApi.getInstance().updateDynamicTop(guiderId, currentDynamic.getThemeId(), top, new DynamicTopCallback(this, activity, top));
        }
    }

    /**
     * 删除动态
     */
    public void deleteDynamic(GuiderTalkingDynamicBean.DynamicInfoBean item) {
        if (item != null) {
            // Unlike the other actions this takes the item as an argument instead of reading
            // currentDynamic; the theme id is sent as a string.
            GuiderApi.getInstance().deleteGuiderDynamic(item.getThemeId() + "", new DeleteDynamicCallback(this, activity, item));
        }
    }

    /**
     * 获取小程序配置信息
     */
    void fetchMiniAppConfig(String dynamicId) {
        // An empty id sends no request; the config result goes to MiniAppConfigCallback, which is
        // given this instance and the activity.
        if (!StringUtils.isEmpty(dynamicId)) {
            GuiderApi.getInstance().getDyanmicWechatMiniAppConfigInfo(dynamicId, new MiniAppConfigCallback(this, activity, true));
        }
    }

    /**
     * Holds the loaded dynamics; every change notifies both this adapter and the wrapping
     * HeaderFooterAdapter.
     */
    class DynamicAdapter extends RecyclerView.Adapter<DynamicViewHolder> {

        /**
         * Rows are appended in arrival order and are not checked for duplicates.
         */
        private List<GuiderTalkingDynamicBean.DynamicInfoBean> items = new ArrayList<>();

        public DynamicAdapter() {
        }

        /**
         * A null list adds nothing but still redraws.
         */
        public void addItems(List<GuiderTalkingDynamicBean.DynamicInfoBean> list) {
            if (list != null) {
                items.addAll(list);
            }
            refreshItems();
        }

        public void clearItems() {
            if (items != null) {
                items.clear();
            }
            refreshItems();
        }

        /**
         * A position past the end is ignored; the footer is updated only when the list becomes
         * empty, so removing one of several rows keeps the current footer.
         */
        public void removeItem(int position) {
            if (items.size() > position) {
                items.remove(position);
            }
            if (items.size() == 0) {
                updateFooterVisibility();
            }
            refreshItems();
        }

        /**
         * wrappedAdapter must exist, so setupAdapter has to have run before any add, clear or
         * remove.
         */
        public void refreshItems() {
            notifyDataSetChanged();
            wrappedAdapter.notifyDataSetChanged();
        }

        @Override
        public DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, like the footers and grid cells.
            return new DynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daren_dynamic_new, null));
        }

        @Override
        public void onBindViewHolder(DynamicViewHolder holder, int position) {

            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private void bindItem(DynamicViewHolder holder, int position) {

            // Records the row index on the bean, which DynamicItemClickListener later logs.
            GuiderTalkingDynamicBean.DynamicInfoBean item = items.get(position);
            if (item != null) {
                item.setPosition(position);

                // The avatar and name come from the stored guider, so every row shows the same
                // author.
                if (StringUtils.isEmpty(AppPrefs.getGuider().getGuiderLogo())){
                    holder.guiderHeadImage.setImageResource(R.drawable.img_default_guider);
                }else {
                    ImageLoaderManager.getInstance().displayAvatar(AppPrefs.getGuider().getGuiderLogo(), R.drawable.img_default_guider, holder.guiderHeadImage);
                }
                // An empty nickname falls back to the real name.
                String guiderNick = AppPrefs.getGuider().getGuiderNick();
                String guiderName =StringUtils.isEmpty(guiderNick)?AppPrefs.getGuider().getGuiderRealName():guiderNick;
                StringUtils.setText(holder.guiderNameText,guiderName);

                holder.viewCountText.setText("" + item.getViewCount());

                String text = item.getDynamicTitle();
                // Titles of 65 characters or more keep their first 65 plus "..."; e.g. an
                // 80-character title shows 65 characters and the ellipsis, and one of exactly 65
                // also gets it. A null title would throw.
                if (text.length() >= 65) {
                    text = text.substring(0, 65) + "...";
                }
                holder.titleText.setText(text);
                // The first row has no divider above it.
                if (position == 0) {
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.divider.setVisibility(View.VISIBLE);
                }
                if (item.getIsTop() == 1) {
                    holder.topLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.topLabel.setVisibility(View.GONE);
                }
                // Each holder gets its own grid adapter once and reuses it on later binds, with
                // only its data swapped.
                if (holder.picGrid.getAdapter() == null) {
                    PicUrlAdapter imageAdapter = new PicUrlAdapter(activity);// 动态图片适配器
                    holder.picGrid.setAdapter(imageAdapter);
                }

                ViewGroup.LayoutParams layoutParams = holder.picGrid.getLayoutParams();

                // Exactly one picture is shown as a single image resized to the screen width, and
                // the grid is hidden.
                if (item.getPicUrlList() != null && item.getPicUrlList().size() == 1) {
                    holder.picImage.setVisibility(View.VISIBLE);
                    holder.picGrid.setVisibility(View.GONE);
                    GuiderTalkingDynamicBean.PicUrlList picUrl = item.getPicUrlList().get(0);
                    holder.picImage.setTag(R.id.tag_position, picUrl);
                    ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(activity, picUrl.getUrl(), DisplayUtils.getScreenWidth(activity)), R.drawable.list_loading_goods2,
                            holder.picImage);
                } else {
                    holder.picImage.setVisibility(View.GONE);
                    holder.picGrid.setVisibility(View.VISIBLE);

                    // With five pictures, the first two go to the large images and the grid shows
                    // the rest in 3 columns. The grid gets a copy of the last three, so the item's
                    // own list stays whole.
                    List<GuiderTalkingDynamicBean.PicUrlList> gridPics = item.getPicUrlList();
                    if (item.getPicUrlList() != null && item.getPicUrlList().size() == 5) {// 五张图变成两张大图，三张小图
                        List<GuiderTalkingDynamicBean.PicUrlList> picList = item.getPicUrlList();
                        holder.twoImageLayout.setVisibility(View.VISIBLE);
                        ImageLoaderManager.getInstance().displayImage(
                                ImageUrlUtils.getResizedUrl(activity, picList.get(0).getUrl(), 400),
                                R.drawable.list_loading_goods2, holder.imageA);
                        ImageLoaderManager.getInstance().displayImage(
                                ImageUrlUtils.getResizedUrl(activity, picList.get(1).getUrl(), 400),
                                R.drawable.list_loading_goods2, holder.imageB);
                        // 去掉已作为大图显示的前两张
                        gridPics = new ArrayList<>(picList.subList(2, picList.size()));
                        // Grid width is screen width minus 44 dp plus 20 dp; e.g. on a 1080 px
                        // screen at density 3 that is 1080 - 132 + 60 = 1008 px.
                        layoutParams.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 44) + DisplayUtils.dip2px(activity, 20.0F);
                        holder.picGrid.setNumColumns(3);
                    } else if (item.getPicUrlList() != null && item.getPicUrlList().size() == 2) {
                        holder.twoImageLayout.setVisibility(View.GONE);
                        layoutParams.width = DisplayUtils.getScreenWidth(activity);
                        holder.picGrid.setNumColumns(2);
                    } else if (item.getPicUrlList() != null && item.getPicUrlList().size() == 4) {
                        holder.twoImageLayout.setVisibility(View.GONE);
                        // Four pictures use two columns at two thirds of (screen - 44 dp) plus 130
                        // dp; e.g. 1080 px at density 3 gives 948 * 2 / 3 + 390 = 632 + 390 = 1022
                        // px.
                        layoutParams.width = (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 44)) * 2 / 3 + DisplayUtils.dip2px(activity, 130.0F);
                        holder.picGrid.setNumColumns(2);
                    } else {
                        holder.twoImageLayout.setVisibility(View.GONE);
                        holder.picGrid.setNumColumns(3);
                        layoutParams.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 44) + DisplayUtils.dip2px(activity, 20.0F);
                    }
                    // The grid is made non-focusable and non-clickable on every bind.
                    holder.picGrid.setEnabled(false);
                    holder.picGrid.setFocusable(false);
                    holder.picGrid.setPressed(false);
                    holder.picGrid.setClickable(false);
                    holder.picGrid.setLayoutParams(layoutParams);

                    // The grid adapter was set above, so the cast always finds a PicUrlAdapter.
                    PicUrlAdapter listAdapter = (PicUrlAdapter) holder.picGrid.getAdapter();
                    listAdapter.setData(gridPics);
                }
                // Only the first 10 characters of the created value are shown, so a non-empty
                // value must be at least that long.
                if (!StringUtils.isEmpty(item.getCreated())) {
                    holder.createdText.setText(item.getCreated().substring(0, 10));
                }
                // Each clickable child is tagged with the row's item so the shared listener can
                // tell which dynamic was tapped.
                holder.reviewCountText.setTag(R.id.tag_position, item);
                holder.reviewCountText.setOnClickListener(itemClickListener);
                // A zero comment count shows the "评论" label in place of the number.
                if (item.getCommentTotal() == 0) {
                    holder.reviewCountText.setText("评论");

                } else {
                    holder.reviewCountText.setText(item.getCommentTotal() + "");
                }
                holder.praiseCountText.setText(item.getPraiseNum() + "");
                holder.praiseCountText.setTag(R.id.tag_position, item);
                holder.praiseCountText.setOnClickListener(itemClickListener);


                holder.currentShareIcon.setTag(R.id.tag_position, item);
                holder.currentShareIcon.setOnClickListener(itemClickListener);
                holder.shareIcon.setTag(R.id.tag_position, item);
                holder.shareIcon.setOnClickListener(itemClickListener);
                holder.contentLayout.setTag(R.id.tag_position, item);
                holder.contentLayout.setOnClickListener(itemClickListener);

            }


        }
    }

    /**
     * Looks up every child view once per inflated row so binding does no lookups.
     */
    class DynamicViewHolder extends RecyclerView.ViewHolder {
        private final View divider;
        private final TextView viewCountText;
        private final TextView topLabel;
        private final ImageView shareIcon;
        private final TextView titleText;
        private final ImageView picImage;
        private final ExactlyGridView picGrid;
        private final TextView createdText;
        private final ImageView currentShareIcon;
        private final TextView reviewCountText;
        private final TextView praiseCountText;
        private final LinearLayout contentLayout;
        private final View twoImageLayout;
        private final ImageView imageA;
        private final ImageView imageB;
        private final ImageView guiderHeadImage;
        private final TextView guiderNameText;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.persional_item_line);
            viewCountText = (TextView) itemView.findViewById(R.id.tv_viewCount);
            topLabel = (TextView) itemView.findViewById(R.id.tv_top);
            shareIcon = (ImageView) itemView.findViewById(R.id.tv_share);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            picImage = (ImageView) itemView.findViewById(R.id.iv_pic);
            picGrid = (ExactlyGridView) itemView.findViewById(R.id.gv_pic);
            createdText = (TextView) itemView.findViewById(R.id.tv_created);
            currentShareIcon = (ImageView) itemView.findViewById(R.id.tv_current_share);
            reviewCountText = (TextView) itemView.findViewById(R.id.tv_reviewCount);
            praiseCountText = (TextView) itemView.findViewById(R.id.tv_praiseCount);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.llyt_content);
            twoImageLayout = itemView.findViewById(R.id.item_shop_guide_two_image_layout);
            imageA = (ImageView) itemView.findViewById(R.id.item_shop_guide_two_image_a_iv);
            imageB = (ImageView) itemView.findViewById(R.id.item_shop_guide_two_image_b_iv);
            guiderHeadImage = (ImageView) itemView.findViewById(R.id.guider_head_iv);
            guiderNameText = (TextView) itemView.findViewById(R.id.guider_name_tv);
        }
    }
    /**
     * 动态图片适配器
     */
    class PicUrlAdapter extends BaseListAdapter<GuiderTalkingDynamicBean.PicUrlList> {
        public PicUrlAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GuiderTalkingDynamicBean.PicUrlList item = getItem(position);
            // Cell views are reused when offered and inflated only when none is given.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        R.layout.item_daren_dynamic_pic, null);
            }
            ImageView image = (ImageView) ViewHolder.get(convertView, R.id.iv_pic);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
            // With more than one picture, only the height is set, to a third of (screen - 44 dp);
            // e.g. (1080 - 132) / 3 = 316 px at density 3. A single picture gets a square of half
            // the screen width.
            if (getCount() != 1) {
                layoutParams.height = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dp2px(getContext(), 44)) / 3;
            } else {
                layoutParams.width = DisplayUtils.getScreenWidth(getContext()) / 2;
                layoutParams.height = DisplayUtils.getScreenWidth(getContext()) / 2;
            }
            image.setLayoutParams(layoutParams);

            // Cells ask for images resized to 300, while the five-picture large images use 400.
            ImageLoaderManager.getInstance().displayImage(
                    ImageUrlUtils.getResizedUrl(activity, item.getUrl(), 300),
                    R.drawable.list_loading_goods2, image);
            return convertView;
        }
    }

}
