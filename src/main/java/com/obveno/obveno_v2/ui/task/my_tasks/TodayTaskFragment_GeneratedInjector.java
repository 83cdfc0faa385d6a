/*
 * Declares the method through which Dagger fills a TodayTaskFragment's dependencies.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

public interface TodayTaskFragment_GeneratedInjector {
  void injectTodayTaskFragment(TodayTaskFragment todayTaskFragment);
}
