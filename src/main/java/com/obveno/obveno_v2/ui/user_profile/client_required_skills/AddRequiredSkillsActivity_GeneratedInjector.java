/*
 * Declares the one method through which a component injects the fields of
 * AddRequiredSkillsActivity.
 */
package com.obveno.obveno_v2.ui.user_profile.client_required_skills;

public interface AddRequiredSkillsActivity_GeneratedInjector {
  void injectAddRequiredSkillsActivity(AddRequiredSkillsActivity addRequiredSkillsActivity);
}
