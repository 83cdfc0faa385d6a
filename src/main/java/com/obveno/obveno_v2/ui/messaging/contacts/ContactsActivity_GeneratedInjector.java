/*
 * Entry point through which the activity component injects ContactsActivity's fields.
 */
package com.obveno.obveno_v2.ui.messaging.contacts;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity unsafeCastedToContactsActivity);
}
