/*
 * Hilt_AddCaseNoteModalDialog casts its component to this to inject the dialog.
 */
package com.obveno.obveno_v2.widget.calendar_detail;

public interface AddCaseNoteModalDialog_GeneratedInjector {
  void injectAddCaseNoteModalDialog(AddCaseNoteModalDialog addCaseNoteModalDialog);
}
