/*
 * File status values, each holding its lowercase label string.
 */
package com.obveno.obveno_v2.data.enums

public enum class DownloadFileStatus(val label: String) {

    PENDING("pending"),
    INACTIVE("inactive"),
    INFECTED("infected"),
    ACTIVE("active")

}
