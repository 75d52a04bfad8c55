package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

/**
 * Delayed task that shows the add-goods text again.
 */
class GoodsModuleShowRunnable implements Runnable {
  final GoodsModuleActivty activity;

  GoodsModuleShowRunnable(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.addGoodsTv.setVisibility(View.VISIBLE);
  }
}
