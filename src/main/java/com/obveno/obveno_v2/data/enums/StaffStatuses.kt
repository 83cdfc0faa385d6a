/*
 * Pairs each staff status with a lowercase key and a capitalised display name.
 */
package com.obveno.obveno_v2.data.enums

enum class StaffStatuses(val key: String, val nameValue: String) {
    ACTIVE(key = "active", nameValue = "Active"),
    REMOVED(key = "removed", nameValue = "Removed"),
    SUSPENDED(key = "suspended", nameValue = "Suspended")
}
