/*
 * Click handler that sends a tap on any view it is attached to straight to the activity's
 * confirmExit.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

class GoodsModuleAddClickListener implements View.OnClickListener {
  final GoodsModuleActivty activity;

  GoodsModuleAddClickListener(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.confirmExit();
  }
}
