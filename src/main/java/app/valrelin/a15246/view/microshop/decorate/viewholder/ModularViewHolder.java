/*
 * Wraps one RecyclerView row whose content depends on the module kind. Each bind method creates
 * its typed holder on the first call and reuses it afterwards, and every typed holder shares this
 * row's itemView. A typed holder looks up its views by id in that itemView, so a bind method must
 * only be called on a row inflated with the matching layout.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;
import app.valrelin.a15246.model.javabean.storeDecorate.ShopSignModularBean;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页装修模块 ViewHolder
 **/
public class ModularViewHolder extends BaseViewHolder {
    private ShopSignViewHolder shopSignHolder;
    private CouponViewHolder couponHolder;
    private GoodsViewHolder goodsHolder;
    private GroupViewHolder groupHolder;
    private ItemViewHolder itemHolder;

    public ModularViewHolder(View view) {
        super(view);
    }

    public void bindShopSign(Context context, HomeDataBean<ShopSignModularBean> dataBean) {
        // Because creation is lazy, the view lookup runs once per kind for this row, and later
        // binds only refresh the data.
        if (shopSignHolder == null) {
            shopSignHolder = new ShopSignViewHolder(itemView);
        }
        shopSignHolder.bindData(dataBean);
    }

    public void bindCoupon(Context context, HomeDataBean<CouponModularBean> dataBean) {
        if (couponHolder == null) {
            couponHolder = new CouponViewHolder(itemView);
        }
        couponHolder.bindData(dataBean);
    }

    public void bindGoods(Context context, HomeDataBean<GoodsModularBean> dataBean) {
        if (goodsHolder == null) {
            goodsHolder = new GoodsViewHolder(itemView);
        }
        goodsHolder.bindData(dataBean);
    }

    public void bindGroup(Context context, HomeDataBean<GroupModularBean> dataBean) {
        if (groupHolder == null) {
            groupHolder = new GroupViewHolder(itemView);
        }
        groupHolder.bindData(dataBean);
    }

    /**
     * Only creates the plain holder; no data is bound here.
     */
    public void initItemHolder(){
        if (itemHolder==null){
            itemHolder= new ItemViewHolder(itemView);
        }
    }
}
