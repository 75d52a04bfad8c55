/*
 * Opens the detail page of a tapped system message by passing its GuiderMessageBean to
 * SystemMsgActivity.openMessageDetail; null entries are ignored.
 */
package app.valrelin.a15246.view.message;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.model.javabean.message.GuiderMessageBean;

/**
 * 消息项目点击,直接跳转页面
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {

    private SystemMsgActivity activity;

    MessageItemClickListener(SystemMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping list position 1 reads data index 0, since the header takes position 0.
        if (position <= activity.adapter.getCount()) {
            //position需要减去headview
            GuiderMessageBean messageBean = (GuiderMessageBean) activity.adapter.getDataList().get(position - 1);
            if (messageBean != null) {
                activity.openMessageDetail(messageBean);
            }
        }
    }
}
