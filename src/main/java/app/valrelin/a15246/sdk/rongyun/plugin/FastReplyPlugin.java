/*
 * Chat extension plugin that opens the quick-reply screen: a click records an analytics event and
 * starts FastReplyActivity from the fragment's activity, passing no customer id or other extras.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;
import app.valrelin.sales.view.send.FastReplyActivity;

import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class FastReplyPlugin implements IPluginModule {
    private static final String TITLE = "快速回复";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_quick_reply;

    public FastReplyPlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_quick_reply);
    }

    public String obtainTitle(Context context) {
        return "快速回复";
    }

    /**
     * Left empty because onClick uses startActivity, which returns no result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        MobclickAgent.onEvent(fragment.getActivity(), "MyCustomersIMChatSendFastReplyEvent");
        // fragment.getActivity() must be non-null here, so the fragment has to be attached when
        // clicked.
        fragment.getActivity().startActivity(new Intent(fragment.getContext(), FastReplyActivity.class));
    }
}
