package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.GuiderContext;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class WithdrawMethodPresenter extends BasePresenter<WithdrawMethodContract.WithdrawMethodView> {

  public WithdrawMethodPresenter(Context context) {
    super(context);
  }

  @Override
  public void destroy() {

  }

  /**
   * Requests commission info for the cached guider. GuiderContext.cachedGuider must be set first,
   * or this throws a NullPointerException.
   */
  public void loadWithdrawMethod() {
    GuiderApi.getInstance().getGuiderTemplateTabList(GuiderContext.cachedGuider.getGuiderId(),
        new WithdrawMethodCommissionCallback(this, mContext));
  }
}
