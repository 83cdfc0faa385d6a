/*
 * Carries one qualification record with its attached certificate, passport, visa and notes as a
 * mutable value that Android can pass between components via Parcelable.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor.
 */
@Parcelize
data class QualificationData (

    var id: Long = 0,

    var careorganization_id: Long? = 0,

    var user_id: Long? = 0,

    var qualification: Qualification? = null,

    var certificate: QualificationCertificate? = null,

    var ahpra: QualificationAhpra? = null,

    var passport: QualificationPassport? = null,

    var visa: QualificationVisa? = null,

    var additional_notes: String? = null,

    var created: String? = null,

    var status: String? = null,

    var careorganization_staffskills: List<Int>? = ArrayList(),

    var photo: String? = null,

    var photo_type: String? = null,

    var skills: List<Long>? = ArrayList(),

    var skillset: Long? = null

      )
  : Parcelable
