/*
 * Declares the single method that injects members into an IncomingCallActivity.
 */
package com.obveno.obveno_v2.ui.incoming_call;

public interface IncomingCallActivity_GeneratedInjector {
  void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity);
}
