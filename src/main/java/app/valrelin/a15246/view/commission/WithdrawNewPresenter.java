/*
 * Sends the new withdraw screen's three requests for the guider in AppPrefs.cachedGuider, which
 * must be non-null. One callback class per request hands each answer to WithdrawNewView.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpCallback;

public class WithdrawNewPresenter extends BasePresenter<WithdrawNewContract.WithdrawNewView> {

  public WithdrawNewPresenter(Context context) {
    super(context);
  }

  @Override
  public void destroy() {

  }

  public void loadWithdrawInfo() {
    // The true flag asks the base callback to show its loading display while the commission info
    // loads.
    GuiderApi.getInstance().getWithdrawCommissionInfo(AppPrefs.cachedGuider.getGuiderId(),
        new WithdrawNewCommissionCallback(this, mContext, true));
  }

  public void submitWechatWithdraw(String amount) {
    // Submits the WeChat withdrawal of this amount; its answer carries the tips shown through
    // showSubmitTips, or showTipsLoadFailed.
    GuiderApi.getInstance().submitWechatWithdrawCommission(AppPrefs.cachedGuider.getGuiderId(), amount,
        (HttpCallback) new WithdrawNewTipsCallback(this, mContext, true));
  }

  public void submitWithdraw(String amount) {
    // Here the guider id is sent as a String. The callback passes false for both showLoading and
    // showErrorTips, and a failure reaches the view through showSubmitFailed.
    GuiderApi.getInstance().submitWithdrawCommission("" + AppPrefs.cachedGuider.getGuiderId(), amount,
        (HttpCallback) new WithdrawNewSubmitCallback(this, mContext, false, false));
  }
}
