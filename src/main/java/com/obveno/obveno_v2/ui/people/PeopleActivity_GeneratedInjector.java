/*
 * Entry point through which the activity component injects PeopleActivity's fields.
 */
package com.obveno.obveno_v2.ui.people;

public interface PeopleActivity_GeneratedInjector {
  void injectPeopleActivity(PeopleActivity unsafeCastedToPeopleActivity);
}
