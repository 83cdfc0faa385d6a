/*
 * Task filter choices, each with an id and label, made Parcelable through the Parcelize plugin.
 */
package com.obveno.obveno_v2.data.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TaskFilterTypes(val id: Long,val value : String) : Parcelable {
    COMPLETED(id = 0, value = "Completed"),
    NOT_COMPLETED(id = 1, value = "Not Completed");
}
