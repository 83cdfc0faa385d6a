/*
 * Declares the single method that injects members into an UpdateYourPictureAfterLoginActivity.
 */
package com.obveno.obveno_v2.ui.login;

public interface UpdateYourPictureAfterLoginActivity_GeneratedInjector {
  void injectUpdateYourPictureAfterLoginActivity(
      UpdateYourPictureAfterLoginActivity updateYourPictureAfterLoginActivity);
}
