/*
 * Declares the single method that injects members into a MenuActivity.
 */
package com.obveno.obveno_v2.ui.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
