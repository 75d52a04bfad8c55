/*
 * Supplies the plugin set for chat input extensions: each call builds a new list of seven plugins
 * and adds ContactServicePlugin as an eighth only when AppConfig.isContactServiceEnabled() returns
 * true.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import app.valrelin.a15246.config.AppConfig;

import com.sylarix.rongcloud.plugin.DefaultChatPlugin;
import com.sylarix.rongcloud.plugin.ExtraChatPlugin;

public class GuiderExtensionModule extends DefaultExtensionModule {
    public GuiderExtensionModule() {
        super();
    }

    /**
     * The conversation type is not consulted, so every type receives the same plugins.
     */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type) {
        ArrayList list = new ArrayList();
        list.add(new GoodsPlugin());
        list.add(new DefaultChatPlugin());
        list.add(new VouchersPlugin());
        list.add(new FastReplyPlugin());
        list.add(new ArticlePlugin());
        list.add(new VipPlugin());
        list.add(new ExtraChatPlugin());
        // The flag is read on every call, so a change takes effect the next time plugins are
        // requested.
        if (AppConfig.isContactServiceEnabled()) {
            list.add(new ContactServicePlugin());
        }

        return list;
    }
}
