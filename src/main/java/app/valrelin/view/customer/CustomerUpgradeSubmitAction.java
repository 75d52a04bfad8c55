package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class CustomerUpgradeSubmitAction implements Observable.OnSubscribe {
  final CustomerUpgradeActivity activity;
  final int guiderId;

  CustomerUpgradeSubmitAction(CustomerUpgradeActivity activity, int guiderId) {
    this.activity = activity;
    this.guiderId = guiderId;
  }

  @Override
  public void call(Object subscriber) {
    submitUpgrade((Subscriber<? super String>) subscriber);
  }

  public void submitUpgrade(Subscriber<? super String> subscriber) {
    // The fields are read at subscription time, after the validate action has filled them. guiderId
    // is fixed when the action is built.
    GuiderApi.getInstance().submitApplyUpdate(guiderId, activity.customerId,
        activity.customerName, activity.mobile, activity.reason, activity.selectedLevel,
        new CustomerUpgradeSubmitCallback(this, activity.context, subscriber));
  }
}
