/*
 * Declares the one method through which a Dagger component injects the fields of a
 * CaseNoteEditActivity.
 */
package com.obveno.obveno_v2.ui.case_note;

public interface CaseNoteEditActivity_GeneratedInjector {
  void injectCaseNoteEditActivity(CaseNoteEditActivity caseNoteEditActivity);
}
