/*
 * Runs after the VIP invitation request succeeds: it sends a paid-member invitation message into
 * the current private chat, then, at most once, shows a tip that includes the configured reward
 * amount.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.support.v4.app.Fragment;

import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.dialog.TipDialog;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.rongcloud.RongMessageManager;
import com.sylarix.rongcloud.message.CustomizePaidMemberInvitationMsg;

import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;

class PaidMemberInvitationCallback extends HttpCallback {
    final VipPlugin plugin;
    final RongExtension extension;
    final Fragment fragment;

    /**
     * showLoading is forwarded to the base HttpCallback; VipPlugin passes true.
     */
    PaidMemberInvitationCallback(VipPlugin plugin, Context context, boolean showLoading, RongExtension extension, Fragment fragment) {
        super(context, showLoading);
        this.plugin = plugin;
        this.extension = extension;
        this.fragment = fragment;
    }

    public void onError(int code) {
    }

    public void onResult(HttpResult response) {
        CustomizePaidMemberInvitationMsg message = new CustomizePaidMemberInvitationMsg();
        // Guider and store ids come from AppPrefs.cachedGuider as decimal strings, so cachedGuider
        // must still be set when the response arrives; the title appends the current VIP label.
        message.setGuiderId(Integer.toString(AppPrefs.cachedGuider.getGuiderId()));
        message.setTitle(new StringBuilder().append("邀请您加入").append(AppPrefs.getVipLabel()).toString());
        message.setStoreId(Integer.toString(AppPrefs.cachedGuider.getStoreId()));
        // The message goes to the full target id, including the "ldy_" prefix that VipPlugin
        // stripped for the request.
        RongMessageManager.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, this.extension.getTargetId(), message, "", "", null);
        // Reward tip is shown only once, and only when a reward amount is configured
        if ((!AppConfig.isInvitationRewardTipShown()) && (!StringUtils.isEmpty(AppConfig.getInvitationRewardAmount()))) {
            // The dialog needs fragment.getActivity(), so the fragment must still be attached when
            // the response comes back.
            TipDialog dialog = new TipDialog(this.fragment.getActivity(), 1);
            dialog.setContent(new StringBuilder().append("每成功邀请一位顾客开卡，即可获得").append(AppConfig.getInvitationRewardAmount()).append("元现金奖励哦~").toString());
            dialog.setOnConfirmListener(new InvitationDialogListener(this, dialog));
            dialog.showDialog();
            // The flag is saved after showing, so later successful invitations send the message
            // but skip the tip; with an amount of "5", the tip appears on the first success only.
            AppConfig.setInvitationRewardTipShown(true);
        }
    }
}
