/*
 * Declares the method through which Dagger fills an AddTaskActivity's dependencies.
 */
package com.obveno.obveno_v2.ui.task.add_task;

public interface AddTaskActivity_GeneratedInjector {
  void injectAddTaskActivity(AddTaskActivity addTaskActivity);
}
