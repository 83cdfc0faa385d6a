/*
 * Entry point through which the activity component injects ConversationsActivity's fields.
 */
package com.obveno.obveno_v2.ui.messaging.conversations;

public interface ConversationsActivity_GeneratedInjector {
  void injectConversationsActivity(ConversationsActivity unsafeCastedToConversationsActivity);
}
