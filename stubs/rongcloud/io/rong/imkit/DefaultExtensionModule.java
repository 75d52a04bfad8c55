/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the module registered by RongIM.init. The SDK's own plugins (camera, files, ...) need a device
 * and are not rebuilt, so it contributes none; apps replace it with their own subclass.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule implements IExtensionModule {

    public DefaultExtensionModule() {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
