/*
 * Renders the decorating list, choosing a layout for each view type and binding each row through
 * ModularViewHolder. The view type picks both the layout registered in the constructor and the
 * branch in bindModular. That branch registers the row's clickable buttons and fills its content,
 * and taps on those buttons go to the screen's item-child listener.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.adapter.DragSwipeAdapter;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;
import app.valrelin.a15246.view.microshop.decorate.viewholder.ModularViewHolder;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 装修适配器
 */
public class ModularAdapter extends DragSwipeAdapter {

    private Context context;

    public ModularAdapter(Context context) {
        super();
        this.context = context;
        //用来适配多类型布局
        setLayoutResForType(100, R.layout.item_decorate_shopsign);//店招
        setLayoutResForType(101, R.layout.item_decorate_goods);
        setLayoutResForType(102, R.layout.item_decorate_goods);
        setLayoutResForType(103, R.layout.item_decorate_goods);
        setLayoutResForType(104, R.layout.item_decorate_coupon);//优惠券

        // Rows of type HomeDataBean.TYPE_UNKNOWN get the fallback layout.
        setLayoutResForType(HomeDataBean.TYPE_UNKNOWN, R.layout.item_modular_unknow_decorate);//未知布局
    }

    /**
     * Every row is a ModularViewHolder, which binds the row by its module type.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new ModularViewHolder(view);
    }

    /**
     * Branches on the holder's view type; item only supplies the content to bind.
     */
    protected void bindModular(ModularViewHolder holder, HomeDataBean item) {
        switch (holder.getItemViewType()) {
            // The shop-sign row registers only edit and insert, so it has no up or delete clicks.
            case 100:
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.tv_insert);
                holder.bindShopSign(context, item);
                break;
            // Types 101 and 102 bind the same way, as goods rows with all four buttons.
            case 101:
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.tv_insert);
                holder.addOnClickListener(R.id.tv_up);
                holder.addOnClickListener(R.id.tv_delete);
                holder.bindGoods(context, item);
                break;
            case 102:
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.tv_insert);
                holder.addOnClickListener(R.id.tv_up);
                holder.addOnClickListener(R.id.tv_delete);
                holder.bindGoods(context, item);
                break;
            // Type 103 uses the goods layout but binds group content.
            case 103:
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.tv_insert);
                holder.addOnClickListener(R.id.tv_up);
                holder.addOnClickListener(R.id.tv_delete);
                holder.bindGroup(context, item);
                break;
            case 104:
                holder.addOnClickListener(R.id.tv_edit);
                holder.addOnClickListener(R.id.tv_insert);
                holder.addOnClickListener(R.id.tv_up);
                holder.addOnClickListener(R.id.tv_delete);
                holder.bindCoupon(context, item);
                break;
            // Any other type, including TYPE_UNKNOWN, registers no buttons and only calls
            // initItemHolder.
            default:
                holder.initItemHolder();
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, Object item) {
        // The cast holds because createBaseViewHolder makes every holder a ModularViewHolder.
        ModularViewHolder holder = (ModularViewHolder) baseHolder;
        HomeDataBean bean = (HomeDataBean) item;
        bindModular(holder, bean);
    }
}
