/*
 * Declares the one method that injects dependencies into AddClientLeaveActivity.
 */
package com.obveno.obveno_v2.ui.user_profile.client_leave;

public interface AddClientLeaveActivity_GeneratedInjector {
  void injectAddClientLeaveActivity(AddClientLeaveActivity addClientLeaveActivity);
}
