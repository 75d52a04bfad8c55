/*
 * Chat extension plugin that opens the article chooser for the conversation's customer: a click
 * records an analytics event, strips "ldy_" from the target id and starts ArticleChooseActivity
 * with the remainder as a string extra.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import app.valrelin.a15246.R;
import app.valrelin.sales.view.send.ArticleChooseActivity;

import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class ArticlePlugin implements IPluginModule {
    private static final String TITLE = "资讯";
    @DrawableRes
    private static final int ICON = R.drawable.ic_ext_news;

    public ArticlePlugin() {
        super();
    }

    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_ext_news);
    }

    public String obtainTitle(Context context) {
        return "资讯";
    }

    /**
     * Nothing is started for a result, so there is no result to handle.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(Fragment fragment, RongExtension extension) {
        MobclickAgent.onEvent(fragment.getActivity(), "MyCustomersIMChatSendArticleEvent");
        Intent intent = new Intent(fragment.getContext(), ArticleChooseActivity.class);
        // replace removes every "ldy_" occurrence, not only a leading one; for "ldy_42" the extra
        // is "42", kept as a string without parsing.
        intent.putExtra("customerId", extension.getTargetId().replace("ldy_", ""));
        fragment.getContext().startActivity(intent);
    }
}
