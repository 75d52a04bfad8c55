/*
 * Chat extension plugin for paid-member invitations: the title is the configured VIP label,
 * falling back to a fixed default when empty, and a click sends a content request for the chat's
 * customer, with PaidMemberInvitationCallback completing the flow.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpCallback;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VipPlugin implements IPluginModule {
    private static final String TITLE = "黑卡会员";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_vip;

    public VipPlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_vip);
    }

    public String obtainTitle(Context context) {
        // The label is read on every call, so a changed label shows up the next time the title is
        // requested.
        return StringUtils.isEmpty(AppPrefs.getVipLabel()) ? "黑卡会员" : AppPrefs.getVipLabel();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        // The target id without "ldy_" must parse as an int, so "ldy_42" gives 42, or
        // NumberFormatException is thrown before any request; unlike the other plugins, no
        // analytics event is recorded.
        GuiderApi.getInstance().sendContentToCustomer(AppPrefs.cachedGuider.getGuiderId(), Integer.valueOf(extension.getTargetId().replace("ldy_", "")).intValue(), 0, 2, (HttpCallback) new PaidMemberInvitationCallback(this, fragment.getActivity(), true, extension, fragment));
    }
}
