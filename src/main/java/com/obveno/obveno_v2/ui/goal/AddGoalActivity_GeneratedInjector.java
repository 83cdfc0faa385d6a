/*
 * Lets the dependency component inject fields into an AddGoalActivity.
 */
package com.obveno.obveno_v2.ui.goal;

public interface AddGoalActivity_GeneratedInjector {
  void injectAddGoalActivity(AddGoalActivity addGoalActivity);
}
