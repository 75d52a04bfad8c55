/*
 * Lets the user search goods, pick up to four, and then either return them or send them as group
 * chat messages. The refresh layout triggers loadGoods, whose results go through handleGoodsResult
 * into the list adapter. Tapping a row's check icon runs toggleGoodsSelection, which keeps the
 * selectedGoods map and the thumbnail strip in step. On confirm, fromMark 0 posts the list as an
 * event and finishes. Any other value sends one message per item, and checkSendComplete then
 * reports the result and closes this screen and the group-sending screen.
 */
package app.valrelin.sales.view.send;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.event.GoodsSelectedEvent;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;
import app.valrelin.a15246.sdk.udesk.UdeskGoodsConverter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.customView.ClearEditText;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.rongcloud.message.CustomizeGoodsMsg;
import com.sylarix.udesk.UdeskSDKManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * @desction: IM聊天，选择商品
 */

public class IMGoodsSelectActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.search_cet)
    ClearEditText mSearchCet;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.goods_pic_rv)
    android.support.v7.widget.RecyclerView mGoodsPicRv;
    @Bind(R.id.amount_tv)
    TextView mAmountTv;
    /**
     * Lists the search results; each row's check icon reads selectedGoods to show whether that
     * item is picked.
     */
    GoodsListAdapter goodsListAdapter;
    /**
     * Holds the picked goods in pick order; its data is the list that confirm returns or sends.
     */
    SelectedPicAdapter picAdapter;

    /**
     * Page number for the search request; a new search resets it to 1.
     */
    int pageIndex = 1;
    /**
     * Read from the intent with default 0; a value of 1 titles the page for sending, and only 0
     * returns the picks instead of sending them.
     */
    private int fromMark;
    /**
     * Recipients for sent messages, tried in this order: tag ids, then group id, then user list.
     */
    private String tagIds, groupId, toUsers;
    /**
     * Rejects confirm taps that come within 2000 ms of the last one, so a double tap cannot send
     * the goods twice.
     */
    private FastClickChecker clickThrottle = new FastClickChecker(2000L);
    /**
     * Keyed by local item id, so picking the same item twice has no effect; its size is what the
     * four-item cap checks.
     */
    private ArrayMap<String, GoodsBean> selectedGoods = new ArrayMap<>();

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_goods_select;
    }

    @Override
    protected void initData() {
        setupToolbar();
        // Must run before the title is set, because the title depends on fromMark.
        readIntentExtras();
        setToolbarTitle(mToolbar, fromMark == 1 ? "发送商品" : "选择商品");
        setupPageViews();
        // Runs last, after the refresh listener and adapters exist, so the first load has
        // somewhere to deliver its results.
        mRefreshLayout.autoRefresh();
    }

    private void readIntentExtras() {
        fromMark = getIntent().getIntExtra("fromMark", 0);
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        toUsers = getIntent().getStringExtra("toUsers");
    }

    private void setupPageViews() {
        mSearchCet.setOnEditorActionListener(new IMGoodsSearchEditorListener(this));
        // Paging is driven by the adapter's load-more listener below rather than by the refresh
        // layout's footer.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new IMGoodsRefreshListener(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        goodsListAdapter = new GoodsListAdapter(null);
        goodsListAdapter.openLoadAnimation();
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_view_custom_default, null);
        ((TextView) view.findViewById(R.id.empty_view_tv)).setText("暂无商品！");
        goodsListAdapter.setEmptyView(view);
        // Keeps the "no goods" view hidden until the first result arrives; handleGoodsResult turns
        // it back on.
        goodsListAdapter.isUseEmpty(false);
        mRecyclerView.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnLoadMoreListener(new IMGoodsLoadMoreListener(this), mRecyclerView);
        goodsListAdapter.setOnItemChildClickListener(new IMGoodsItemChildClickListener(this));
        goodsListAdapter.setOnItemClickListener(new IMGoodsItemClickListener(this));


        mGoodsPicRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        picAdapter = new SelectedPicAdapter(null);
        mGoodsPicRv.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new IMGoodsSelectedItemListener(this));
    }

    /**
     * When isNew is true the page index goes back to 1 and the results replace the list; otherwise
     * they are appended.
     */
    void loadGoods(boolean isNew) {
        if (isNew) {
            pageIndex = 1;
        }
        Observable.create(new IMGoodsSearchOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) activity, (BaseView) activity, false))
                .subscribe(new IMGoodsSearchSubscriber(this, (BaseView) activity, isNew));
    }

    /**
     * For a null or empty result, a new search clears the list. On a later page, null means a
     * failure the user can retry, while an empty list means there are no more pages. Otherwise the
     * rows are set or appended, and the total with a page size of 20 decides whether more can
     * load.
     */
    void handleGoodsResult(boolean isNew, SearchGoodsBean result) {
        goodsListAdapter.isUseEmpty(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh();
        if (result == null || CollectionUtils.isEmpty(result.getLocalItemListModel())) {
            if (isNew) {
                goodsListAdapter.setNewData(null);
            } else if (result == null) {
                goodsListAdapter.loadMoreFail();
            } else {
                goodsListAdapter.loadMoreEnd();
            }
            return;
        }
        if (isNew) {
            goodsListAdapter.setNewData(result.getLocalItemListModel());
        } else {
            goodsListAdapter.addData(result.getLocalItemListModel());
        }
        updateLoadMore(isNew, goodsListAdapter, NumberUtils.toInt(result.getTotal()), 20);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        private DecimalFormat priceFormat = new DecimalFormat("0.00");

        public GoodsListAdapter(@android.support.annotation.Nullable List<GoodsBean> data) {
            super(R.layout.item_im_goods_select, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            convertGoods(helper, item);
        }

        protected void convertGoods(BaseViewHolder helper, GoodsBean bean) {
            ImageView picIv = helper.getView(R.id.pic_iv);
            String picUrl = bean.getPicUrl();
            String processedPicUrl = ImageUrlUtils.getResizedUrl(mContext, picUrl, 300);
            ImageLoaderManager.getInstance().displayImage(processedPicUrl, R.drawable.ic_defaule_no_pic, picIv);

            helper.setText(R.id.title_tv, bean.getTitle());

            String priceString;
            // Member price is shown when it is positive; otherwise the regular price is used.
            if (bean.getMemberPrice() > 0) {
                priceString = priceFormat.format(bean.getMemberPrice());
            } else {
                priceString = priceFormat.format(bean.getPrice());
            }

            TextView priceTv = helper.getView(R.id.price_tv);
            // The "0.00" pattern always gives two decimals, so the last two characters are the
            // cents. For example, 12.5 becomes "12.50", shown as "12." in 12sp with "50" and the
            // currency sign in 9sp.
            priceTv.setText(new SpanUtils()
                    .append("¥").setFontSize(9, true)
                    .append(priceString.substring(0, priceString.length() - 2)).setFontSize(12, true)
                    .append(priceString.substring(priceString.length() - 2, priceString.length())).setFontSize(9, true)
                    .create());

            helper.setText(R.id.commissions_tv, "销售佣金：¥" + priceFormat.format(bean.getServerCommission()));
            helper.setImageResource(R.id.check_iv, selectedGoods.get(bean.getLocalItemId()) != null ?
                    R.drawable.ic_choose_l : R.drawable.ic_choose_small);
            // Taps on the check icon go to the item-child listener rather than the whole-row
            // listener.
            helper.addOnClickListener(R.id.check_iv);
        }
    }

    /**
     * Adds the item if it is not picked and removes it if it is. A fifth new item is refused with
     * a toast, while removing one still works at the cap.
     */
    void toggleGoodsSelection(GoodsBean bean) {
        if (selectedGoods.size() == 4 && selectedGoods.get(bean.getLocalItemId()) == null) {
            showToast("最多选择4个商品");
            return;
        }
        if (selectedGoods.get(bean.getLocalItemId()) == null) {
            selectedGoods.put(bean.getLocalItemId(), bean);
            picAdapter.addData(bean);
        } else {
            selectedGoods.remove(bean.getLocalItemId());
            List<GoodsBean> picAdapterData = picAdapter.getData();
            if (!CollectionUtils.isEmpty(picAdapterData)) {
                // Only the first thumbnail with a matching id is removed; the map's id keys keep
                // duplicates out of the strip.
                for (int i = 0; i < picAdapterData.size(); i++) {
                    if (bean.getLocalItemId().equals(picAdapterData.get(i).getLocalItemId())) {
                        picAdapter.remove(i);
                        break;
                    }
                }
            }
        }
        // Shows the count as, for example, "2/4", where 4 is the fixed cap checked above.
        mAmountTv.setText(new SpanUtils().append(picAdapter.getItemCount() + "/").setForegroundColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.dark_text_color))
                .append("4").setForegroundColor(android.support.v4.content.ContextCompat.getColor(activity, R.color.main_color)).create());
        // Redraws every row so the check icons match the changed selection.
        goodsListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        if (picAdapter.getData().size() == 0) {
            showToast("请至少选择一个商品");
        } else if (!clickThrottle.isFastClick()) {
            ArrayList<GoodsBean> result = (ArrayList<GoodsBean>) picAdapter.getData();
            if (fromMark == 0) {
                GoodsSelectedEvent event = new GoodsSelectedEvent();
                event.setGoodsList(result);
                EventBus.getDefault().post(event);
                if (UdeskSDKManager.getInstance().getUdeskConfig().udeskProductSelectCallBack != null) {
                    UdeskSDKManager.getInstance().getUdeskConfig().udeskProductSelectCallBack.selectGoods(UdeskGoodsConverter.getInstance().convert(result));
                }
                finish();
            } else {
                // The counters are reset before any request starts; checkSendComplete compares
                // them with the number picked.
                sentCount = 0;
                successCount = 0;
                showRequestLoading();
                for (int i = 0; i < result.size(); i++) {
                    sendCustomizeGoodsMsg(result.get(i));
                }
            }

        }
    }

    /**
     * Builds one goods message as JSON. It prices the item at its promotion price when non-zero,
     * otherwise at its regular price, so member price is not used here. It then sends the message
     * to the first recipient set that is non-empty.
     */
    private void sendCustomizeGoodsMsg(GoodsBean data) {
        CustomizeGoodsMsg customizeGoodsMsg = new CustomizeGoodsMsg();
        customizeGoodsMsg.setStoreId(Integer.toString(AppPrefs.cachedGuider.getStoreId()));
        customizeGoodsMsg.setGuiderId(Integer.toString(AppPrefs.cachedGuider.getGuiderId()));
        if (data.getPromotionPrice() != 0) {
            customizeGoodsMsg.setPrice(Double.toString(data.getPromotionPrice()));
        } else {
            customizeGoodsMsg.setPrice(Double.toString(data.getPrice()));
        }
        customizeGoodsMsg.setItemId(data.getLocalItemId());
        customizeGoodsMsg.setTitle(data.getTitle());
        customizeGoodsMsg.setPicUrl(data.getPicUrl());
        String content = new JsonBuilder().build().toJson(customizeGoodsMsg);
        String tagIds, selectType;
        // The local tagIds hides the field, so the field is reached through the outer instance.
        if (!StringUtils.isEmpty(IMGoodsSelectActivity.this.tagIds)) {
            tagIds = IMGoodsSelectActivity.this.tagIds;
            selectType = "0";
        } else if (!StringUtils.isEmpty(groupId)) {
            tagIds = groupId;
            selectType = "1";
        } else {
            tagIds = toUsers;
            selectType = "2";
        }

        // The recipient type code goes along with the chosen ids: "0" for tags, "1" for a group,
        // "2" for users.
        GuiderApi.getInstance().sendNewGroupMsg("", "", content, "UC:ItemMessage", selectType, tagIds, 0, new IMGoodsLoadCallback(this, this, true));
    }

    /**
     * Package-private so the send callback classes can update them.
     */
    int sentCount;
    int successCount;
    String searchKeyword;

    /**
     * 判断单个商品发送的状况，并给出发送完毕之后的提示
     */
    final void checkSendComplete() {
        int selectedNum = picAdapter.getData().size();
        // Does nothing until every send has been counted. With 3 picked and 2 succeeded, it shows
        // that 2 items were sent and 1 failed.
        if (sentCount >= selectedNum) {
            dismissRequestLoading();
            if (successCount >= selectedNum) {
                showToast("群发送成功!");
            } else {
                showToast(successCount + "件商品发送成功，" + (selectedNum - successCount) + "件商品发送失败");
            }
            finishPage();
            // Also closes the group-sending screen through its static instance, so the user
            // returns past it.
            GroupMessageSendingActivity.instance.finish();
        }
    }


    class SelectedPicAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        /**
         * Thumbnail size of 34dp converted to pixels, used to request a resized image.
         */
        private final int imageSize = SizeUtils.dp2px(34f);

        public SelectedPicAdapter(@android.support.annotation.Nullable List<GoodsBean> data) {
            super(R.layout.item_im_selected_goods_pic, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            convertPic(helper, item);
        }

        protected void convertPic(BaseViewHolder helper, GoodsBean bean) {
            // The item layout's root view must itself be an ImageView for this cast to work.
            ImageView picIv = (ImageView) helper.itemView;
            String picUrl = bean.getPicUrl();
            String processedPicUrl = ImageUrlUtils.getResizedUrl(mContext, picUrl, imageSize);
            ImageLoaderManager.getInstance().displayImage(processedPicUrl, R.drawable.ic_defaule_no_pic, picIv);
        }
    }
}
