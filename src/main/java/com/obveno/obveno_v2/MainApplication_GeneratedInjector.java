/*
 * Declares one method that takes a MainApplication and returns nothing; implementers decide what
 * it does.
 */
package com.obveno.obveno_v2;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
