/*
 * Declares the single method that injects members into an UpdatedProfilePreviewActivity.
 */
package com.obveno.obveno_v2.ui.login;

public interface UpdatedProfilePreviewActivity_GeneratedInjector {
  void injectUpdatedProfilePreviewActivity(
      UpdatedProfilePreviewActivity updatedProfilePreviewActivity);
}
