/*
 * Chat extension plugin that opens the voucher chooser: a click records an analytics event, takes
 * the customer id from the conversation target and starts VouchersChooseActivity with it.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;
import app.valrelin.sales.view.send.VouchersChooseActivity;

import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class VouchersPlugin implements IPluginModule {
    private static final String TITLE = "发券";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_voucher;

    public VouchersPlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_voucher);
    }

    public String obtainTitle(Context context) {
        return "发券";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        MobclickAgent.onEvent(fragment.getContext(), "MyCustomersIMChatSendCouponsEvent");
        Intent intent = new Intent(fragment.getContext(), VouchersChooseActivity.class);
        // The id is parsed, so "ldy_42" is sent as the Integer 42 rather than the string that
        // ArticlePlugin sends; a target that is not numeric after removing "ldy_" throws
        // NumberFormatException and nothing opens.
        intent.putExtra("customerId", Integer.valueOf(extension.getTargetId().replace("ldy_", "")));
        // Starting from the fragment's context requires the fragment to be attached.
        fragment.getContext().startActivity(intent);
    }
}
