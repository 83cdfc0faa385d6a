/*
 * Declares the hook a Hilt component implements to inject a ChangeCredentialActivity.
 */
package com.obveno.obveno_v2.ui.profile;

public interface ChangeCredentialActivity_GeneratedInjector {
  void injectChangeCredentialActivity(ChangeCredentialActivity changeCredentialActivity);
}
