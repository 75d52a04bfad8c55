/*
 * Forwards a click on a group-buy module frame to the default EventBus as a
 * DecorateModularClickEvent carrying the owner's mDecorateGoodsLayout.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;

import app.valrelin.a15246.model.event.DecorateModularClickEvent;

import org.greenrobot.eventbus.EventBus;

class GroupClickListener implements View.OnClickListener {
    final GroupViewHolder owner;

    GroupClickListener(GroupViewHolder groupViewHolder) {
        this.owner = groupViewHolder;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new DecorateModularClickEvent(owner.mDecorateGoodsLayout));
    }
}
