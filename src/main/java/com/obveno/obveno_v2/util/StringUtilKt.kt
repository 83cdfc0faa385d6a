/*
 * Shows the string as a short toast. An empty string or a null context is skipped without error.
 */
@file:JvmName("StringUtilKt")

package com.obveno.obveno_v2.util

import android.content.Context
import android.widget.Toast

fun String.toast(context: Context?) {
    if(this.isNotEmpty() && context != null) {
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
    }
}
