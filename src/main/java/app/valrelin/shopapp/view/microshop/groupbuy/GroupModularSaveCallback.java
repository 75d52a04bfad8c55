package app.valrelin.shopapp.view.microshop.groupbuy;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.GroupModularBean;

import com.sylarix.androidframe.utils.json.JsonAnalysis;
import com.sylarix.module.http.HttpCallBack;
import com.sylarix.module.http.HttpResponse;

/**
 * Parses the response data into a GroupModularBean and hands it to the view. Errors are swallowed,
 * so the view gets no call on failure.
 */
class GroupModularSaveCallback extends HttpCallBack {
  final GroupModularPresenter presenter;

  GroupModularSaveCallback(GroupModularPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }

  @Override
  public void onResult(HttpResponse response) throws Exception {
    GroupModularBean groupModularBean = JsonAnalysis.getInstance().fromJson(response.getData(), GroupModularBean.class);
    presenter.getView().showModular(groupModularBean);
  }

  @Override
  public void onError(int errorCode) {

  }
}
