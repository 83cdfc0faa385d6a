/*
 * Holds the x and y coordinates used to place a dialog.
 */
package com.obveno.obveno_v2.data.model

data class DialogPosition (
        val positionX : Int = 0,
        val positionY : Int = 0
)
