/*
 * HTTP callback that makes the goods dialog reload its goods list on success. Errors are ignored,
 * so a failed request leaves the current list as it was.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GoodsDialogCallback extends HttpCallback {
  final LiveShowGoodsDialog dialog;

  GoodsDialogCallback(LiveShowGoodsDialog dialog, Context context, boolean showLoading) {
    super(context, showLoading);
    this.dialog = dialog;
  }

  @Override
  public void onResult(HttpResult result) throws Exception {
    dialog.loadGoods();
  }

  @Override
  public void onError(int code) {}
}
