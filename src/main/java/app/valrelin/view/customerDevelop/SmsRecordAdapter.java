/*
 * Binds SendSMSRecordBean rows into item_sms_list, showing the mobile and an action label. An
 * isRegister of 1 gives a "registered" label with no background and light text. Any other value
 * gives a "send again" button with the main-color background and white text, whose clicks reach
 * the adapter's child-click listener.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class SmsRecordAdapter extends BaseQuickAdapter {
    /**
     * Kept to resolve color resources during binding.
     */
    private Context context;

    public SmsRecordAdapter(Context context) {
        super(R.layout.item_sms_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecord(helper, (SendSMSRecordBean)item);
    }

    protected void bindRecord(BaseViewHolder helper, SendSMSRecordBean item) {
        TextView phoneTv = helper.getView(R.id.item_telphone_tv);
        TextView actionTv = helper.getView(R.id.item_send_again_tv);
        StringUtils.setText(phoneTv, item.getMobile());
        StringUtils.setText(actionTv, item.getIsRegister() == 1 ? "已注册" : "再次发送");
        // Resource id 0 removes the background for registered rows.
        actionTv.setBackgroundResource(item.getIsRegister() == 1 ? 0 : R.drawable.bg_btn_corners_main_color);
        actionTv.setTextColor(
            item.getIsRegister() == 1 ? context.getResources().getColor(R.color.light_text_color) : context.getResources().getColor(R.color.white));
        // registered numbers cannot be invited again
        if (item.getIsRegister() != 1) {
            helper.addOnClickListener(R.id.item_send_again_tv);
        } else {
            // Rows are reused, so a view bound earlier as unregistered may still carry a click
            // listener; setting null removes it.
            actionTv.setOnClickListener(null);
        }
    }
}
