/*
 * Entry point through which the activity component injects ChatActivity's fields.
 */
package com.obveno.obveno_v2.ui.messaging.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity unsafeCastedToChatActivity);
}
