/*
 * Inserts a file at index 0 and shifts every existing entry one place down.
 */
@file:JvmName("AttachedFilesRecyclerViewAdapterKt")

package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.AttachedFile

fun MutableList<AttachedFile>.addToTop(attachedFile: AttachedFile) =
  add(0, attachedFile)
