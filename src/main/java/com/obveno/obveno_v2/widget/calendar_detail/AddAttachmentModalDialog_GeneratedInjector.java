/*
 * Hilt_AddAttachmentModalDialog casts its component to this to inject the dialog.
 */
package com.obveno.obveno_v2.widget.calendar_detail;

public interface AddAttachmentModalDialog_GeneratedInjector {
  void injectAddAttachmentModalDialog(AddAttachmentModalDialog addAttachmentModalDialog);
}
