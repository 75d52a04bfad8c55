package app.valrelin.a15246.view.H5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final U1CityWebViewNewActivity$$ViewBinder this$0;

  final U1CityWebViewNewActivity val$target;

  BackClickListener(U1CityWebViewNewActivity$$ViewBinder this$0, U1CityWebViewNewActivity val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View p0) {
    val$target.onBackClick(p0);
  }
}
