/*
 * Chat extension plugin that opens goods selection: a click records an analytics event and asks
 * PageNavigator to open the IM goods picker with a zero and three empty strings.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;

import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class GoodsPlugin implements IPluginModule {
    private static final String TITLE = "商品";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_goods;

    public GoodsPlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_goods);
    }

    public String obtainTitle(Context context) {
        return "商品";
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        // The event uses fragment.getContext(), so the fragment must be attached.
        MobclickAgent.onEvent(fragment.getContext(), "MyCustomersIMChatSendProductEvent");
        // Unlike the voucher and article plugins, no customer id is derived from the extension's
        // target here.
        PageNavigator.openIMGoodsSelect(fragment.getContext(), 0, "", "", "");
    }
}
