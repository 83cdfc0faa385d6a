/*
 * Declares the method through which Dagger fills a SplashActivity's dependencies.
 */
package com.obveno.obveno_v2.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
