/*
 * Handles the add/send dialog on the fast-reply page. Here btn_cancel is the send action: it drops
 * quick repeat taps, rejects empty text with a toast, sends the text, then closes the dialog.
 * btn_ok only closes it.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.rongcloud.event.SendMessageEvent;

import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

class FastReplySendClickListener implements View.OnClickListener {
    final FastReplyActivity activity;

    FastReplySendClickListener(FastReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                // A tap that isFastClick judges too quick returns at once. Nothing is read or sent
                // for that tap.
                if (activity.clickThrottle.isFastClick()) {
                    return;
                }
                String content = activity.addEditText.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort(activity, "发送的内容不能为空");
                    // Returning before the dismiss leaves the dialog open with the text still in
                    // place.
                    return;
                }
                // In single mode the text is group-sent by tag, group or user list. Otherwise it is posted on
                // EventBus as a chat text message and the page closes.
                if (activity.isSingle) {
                    activity.sendTextMessage(content);
                } else {
                    TextMessage myTextMessage = TextMessage.obtain(content);
                    SendMessageEvent message = new SendMessageEvent();
                    message.setMessage(myTextMessage);
                    // Whatever subscribes to SendMessageEvent on the default bus performs the chat
                    // send; this class only posts the event.
                    EventBus.getDefault().post(message);
                    // The page starts finishing before the dialog below is dismissed.
                    activity.finishAnimated();
                }
                // The dialog is dismissed on both branches, once sending has been handed off.
                activity.addDialog.dismiss();
                break;

            case R.id.btn_ok:
                activity.addDialog.dismiss();
                break;
        }
    }
}
