/*
 * Handles taps on the coupon list inside a CouponViewHolder: it looks up the tapped coupon by
 * position in the owner's module data, then shows a toast instead of claiming it. It reads
 * owner.modularBean and owner.context directly, so both must be set before the first tap.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.toast.ToastUtil;

 class CouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {
     final CouponViewHolder owner;

     CouponItemClickListener(CouponViewHolder couponViewHolder) {
         this.owner = couponViewHolder;
     }

     @Override
     public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         CouponItemBean couponItemBean = owner.modularBean.getModularDataList().get(position);
         // 装修预览中不能领券，只提示
         ToastUtil.showToast(owner.context, "券仅顾客可领取");
     }
 }
