package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class WithdrawMethodPresenter extends BasePresenter<WithdrawMethodContract.WithdrawMethodView> {

  public WithdrawMethodPresenter(Context context) {
    super(context);
  }

  @Override
  public void destroy() {

  }

  /**
   * Requests commission info for the cached guider. AppPrefs.cachedGuider must be set first,
   * or this throws a NullPointerException.
   */
  public void loadWithdrawMethod() {
    GuiderApi.getInstance().getWithdrawCommissionInfo(AppPrefs.cachedGuider.getGuiderId(),
        new WithdrawMethodCommissionCallback(this, mContext));
  }
}
