/*
 * Fills a coupon module's preview. Every bind builds a new item adapter and layout manager and
 * fills them with the module's coupon list, passing null when the module has no data. It then
 * attaches the click listener and lets EditableModuleHolder draw the edit frame from the same
 * dataBean. CouponItemAdapter sets only the value, name and validity text of each row.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;
import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Decoration-preview holder for a coupon module: its coupons, one to a row. A tap on a coupon
 * only says that customers claim it (CouponItemClickListener).
 */
public class CouponViewHolder extends EditableModuleHolder {
    RecyclerView couponRv;

    CouponModularBean modularBean;
    Context context;
    CouponItemAdapter couponAdapter;

    public CouponViewHolder(View itemView) {
        super(itemView);
        couponRv = (RecyclerView) itemView.findViewById(R.id.coupon_rv);
        context = itemView.getContext();
    }

    public void bindData(HomeDataBean<CouponModularBean> dataBean) {
        modularBean = dataBean.getData();

        // A new adapter on every bind means a recycled holder never shows the previous module's
        // coupons.
        couponAdapter = new CouponItemAdapter(R.layout.item_decorate_coupon_rcy);
        couponRv.setLayoutManager(new CouponLayoutManager(this, context, LinearLayoutManager.VERTICAL, false));
        couponRv.setAdapter(couponAdapter);
        couponRv.setFocusable(false);
        couponAdapter.setNewData(modularBean == null ? null : modularBean.getModularDataList());
        couponAdapter.setOnItemClickListener(new CouponItemClickListener(this));

        // The edit buttons come from the base class and use the same dataBean as the coupon list.
        showEditFrame(dataBean);
    }

    class CouponItemAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {

        CouponItemAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, CouponItemBean item) {
            // The value, name and validity tip are shown exactly as the bean holds them.
            viewHolder.setText(R.id.tv_coupon_value, item.getCouponValue());
            viewHolder.setText(R.id.tv_coupon_name, item.getCouponName());
            viewHolder.setText(R.id.tv_coupon_time, item.getEffectiveTimeTips());
        }
    }
}
