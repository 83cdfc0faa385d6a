/*
 * Declares the one method through which a component injects the fields of
 * AddEmergencyPlanActivity.
 */
package com.obveno.obveno_v2.ui.user_profile.emergency_plan;

public interface AddEmergencyPlanActivity_GeneratedInjector {
  void injectAddEmergencyPlanActivity(AddEmergencyPlanActivity addEmergencyPlanActivity);
}
