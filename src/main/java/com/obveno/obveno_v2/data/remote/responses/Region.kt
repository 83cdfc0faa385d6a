/*
 * Describes one region linked to a care organisation by id, with a nullable reference and nullable
 * modification and deletion timestamps.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Region(
        val id : Long ,
        val region_name : String ,
        val careorganization_id : Long ,
        val organisation_reference : String? ,
        val created_at : String ,
        val modified_at : String? ,
        val deleted_at : String?
) : Parcelable
