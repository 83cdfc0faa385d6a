/*
 * Holds a treatment type record that Parcelize makes parcelable by generating its write and read
 * code.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TreatmentType(
    var id : Long = 0,
    var name : String?= "",
    var description : String?= "",
    var organisation_id: String = "",
    var user_id: String = "",
):Parcelable
