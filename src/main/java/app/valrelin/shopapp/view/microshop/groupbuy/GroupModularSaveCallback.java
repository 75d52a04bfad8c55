/*
 * HTTP callback used by GroupModularPresenter.updateModular. It parses the response data into a
 * GroupModularBean and hands it to the view's showModular, the same handling as the load callback.
 * onError is empty, so a failed update produces no view change here.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class GroupModularSaveCallback extends HttpCallback {
  final GroupModularPresenter presenter;

  GroupModularSaveCallback(GroupModularPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResult response) throws Exception {
    GroupModularBean groupModularBean = JsonHelper.getInstance().fromJson(response.getData(), GroupModularBean.class);
    presenter.getView().showModular(groupModularBean);
  }

  @Override
  public void onError(int errorCode) {

  }
}
