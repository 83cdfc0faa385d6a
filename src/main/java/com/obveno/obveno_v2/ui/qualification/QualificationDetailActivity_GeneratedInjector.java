/*
 * Declares the hook a Hilt component implements to inject a QualificationDetailActivity.
 */
package com.obveno.obveno_v2.ui.qualification;

public interface QualificationDetailActivity_GeneratedInjector {
  void injectQualificationDetailActivity(QualificationDetailActivity qualificationDetailActivity);
}
