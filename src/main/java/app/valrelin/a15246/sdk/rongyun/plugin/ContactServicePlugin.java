/*
 * Chat extension plugin that hands the conversation to customer service: a click records an
 * analytics event and sends a CustomizeContactServiceMsg with a fixed title to the current target
 * as a private message.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;

import com.sylarix.rongcloud.RongMessageManager;
import com.sylarix.rongcloud.message.CustomizeContactServiceMsg;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class ContactServicePlugin implements IPluginModule {
    private static final String TITLE = "转接客服";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_service;

    public ContactServicePlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_service);
    }

    public String obtainTitle(Context context) {
        return "转接客服";
    }

    /**
     * No activity is launched, so there is no result to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        MobclickAgent.onEvent(fragment.getActivity(), "ContactServiceEvent");
        CustomizeContactServiceMsg message = new CustomizeContactServiceMsg();
        message.setTitle("在线客服");
        // The full target id, prefix included, is the recipient, unlike the plugins that strip
        // "ldy_"; the conversation type is always PRIVATE, whatever conversation the extension
        // belongs to.
        RongMessageManager.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, extension.getTargetId(), message, "", "", null);
    }
}
