/*
 * Declares the method through which Dagger fills a BaseTaskFragment's dependencies.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

public interface BaseTaskFragment_GeneratedInjector {
  void injectBaseTaskFragment(BaseTaskFragment baseTaskFragment);
}
