/*
 * Parcelable passport details, where country, number and type are each nullable and default to
 * null.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualificationPassport(
    val country: String? = null,

    val number: String? = null,

    val type: String? = null
) : Parcelable
