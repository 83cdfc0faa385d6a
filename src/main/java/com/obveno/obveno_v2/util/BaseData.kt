package com.obveno.obveno_v2.util

/**
 * Starts null; any code may reassign the selected organisation id.
 */
object BaseData {

    /*
     * Global variables used throughout the application
     */
    var currentSelectedOrgId: Long? = null

}
