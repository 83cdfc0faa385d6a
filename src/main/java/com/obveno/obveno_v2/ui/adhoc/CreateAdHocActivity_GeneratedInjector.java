/*
 * Declares the one method through which a CreateAdHocActivity receives its injected dependencies.
 */
package com.obveno.obveno_v2.ui.adhoc;

public interface CreateAdHocActivity_GeneratedInjector {
  void injectCreateAdHocActivity(CreateAdHocActivity createAdHocActivity);
}
