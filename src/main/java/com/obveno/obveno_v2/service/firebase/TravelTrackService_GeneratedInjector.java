/*
 * Declares the one method through which a TravelTrackService instance receives its injected
 * dependencies.
 */
package com.obveno.obveno_v2.service.firebase;

public interface TravelTrackService_GeneratedInjector {
  void injectTravelTrackService(TravelTrackService travelTrackService);
}
