/*
 * Binds withdrawal record rows for a BaseQuickAdapter list. Each row shows an optional fee tip,
 * the amount, a shortened time, account details that depend on the account type, and a status icon
 * with tip text. Views in recycled rows are reset explicitly in most branches, so that a row does
 * not keep an earlier record's state.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawDepositLogAdapter extends BaseQuickAdapter<WithdrawDepositLogBean.recordListBean, BaseViewHolder> {
    private static final int TYPE_FIRST = 1;
    private static final int TYPE_SECOND = 2;

    public WithdrawDepositLogAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Fills every view of one row from a single recordListBean; convert calls this for each
     * visible item.
     */
    protected void bindItem(BaseViewHolder helper, WithdrawDepositLogBean.recordListBean log) {
        TextView mMoneyTv = (TextView) helper.getView(R.id.item_withdraw_deposit_money_tv);
        TextView mTimeTv = (TextView) helper.getView(R.id.item_withdraw_deposit_time_tv);
        TextView chargeTv = (TextView) helper.getView(R.id.item_withdraw_charge);
        TextView payTv = (TextView) helper.getView(R.id.item_withdraw_deposit_success_tv);
        TextView statusTv = (TextView) helper.getView(R.id.item_withdraw_deposit_reason_tv);
        ImageView mLogIv = (ImageView) helper.getView(R.id.item_withdraw_deposit_log_iv);
        TextView weixinNameTv = (TextView) helper.getView(R.id.item_withdraw_weixin_name);
        // Rows are recycled, so both branches set visibility: GONE for an empty tip, VISIBLE
        // otherwise.
        if (StringUtils.isEmpty(log.getWithDrawFeeTips())) {
            chargeTv.setVisibility(View.GONE);
        } else {
            chargeTv.setVisibility(View.VISIBLE);
            chargeTv.setText(log.getWithDrawFeeTips());
        }
        // The amount is shown exactly as the bean returns it, with no formatting.
        mMoneyTv.setText("提现 ¥" + log.getWithDrawMoney());
        // An empty time blanks the view instead of calling formatTime, which would fail on a null
        // string.
        if (StringUtils.isEmpty(log.getWithDrawTime())) {
            mTimeTv.setText("");
        } else {
            StringUtils.setText(mTimeTv, formatTime(log.getWithDrawTime()));
        }
        // Account type "1" shows the WeChat nickname and, when present, the order number. Type "0"
        // shows bank details and type "2" shows the wallet label. Values outside these three
        // change neither weixinNameTv nor payTv.
        if ("1".equals(log.getAccountType())) {
            weixinNameTv.setVisibility(View.VISIBLE);
            weixinNameTv.setText("微信：" + log.getNick());
            if (StringUtils.isEmpty(log.getOrderNo())) {
                payTv.setText("");
                payTv.setVisibility(View.GONE);
            } else {
                payTv.setText("微信单号：" + log.getOrderNo());
                payTv.setVisibility(View.VISIBLE);
            }
        } else if ("0".equals(log.getAccountType())) {
            weixinNameTv.setVisibility(View.GONE);
            String replaceCard = "提现账户：" + log.getBankName() + " ";
            String bankCardNum = log.getBankCardNo();
            // Long card numbers are shortened to their last four digits
            if (StringUtils.isEmpty(bankCardNum) || bankCardNum.length() < 16) {
                replaceCard = replaceCard + "尾号" + bankCardNum + " ";
            } else {
                // For example, "1234 5678 9012 3456" is 19 characters long, becomes
                // "1234567890123456", and shows "3456". A shorter 12-digit number is shown whole.
                String bankNumberStr = bankCardNum.replace(" ", "");
                replaceCard = replaceCard + "尾号" + bankNumberStr.substring(bankNumberStr.length() - 4, bankNumberStr.length()) + " ";
            }
            payTv.setText(replaceCard + log.getBankRealName());
            payTv.setVisibility(View.VISIBLE);
        } else if ("2".equals(log.getAccountType())) {
            weixinNameTv.setVisibility(View.GONE);
            payTv.setText("余额钱包");
            payTv.setVisibility(View.VISIBLE);
        }
        // Status 2 gets the success icon and 1 gets the audit icon, both with light text. Every
        // other value gets the fail icon with main_color text.
        int withDrawStatus = log.getWithDrawStatus();
        if (withDrawStatus == 2) {
            mLogIv.setImageResource(R.drawable.ic_success);
            statusTv.setTextColor(this.mContext.getResources().getColor(R.color.light_text_color));
        } else if (withDrawStatus == 1) {
            statusTv.setTextColor(this.mContext.getResources().getColor(R.color.light_text_color));
            mLogIv.setImageResource(R.drawable.ic_audit);
        } else {
            statusTv.setTextColor(this.mContext.getResources().getColor(R.color.main_color));
            mLogIv.setImageResource(R.drawable.ic_fail);
        }
        StringUtils.setText(statusTv, log.getWithDrawTips());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawDepositLogBean.recordListBean item) {
        bindItem(baseViewHolder, item);
    }

    // Today: time only; this year: month, day and time; otherwise the full date without seconds
    public String formatTime(String time) {
        // The comparisons cut fixed character positions, so the input must use this same
        // yyyy-MM-dd HH:mm:ss layout. Inputs under 16 characters are returned unchanged.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (time.length() >= 16) {
            String nowData = dateFormat.format(new Date()).substring(0, 10);
            String created = time.substring(0, 10);
            // The year is compared on the first four characters and the day on the first ten, both
            // against the device clock. substring(11, 16) keeps HH:mm and substring(5, 16) keeps
            // MM-dd HH:mm.
            if (dateFormat.format(new Date()).substring(0, 4).equals(created.substring(0, 4))) {
                if (nowData.equals(created)) {
                    time = time.substring(11, 16);
                } else {
                    time = time.substring(5, 16);
                }
            } else {
                // For a full timestamp, dropping the last three characters removes ":ss".
                time = time.substring(0, time.length() - 3);
            }
        }
        return time;
    }
}
