/*
 * Click handler that dismisses the activity's maxCountDialog, whichever view it is attached to.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

class GoodsSelectDismissListener implements View.OnClickListener {
  final GoodsSelectActivity activity;

  GoodsSelectDismissListener(GoodsSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.maxCountDialog.dismiss();
  }
}
