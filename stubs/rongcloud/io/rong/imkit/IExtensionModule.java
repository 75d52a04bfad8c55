/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * a module that contributes plugins (the buttons of the chat input's "+" board) to a conversation.
 */
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
