/*
 * Lets the dependency component inject fields into a GoalDetailActivity.
 */
package com.obveno.obveno_v2.ui.goal;

public interface GoalDetailActivity_GeneratedInjector {
  void injectGoalDetailActivity(GoalDetailActivity goalDetailActivity);
}
