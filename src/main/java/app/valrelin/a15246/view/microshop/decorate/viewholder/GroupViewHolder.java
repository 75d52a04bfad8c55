/*
 * Renders the group-buy module of a decorated shop home page inside one RecyclerView row. bindData
 * takes the module bean from a HomeDataBean, fills a one-column nested list through
 * GroupItemAdapter, and sets the title, icon, edit controls and margins. Taps on the frame and on
 * list items post the same EventBus event. GroupItemAdapter binds each item: a screen-sized image,
 * title, sell-point label, price pair and ended badge.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.SpannableUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.DecimalFormat;

public class GroupViewHolder extends BaseViewHolder {
    @Bind(R.id.decorate_goods_layout)
    RelativeLayout mDecorateGoodsLayout;
    @Bind(R.id.multitude_goods_grid_view)
    RecyclerView multitudeGoodsGv;
    @Bind(R.id.llyt_title)
    LinearLayout modularTitleLL;
    @Bind(R.id.modular_title)
    TextView modularTitle;
    @Bind(R.id.iv_modular_icon)
    ImageView modularIconIv;
    @Bind(R.id.ll_edit)
    LinearLayout editLlyt;
    @Bind(R.id.rl_preview)
    RelativeLayout previewRlyt;
    @Bind(R.id.iv_edit)
    ImageView editIv;
    @Bind(R.id.tv_up)
    TextView upTv;
    @Bind(R.id.view_line_up)
    View uoLine;

    /**
     * Replaced on every bindData call, so only the latest adapter holds the module's items and
     * item listener.
     */
    GroupItemAdapter groupAdapter;
    private GroupModularBean modularBean;
    private Context context;

    public GroupViewHolder(View itemView) {
        super(itemView);
        // Fills the @Bind fields from itemView, so this row's layout must contain every bound id.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void bindData(HomeDataBean<GroupModularBean> dataBean) {
        modularBean = dataBean.getData();

        // A new adapter and layout manager are created on each bind, so a recycled holder drops
        // the previous module's list rather than updating it.
        groupAdapter = new GroupItemAdapter(R.layout.item_decorate_group_rcy);
        multitudeGoodsGv.setAdapter(groupAdapter);
        // A grid with a span count of 1 lays the items out one per row, top to bottom.
        multitudeGoodsGv.setLayoutManager(new GridLayoutManager(context, 1));
        multitudeGoodsGv.setFocusable(false);
        groupAdapter.setNewData(modularBean.getModularDataList());
        // The title text is fixed and does not come from modularBean.
        modularTitle.setText("一起拼团");
        // With an icon URL, ic_group_title is passed to the loader alongside it; without one, the
        // drawable is set directly.
        if (!StringUtils.isEmpty(modularBean.getModularIcon())) {
            ImageLoaderManager.getInstance().displayImage(modularBean.getModularIcon(), R.drawable.ic_group_title, modularIconIv);
        } else {
            modularIconIv.setImageResource(R.drawable.ic_group_title);
        }

        //点击事件
        groupAdapter.setOnItemClickListener(new GroupItemClickListener(this));
        // A tap on the frame and a tap on an item carry the same mDecorateGoodsLayout, so
        // subscribers cannot tell which one happened.
        mDecorateGoodsLayout.setOnClickListener(new GroupClickListener(this));

        // The edit controls and the home-style margins are applied again on every bind.
        editLlyt.setVisibility(View.VISIBLE);
        editIv.setVisibility(View.VISIBLE);
        setPreviewMargin(true);

        // upTv and its divider line are hidden when the module sits under the shop sign, and shown
        // otherwise.
        if (dataBean.isUnderShopSign()) {
            upTv.setVisibility(View.GONE);
            uoLine.setVisibility(View.GONE);
        } else {
            upTv.setVisibility(View.VISIBLE);
            uoLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When isHome is true, left, top and right get the SizeUtils.dp2px(10.0F) margin and the bottom gets
     * none. When false, all margins are cleared. The cast requires previewRlyt's parent to be a
     * RelativeLayout.
     */
    public void setPreviewMargin(boolean isHome) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) previewRlyt.getLayoutParams();

        if (isHome) {
            int margin = SizeUtils.dp2px(10.0F);
            param.setMargins(margin, margin, margin, 0);
        } else {
            param.setMargins(0, 0, 0, 0);
        }
        // Setting the params again makes the margin change take effect on the next layout pass.
        previewRlyt.setLayoutParams(param);
    }

    class GroupItemAdapter extends BaseQuickAdapter<GroupItemBean, BaseViewHolder> {
        /**
         * The pattern 0.00 always prints two decimals, so 12.5 becomes 12.50 and 3 becomes 3.00.
         */
        private DecimalFormat priceFormat = new DecimalFormat("0.00");

        public GroupItemAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, GroupItemBean goodsItemBean) {
            bindGroupItem(viewHolder, goodsItemBean);
        }

        protected void bindGroupItem(BaseViewHolder viewHolder, GroupItemBean item) {
            // The image width is the full screen width and its height is 20dp less; for example,
            // 1080px at density 3 gives 1080 by 1020.
            int screenWidth = DisplayUtils.getScreenWidth(mContext);

            View v = viewHolder.getView(R.id.item_goods_iv);
            // A fresh LayoutParams carries no alignment rules or margins, so only this width and
            // height apply to the image view.
            android.widget.RelativeLayout.LayoutParams param = new android.widget.RelativeLayout.LayoutParams(
                    screenWidth, screenWidth - DisplayUtils.dip2px(mContext, 20.0F));

            v.setLayoutParams(param);

            // The URL is sized by passing 400 to getSizedUrl, and list_loading_goods2 is given as
            // the loader's default image.
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getSizedUrl(mContext, item.getPicUrl(), 400),
                    R.drawable.list_loading_goods2, (ImageView) viewHolder.getView(R.id.item_goods_iv));
            viewHolder.setText(R.id.item_goods_title_tv, item.getTitle());
            // An empty sell-point string removes the label with GONE so it takes no space.
            if (!StringUtils.isEmpty(item.getSellPointTips())) {
                viewHolder.setText(R.id.tv_sell_point, item.getSellPointTips());
                viewHolder.setVisible(R.id.tv_sell_point, true);
            } else {
                ((TextView) viewHolder.getView(R.id.tv_sell_point)).setVisibility(View.GONE);
            }

            // After the group-size label is set, setFlags replaces every paint flag of
            // tv_old_price with strike-through plus anti-aliasing.
            viewHolder.setText(R.id.tv_num_label, item.getGroupNumLabel());
            ((TextView) viewHolder.getView(R.id.tv_old_price)).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            double groupPrice = item.getGroupPrice();
            double price = item.getPrice();

            // A group price above zero is shown first. The regular price appears, struck through,
            // only when it is higher: 39.9 against 59 shows ¥39.90 and ¥59.00, while 59 against 59
            // hides it.
            if (groupPrice > 0) {
                String priceStr = priceFormat.format(groupPrice) + "";
                viewHolder.setText(R.id.tv_member_price, "¥" + SpannableUtils.setTextSize(new SpannableStringBuilder(priceStr), DisplayUtils.dip2px(mContext, 10.0F), priceStr.length() - 2, priceStr.length()));

                if (groupPrice < price) {
                    viewHolder.setVisible(R.id.tv_old_price, true);
                    viewHolder.setText(R.id.tv_old_price, "¥" + priceFormat.format(price));
                } else {
                    viewHolder.setVisible(R.id.tv_old_price, false);
                }
            } else {
                // A zero or negative group price falls back to the regular price, with no
                // struck-through price.
                viewHolder.setText(R.id.tv_member_price, "¥" + priceFormat.format(price));
                viewHolder.setVisible(R.id.tv_old_price,false);
            }

            // setGone takes a visible flag: the ic_js_big badge is hidden while the group has not
            // ended and the status is neither 1 nor 2, and shown otherwise.
            if (!item.isGroupEnd() && item.getItemStatus() != 1 && item.getItemStatus() != 2) {
                viewHolder.setGone(R.id.goods_state, false);
            } else {
                viewHolder.setImageResource(R.id.goods_state, R.drawable.ic_js_big);
                viewHolder.setGone(R.id.goods_state, true);
            }
        }
    }
}
