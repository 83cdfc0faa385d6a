/*
 * Maps a numeric position to a localized lookup label, with one sequence for the NoAuth list and
 * one for the Auth list; both fall back to the files label for any position outside their range.
 */
package com.obveno.obveno_v2.util

import android.content.Context
import com.obveno.obveno_v2.R

class LookupUtil {

    companion object {
        /**
         * Positions 0 to 9 each give a different label; 10 and above and any negative count reach
         * else, so count 10 gives files here but care organization settings in
         * getLookupDisplayAuth.
         */
        fun getLookupDisplayNoAuth(
            context: Context,
            count: kotlin.Int
        ): String {
            return when (count) {
                0 -> {
                    context.getString(R.string.str_lookup_schools)
                }
                1 -> {
                    context.getString(R.string.str_lookup_languages)
                }
                2 -> {
                    context.getString(R.string.str_lookup_countries)
                }
                3 -> {
                    context.getString(R.string.str_lookup_message_categories)
                }
                4 -> {
                    context.getString(R.string.str_lookup_relationship_types)
                }
                5 -> {
                    context.getString(R.string.str_lookup_task_categories)
                }
                6 -> {
                    context.getString(R.string.str_lookup_calendar_categories)
                }
                7 -> {
                    context.getString(R.string.str_lookup_condition_types)
                }
                8 -> {
                    context.getString(R.string.str_lookup_goals)
                }
                9 -> {
                    context.getString(R.string.str_lookup_treatment_types)
                }
                else -> {
                    // Out-of-range values also land here, so a bad position shows the files label
                    // instead of failing.
                    context.getString(R.string.str_lookup_files)
                }
            }
        }

        /**
         * Same pattern over positions 0 to 12; positions 10 to 12 use strings without the lookup
         * prefix, and 13 or more, or a negative count, returns the files label.
         */
        fun getLookupDisplayAuth(context: Context, count: kotlin.Int): String {
            return when (count) {
                0 -> {
                    context.getString(R.string.str_lookup_connections)
                }
                1 -> {
                    context.getString(R.string.str_lookup_report_formats)
                }
                2 -> {
                    context.getString(R.string.str_lookup_user_profiles)
                }
                3 -> {
                    context.getString(R.string.str_lookup_patients)
                }
                4 -> {
                    context.getString(R.string.str_lookup_media_item_categories)
                }
                5 -> {
                    context.getString(R.string.str_lookup_active_care_organization_users)
                }
                6 -> {
                    context.getString(R.string.str_lookup_carer_visits)
                }
                7 -> {
                    context.getString(R.string.str_lookup_services)
                }
                8 -> {
                    context.getString(R.string.str_lookup_locations)
                }
                9 -> {
                    context.getString(R.string.str_lookup_funding_sources)
                }
                10 -> {
                    context.getString(R.string.str_care_organization_settings)
                }
                11 -> {
                    context.getString(R.string.str_qualifications_lower_case)
                }
                12 -> {
                    context.getString(R.string.str_skills_lower_case)
                }
                else -> {
                    context.getString(R.string.str_lookup_files)
                }
            }
        }
    }

}
