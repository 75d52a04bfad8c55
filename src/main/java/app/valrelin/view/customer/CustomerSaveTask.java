/*
 * Sends the customer update when an Observable built from it is subscribed. It mixes two sources:
 * full name and nickname come from the activity's customerInfo, and every other field comes from
 * the MyInfoBean given at construction.
 */
package app.valrelin.view.customer;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import rx.Observable;
import rx.Subscriber;

class CustomerSaveTask implements Observable.OnSubscribe {

    final CustomerInfoDetailActivity activity;
    final MyInfoBean                 infoBean;

    CustomerSaveTask(CustomerInfoDetailActivity activity, MyInfoBean infoBean) {
        this.activity = activity;
        this.infoBean = infoBean;
    }

    @Override
    public void call(Object o) {
        submitCustomerInfo((Subscriber) o);
    }

    public void submitCustomerInfo(Subscriber<? super String> subscriber) {
        // Appending "" turns the user id into a string. The two true values are the callback's
        // showLoading and enableToastError flags.
        GuiderApi.getInstance()
            .updateGuiderCustomerInfo(infoBean.getUserid() + "", activity.customerInfo.getFullName(), infoBean.getSex(), infoBean.getProvince(), infoBean.getCity(),
                infoBean.getDistrict(), infoBean.getMobilePhone(), infoBean.getAddress(), infoBean.getBirthday(), activity.customerInfo.getNickName(), infoBean.getRemark(), new CustomerSaveCallback(this, activity.context, true, true, subscriber));
    }
}
