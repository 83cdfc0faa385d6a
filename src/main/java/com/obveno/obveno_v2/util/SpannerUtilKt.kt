/*
 * Stores the listener in SpannerUtil's shared field. The receiver is not used, so the listener
 * serves every renderer.
 */
@file:JvmName("SpannerUtilKt")

package com.obveno.obveno_v2.util

import io.noties.markwon.Markwon

fun Markwon.addListener(onClickListener: SpannerUtil.OnClickListener) {
    SpannerUtil.listener = onClickListener
}
