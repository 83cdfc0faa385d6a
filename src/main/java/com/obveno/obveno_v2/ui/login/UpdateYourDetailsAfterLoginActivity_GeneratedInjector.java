/*
 * Declares the single method that injects members into an UpdateYourDetailsAfterLoginActivity.
 */
package com.obveno.obveno_v2.ui.login;

public interface UpdateYourDetailsAfterLoginActivity_GeneratedInjector {
  void injectUpdateYourDetailsAfterLoginActivity(
      UpdateYourDetailsAfterLoginActivity updateYourDetailsAfterLoginActivity);
}
