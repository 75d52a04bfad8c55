/*
 * Presents a broadcast's selected goods in a bottom-sheet dialog. The live-id constructor stores
 * its arguments, then setupViews styles the window, binds views and installs a GoodsAdapter. show
 * fetches goods only while the adapter is empty. setRecommend sends one item's recommendation
 * change, and the modify button opens LiveShowCommodityActivity for a result.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.view.liveShow.LiveShowCommodityActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

import java.util.List;

public class LiveShowGoodsDialog extends Dialog {
    /**
     * Passed to startActivityForResult when the commodity screen opens, so that screen's result
     * returns under this code.
     */
    public static final int REQUEST_CODE = 99;
    private Context context;

    @Bind(R.id.modify_tv)
    TextView mModifyTv;
    @Bind(R.id.goods_rv)
    RecyclerView mGoodsRv;

    /**
     * Sent as text to the goods requests and converted to an int only for the commodity screen.
     */
    private String liveId;
    GoodsActionListener listener;
    GoodsAdapter adapter;

    /**
     * Set true by unbindViews and false once setupViews has bound the views.
     */
    boolean unbound;

    public LiveShowGoodsDialog(@NonNull Context context, String liveId, GoodsActionListener listener) {
        // The themed constructor runs first, so context is still null there. setupViews must wait
        // until the fields below are set, because it inflates with context.
        this(context, R.style.dialog_bottom);
        this.context = context;
        this.liveId = liveId;
        this.listener = listener;
        setupViews();
    }

    public LiveShowGoodsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LiveShowGoodsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void unbindViews() {
        unbound = true;
        ButterKnife.unbind(this);
    }

    private void setupViews() {
        getWindow().setDimAmount(0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Inflating with a null parent drops the root's XML layout params, so the window
        // attributes set below decide the size.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_live_show_goods, null));
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The sheet spans the width and fits its content height.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCanceledOnTouchOutside(true);

        // Binding must come after setContentView, because the views are looked up in the dialog's
        // content.
        ButterKnife.bind(this);
        unbound = false;

        // UI调整
        ButtonStyler.getInstance().setRoundBackground(mModifyTv, SizeUtils.dp2px(3.0F), Color.parseColor("#80000000"));
        ButtonStyler.getInstance().setRoundBackground(mGoodsRv, SizeUtils.dp2px(6.0F), Color.parseColor("#80000000"));

        mGoodsRv.setLayoutManager(new LinearLayoutManager(context));
        // BaseQuickAdapter turns null data into an empty list. The empty layout is attached but
        // held back by isUseEmpty(false).
        adapter = new GoodsAdapter(null);
        adapter.setEmptyView(R.layout.layout_live_show_goods_empty, mGoodsRv);
        adapter.isUseEmpty(false);
        mGoodsRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        adapter.setOnItemChildClickListener(new GoodsItemChildClickListener(this));
    }

    @Override
    public void show() {
        super.show();
        // Once the adapter holds items, reopening the dialog shows them without a new request.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadGoods();
        }
    }

    public void loadGoods() {
        GoodsListCallback callback = new GoodsListCallback(this, context, true);
        GuiderApi.getInstance().getSelectedLiveItemList(AppPrefs.cachedGuider.getGuiderId(), liveId, callback);
    }

    public void setRecommend(GoodsBean bean) {
        if (bean != null) {
            GoodsDialogCallback callback = new GoodsDialogCallback(this, context, true);
            GuiderApi.getInstance().submitFirstRecommLiveItem(String.valueOf(AppPrefs.cachedGuider.getGuiderId()), liveId, bean.getLocalItemId(),
                    bean.isFirstRecommItem() ? 0 : 1, callback);
        }
    }

    @OnClick(R.id.modify_tv)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.putExtra("liveId", NumberUtils.toInt(liveId));
        intent.setClass(context, LiveShowCommodityActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        dismiss();
    }

    class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        public GoodsAdapter(@Nullable List<GoodsBean> data) {
            super(R.layout.item_live_show_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsBean item) {
            bindGoods(helper, item);
        }

        protected void bindGoods(BaseViewHolder helper, GoodsBean bean) {
            if (bean != null) {
                ImageView goodsIv = helper.getView(R.id.goods_iv);

                String imageUrl = ImageUrlUtils.getSquareUrl(LiveShowGoodsDialog.this.getContext(), bean.getPicUrl(), 200);
                ImageLoaderManager.getInstance().displayImage(imageUrl, R.drawable.list_loading_goods, goodsIv);

                // Rows are numbered from 1, so position 0 shows "1" and position 2 shows "3".
                helper.setText(R.id.index_tv, String.valueOf(helper.getAdapterPosition() + 1));
                helper.setText(R.id.title_tv, bean.getTitle());
                helper.setText(R.id.member_price_tv, bean.getPromotionPriceText());
                TextView streamingPriceTv = helper.getView(R.id.streaming_price_tv);
                // The regular price is struck through only when the promotion price is lower. For
                // example, 80 against 100 shows both prices, while 100 against 100 leaves the
                // second price empty.
                if (bean.getPromotionPrice() < bean.getPrice()) {
                    streamingPriceTv.setText(bean.getPriceText());
                    streamingPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                } else {
                    streamingPriceTv.setText("");
                }

                TextView recommendTv = helper.getView(R.id.recommend_tv);
                if (bean.isFirstRecommItem()) {
                    recommendTv.setText("取消主推");
                    ButtonStyler.getInstance().setRoundBackground(recommendTv, SizeUtils.dp2px(3.0F), Color.parseColor("#bcbbbb"));
                } else {
                    recommendTv.setText("主推该商品");
                    ButtonStyler.getInstance().setRoundBackgroundRes(recommendTv, SizeUtils.dp2px(3.0F), R.color.main_color);
                }

                // The divider shows under every row but the last. With 3 items, positions 0 and 1
                // show it and position 2 hides it.
                helper.setVisible(R.id.divide_view, helper.getAdapterPosition() < getItemCount() - 1);

                // Registering recommend_tv as a child click target sends taps on that button to
                // the adapter's child-click listener.
                helper.addOnClickListener(R.id.recommend_tv);
            }
        }
    }

    public interface GoodsActionListener {
        void onGoodsCountChanged(int goodsCount);

        void onGoodsChanged(GoodsBean goods);
    }
}
