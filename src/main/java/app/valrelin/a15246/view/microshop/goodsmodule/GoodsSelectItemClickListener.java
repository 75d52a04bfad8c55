/*
 * Handles a tap on a goods row in two modes. In change mode the tapped goods is posted on the
 * default EventBus as a GoodsListUpdateEvent and the page closes at once. Otherwise the row's
 * selected state toggles and the page stays open.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import app.valrelin.a15246.model.event.GoodsListUpdateEvent;
import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

class GoodsSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final GoodsSelectActivity activity;

  GoodsSelectItemClickListener(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
    if(this.activity.isChangeGood) {
            GoodsListUpdateEvent updateEvent = new GoodsListUpdateEvent();
            updateEvent.setShopGoodsBean(this.activity.goodsAdapter.getItem(pos));
            EventBus.getDefault().post(updateEvent);
            this.activity.finishPage();
        } else {
            this.activity.goodsAdapter.toggleSelected(pos);
        }
  }
}
