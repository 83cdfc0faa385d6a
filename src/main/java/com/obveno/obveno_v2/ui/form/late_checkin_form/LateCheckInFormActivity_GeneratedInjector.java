/*
 * Lets the dependency component inject fields into a LateCheckInFormActivity.
 */
package com.obveno.obveno_v2.ui.form.late_checkin_form;

public interface LateCheckInFormActivity_GeneratedInjector {
  void injectLateCheckInFormActivity(LateCheckInFormActivity lateCheckInFormActivity);
}
