/*
 * Starts the four order detail requests through GuiderApi, and a callback per request delivers the
 * answer to the attached OrderListView. The presenter keeps no state of its own: each call builds
 * a fresh callback holding this presenter and mContext, and destroy does nothing.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpCallback;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView> {

  public OrderListPresenter(Context context) {
    super(context);
  }

  @Override
  public void destroy() {

  }

  /**
   * Each detail has its own endpoint and callback.
   */
  public void loadOnlineAchievementDetail(int guiderId, int achievementType, String achievementId) {
    // OrderFirstCallback ends this request in showOnlineAchievementDetail or
    // showOnlineAchievementError.
    GuiderApi.getInstance().getGuiderOnlineArchievementDetail(guiderId, achievementType, achievementId,
        new OrderFirstCallback(this, mContext));
  }

  public void loadOnlineCommissionDetail(int guiderId, int commissionType, String commissionId) {
    // OrderSecondCallback routes this answer to the online commission pair of view methods.
    GuiderApi.getInstance()
        .getGuiderCommissionDetail(guiderId, commissionType, commissionId, new OrderSecondCallback(this, mContext));
  }

  public void loadOfflineCommissionDetail(int guiderId, int commissionType, String commissionId) {
    // OrderThirdCallback routes this answer to the offline commission pair of view methods.
    GuiderApi.getInstance().getGuiderOutlineCommissionDetail(guiderId, commissionType, commissionId,
        new OrderThirdCallback(this, mContext));
  }

  /**
   * Sends the guider id and the record id. The reply is delivered through showOfflineOrderDetail or
   * showOfflineOrderError.
   */
  public void loadOfflineOrderDetail(String guiderId, String recordId) {
    // Unlike the other three requests, this one takes the guider id as a String and has no type
    // argument.
    GuiderApi.getInstance().getGuiderOutlineOrderDetail(guiderId, recordId,
        (HttpCallback) new OrderFourthCallback(this, mContext));
  }
}
