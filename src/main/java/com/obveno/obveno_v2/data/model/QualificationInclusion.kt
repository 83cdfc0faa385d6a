/*
 * Links one qualification id to another included id, as an immutable Parcelable record.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualificationInclusion(

    val id: Long = 0,

    val qualification_id: Long = 0,

    val include_id: Long = 0

) : Parcelable
