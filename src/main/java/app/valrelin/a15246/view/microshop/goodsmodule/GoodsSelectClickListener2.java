/*
 * Click handler that calls the selection activity's exitActivity for any view it is attached to.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

class GoodsSelectClickListener2 implements View.OnClickListener {
  final GoodsSelectActivity activity;

  GoodsSelectClickListener2(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.exitActivity();
  }
}
