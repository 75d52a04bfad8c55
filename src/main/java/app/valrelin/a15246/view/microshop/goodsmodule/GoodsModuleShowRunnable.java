package app.valrelin.a15246.view.microshop.goodsmodule;

/**
 * Delayed task that shows the add-goods text again (0 is View.VISIBLE).
 */
class GoodsModuleShowRunnable implements Runnable {
  final GoodsModuleActivty activity;

  GoodsModuleShowRunnable(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.addGoodsTv.setVisibility(0);
  }
}
