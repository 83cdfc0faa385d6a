/*
 * Lets the dependency component inject fields into a ReportFormatActivity.
 */
package com.obveno.obveno_v2.ui.form;

public interface ReportFormatActivity_GeneratedInjector {
  void injectReportFormatActivity(ReportFormatActivity reportFormatActivity);
}
