/*
 * Entry point through which the activity component injects NewsfeedActivity's fields.
 */
package com.obveno.obveno_v2.ui.newsfeed;

public interface NewsfeedActivity_GeneratedInjector {
  void injectNewsfeedActivity(NewsfeedActivity unsafeCastedToNewsfeedActivity);
}
