/*
 * Declares the one method through which a BaseActivity receives its injected dependencies.
 */
package com.obveno.obveno_v2.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
