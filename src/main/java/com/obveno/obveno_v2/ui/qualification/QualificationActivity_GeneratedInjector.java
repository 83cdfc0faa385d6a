/*
 * Declares the hook a Hilt component implements to inject a QualificationActivity.
 */
package com.obveno.obveno_v2.ui.qualification;

public interface QualificationActivity_GeneratedInjector {
  void injectQualificationActivity(QualificationActivity qualificationActivity);
}
