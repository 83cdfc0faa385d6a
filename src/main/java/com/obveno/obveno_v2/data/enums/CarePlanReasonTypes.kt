/*
 * Care plan actions, each pairing a key and a display name with the resulting status word.
 */
package com.obveno.obveno_v2.data.enums

public enum class CarePlanReasonTypes(
  val key: String,
  val nameValue: String,
  val statusName: String
) {

    CANCEL("cancel", "Cancel", "cancelled"),
    SUSPEND("suspend", "Suspend", "suspended")

}
