/*
 * Declares the one method through which an AppFirebaseMessagingService instance receives its
 * injected members.
 */
package com.obveno.obveno_v2.service.firebase;

public interface AppFirebaseMessagingService_GeneratedInjector {
  void injectAppFirebaseMessagingService(
      AppFirebaseMessagingService appFirebaseMessagingService);
}
