/*
 * Renders the shop-sign module of a decorated shop home page in one row. bindData shows the edit
 * controls, applies home margins and may rescale the background image from the module's scale
 * string. It then takes the first data item to show or hide the shop name and notice and to load
 * the background. setPreviewMargin adjusts the preview frame's margins.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;
import app.valrelin.view.customer.CustomScaleImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.option.ImageLoadOption;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class ShopSignViewHolder extends BaseViewHolder {
    @Bind(R.id.tv_shopname)
    TextView shopNameTv;
    @Bind(R.id.tv_shopnotice)
    TextView shopNoticeTv;
    @Bind(R.id.ll_edit)
    LinearLayout editLlyt;
    @Bind(R.id.iv_back_pic)
    CustomScaleImageView backIv;
    @Bind(R.id.rl_preview)
    RelativeLayout previewRlyt;
    @Bind(R.id.iv_edit)
    ImageView editIv;

    private ShopSignItemBean shopItem;

    private Context context;

    public ShopSignViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }


    public void bindData(HomeDataBean<ShopSignModularBean> dataBean) {
        // Cleared first so that a bind with no items does not keep the previous module's entry.
        shopItem = null;
        editLlyt.setVisibility(View.VISIBLE);
        editIv.setVisibility(View.VISIBLE);
        setPreviewMargin(true);
        ShopSignModularBean signModularBean = dataBean.getData();

        // Float.valueOf throws NumberFormatException on a non-numeric scale string, and a scale of
        // zero is skipped.
        if (signModularBean != null && StringUtils.isNotEmpty(signModularBean.getModularScale()) && Float.valueOf(signModularBean.getModularScale()) != 0) {
            // Both sizes are ints, so the division truncates before widening: 1080 / 480 gives
            // 2.0, not 2.25.
            float scale = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(160.0F);
            // The module scale is applied only when it is below ScreenUtils.getScreenWidth() / SizeUtils.dp2px(160.0F). Larger
            // values keep backIv's current scale.
            if (Float.valueOf(signModularBean.getModularScale()) < scale) {
                backIv.setScale(Float.valueOf(signModularBean.getModularScale()), true);
            }
        }

        // Only the first entry drives the sign; with a null bean or an empty list, the text
        // visibility and background keep whatever the previous bind left.
        if (signModularBean != null && !CollectionUtils.isEmpty(signModularBean.getModularDataList())) {
            shopItem = signModularBean.getModularDataList().get(0);

            // Name and notice are shown only when isShowShopInfo is exactly 1; any other value
            // hides both.
            if (shopItem.getIsShowShopInfo() == 1) {
                shopNoticeTv.setVisibility(View.VISIBLE);
                shopNameTv.setVisibility(View.VISIBLE);

                shopNameTv.setText(shopItem.getShopName());
                shopNoticeTv.setText(shopItem.getShopNotice());
            } else {
                shopNameTv.setVisibility(View.GONE);
                shopNoticeTv.setVisibility(View.GONE);
            }

            // Requires the item view's context to be an Activity, otherwise the cast throws
            // ClassCastException.
            ImageLoadOption option = new ImageLoadOption((Activity) context, backIv, 2);
            ImageLoaderManager.getInstance().loadImage(context, shopItem.getShopBack(), option);
        }
    }

    /**
     * When isHome is true, left, top and right get the SizeUtils.dp2px(10.0F) margin and the bottom gets
     * none. When false, all margins are cleared.
     */
    public void setPreviewMargin(boolean isHome) {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) previewRlyt.getLayoutParams();

        if (isHome) {
            int margin = SizeUtils.dp2px(10.0F);
            param.setMargins(margin, margin, margin, 0);
        } else {
            param.setMargins(0, 0, 0, 0);
        }
        previewRlyt.setLayoutParams(param);
    }
}
