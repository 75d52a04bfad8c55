/*
 * Turns a tap on any item in the group-buy list into a DecorateModularClickEvent for the owner's
 * mDecorateGoodsLayout.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import app.valrelin.a15246.model.event.DecorateModularClickEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

 class GroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
     final GroupViewHolder owner;

     GroupItemClickListener(GroupViewHolder groupViewHolder) {
         this.owner = groupViewHolder;
     }

     @Override
     public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         // The position is ignored, so every item posts the same event that a tap on the module
         // frame posts.
         EventBus.getDefault().post(new DecorateModularClickEvent(owner.mDecorateGoodsLayout));
     }
 }
