/*
 * Wraps one non-null Users value, and it is not Parcelable.
 */
package com.obveno.obveno_v2.data.model

data class StaffInformation(
    val users: Users
)
