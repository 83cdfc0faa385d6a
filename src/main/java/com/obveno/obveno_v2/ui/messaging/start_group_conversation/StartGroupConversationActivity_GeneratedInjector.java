/*
 * Entry point through which the activity component injects StartGroupConversationActivity's
 * fields; Hilt_StartGroupConversationActivity calls it.
 */
package com.obveno.obveno_v2.ui.messaging.start_group_conversation;

public interface StartGroupConversationActivity_GeneratedInjector {
  void injectStartGroupConversationActivity(
      StartGroupConversationActivity unsafeCastedToStartGroupConversationActivity);
}
