package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import com.sylarix.androidframe.common.utils.keyboard.KeyboardStateListener;

class GoodsModuleSwitchListener implements KeyboardStateListener {
  final GoodsModuleActivty activity;

  GoodsModuleSwitchListener(GoodsModuleActivty activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyboardStateChanged(int keyboardHeight, boolean visible) {
    // When the keyboard shows, the add button is hidden. When it hides,
    // pendingTask is posted 200 ms later rather than run at once.
    if(visible) {
            this.activity.addGoodsTv.setVisibility(View.GONE);
        } else {
            this.activity.addGoodsTv.postDelayed(this.activity.pendingTask, 200L);
        }
  }
}
