/*
 * Declares the one method that injects dependencies into AddAllergyActivity.
 */
package com.obveno.obveno_v2.ui.user_profile.allergy;

public interface AddAllergyActivity_GeneratedInjector {
  void injectAddAllergyActivity(AddAllergyActivity addAllergyActivity);
}
