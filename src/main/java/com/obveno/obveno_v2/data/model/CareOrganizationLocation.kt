/*
 * Holds one care-organisation location as a mutable record of IDs, name, category, address parts,
 * phone and email contacts, and coordinates.
 */
package com.obveno.obveno_v2.data.model

/**
 * Every property except country has a default, so callers must pass country, even if null;
 * is_deleted is an Int flag, not a Boolean.
 */
data class CareOrganizationLocation (
     var id: Long = 0,
     var location_id : Long = 0,
     var organisation_id: Long = 0,
     var name: String? = "",
     var category: String? = "",
     var is_deleted: Int = 0,
     var country: Country?,
     var country_id: Long = 0,
     var unit_number: String? = "",
     var street_number: String? = "",
     var street_name: String? = "",
     var suburb: String? = "",
     var unit_statenumber: String? = "",
     var state: String? = "",
     var postal_code: String? = "",
     var landline: String? = "",
     var mobile: String? = "",
     var email: String? = "",
     var longitude: Double = 0.0,
     var latitude: Double = 0.0
)
