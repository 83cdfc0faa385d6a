/*
 * Declares the hook a Hilt component implements to inject a ProfileActivity.
 */
package com.obveno.obveno_v2.ui.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
