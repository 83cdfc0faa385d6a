/*
 * Reports each state of a file download, every state tagged with the itemPosition it belongs to.
 */
package com.obveno.obveno_v2.ui.base

import java.io.File

sealed class Download {
    data class Started(val itemPosition: Int): Download()
    data class Progress(val percent: Int, val itemPosition: Int): Download()
    data class Finished(val file: File, val itemPosition: Int): Download()
    data class Error(val errorMsg: String?, val itemPosition: Int): Download()
}
