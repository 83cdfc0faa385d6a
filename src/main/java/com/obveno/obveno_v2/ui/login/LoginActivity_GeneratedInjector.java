/*
 * Declares the single method that injects members into a LoginActivity.
 */
package com.obveno.obveno_v2.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
