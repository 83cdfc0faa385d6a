/*
 * Declares the method through which Dagger fills a MyTaskActivity's dependencies.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

public interface MyTaskActivity_GeneratedInjector {
  void injectMyTaskActivity(MyTaskActivity myTaskActivity);
}
