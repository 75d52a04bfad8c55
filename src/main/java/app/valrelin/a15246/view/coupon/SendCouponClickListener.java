/*
 * Handles taps on a voucher row's send button. It reads the row's CashCouponBean from the view tag
 * that the adapter sets while binding. A tap that passes the throttle is checked first against the
 * send start date and then against the remaining count. Only a coupon that has reached its date
 * and is still in stock opens the fragment's shared issue dialog, with a SendDialogCallback bound
 * to that bean. An out-of-stock coupon instead gets a toast for its type.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.time.DateHelper;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class SendCouponClickListener implements View.OnClickListener {
    final VouchersListFragment fragment;

    SendCouponClickListener(VouchersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The cast runs before the id check, so every view given this listener needs a
        // CashCouponBean tag.
        CashCouponBean cashCouponBean = (CashCouponBean) view.getTag();

        switch (view.getId()) {
            case R.id.item_vouchers_list_send_btn:
                // A tap within a second of the last accepted one is ignored.
                if (!fragment.clickThrottle.isThrottled()) {
                    // 未设置发放开始时间时同样视为未到发放时间
                    boolean isDisable = true;
                    DateHelper dateHelper = new DateHelper();
                    dateHelper.setPattern("yyyy-MM-dd");
                    if (!StringUtils.isEmpty(cashCouponBean.getSendStartTime())) {
                        // The start time is parsed with the yyyy-MM-dd pattern set just above, and
                        // isDisable takes whatever isAfterNow returns.
                        isDisable = dateHelper.isAfterNow(cashCouponBean.getSendStartTime());
                    }

                    if (isDisable) {
                        ToastUtil.showShort(fragment.getActivity(), "未到发放时间");
                    } else if (cashCouponBean.getRemainNum() > 0) {
                        // A getIsShow of 1 selects the guide-station event and result message 0;
                        // any other value selects the customer event and message 1. Both paths
                        // open the same dialog.
                        if (cashCouponBean.getIsShow() == 1) {
                            MobclickAgent.onEvent(fragment.getActivity(), "SendCouponToShoppingGuideStationEvent");
                            fragment.showResultMessage(0);
                            showSendDialog(cashCouponBean);
                        } else {
                            MobclickAgent.onEvent(fragment.getActivity(), "SendCouponToCustomerEvent");
                            fragment.showResultMessage(1);
                            showSendDialog(cashCouponBean);
                        }
                    } else {
                        // Out-of-stock coupons of any type other than 1 or 3 get no toast.
                        if (cashCouponBean.getCouponType() == 1) {
                            ToastUtil.show(fragment.getActivity(), "代金券不足无法发放");
                        } else if (cashCouponBean.getCouponType() == 3) {
                            ToastUtil.show(fragment.getActivity(), "优惠券不足无法发放");
                        }
                    }
                }
                break;
        }
    }

    private void showSendDialog(CashCouponBean bean) {
        // A fresh callback is set before each show, so the shared dialog always acts on the bean
        // tapped last.
        fragment.messageDialog.setCallback(new SendDialogCallback(this, bean));
        fragment.messageDialog.show();
    }
}
