/*
 * Declares the method through which Dagger fills a TomorrowTaskFragment's dependencies.
 */
package com.obveno.obveno_v2.ui.task.my_tasks;

public interface TomorrowTaskFragment_GeneratedInjector {
  void injectTomorrowTaskFragment(TomorrowTaskFragment tomorrowTaskFragment);
}
