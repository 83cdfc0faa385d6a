/*
 * Immutable author record that @Parcelize makes Parcelable; user has no default and must always be
 * passed.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author (
    val id: Long = 0,
    val name: String? = "",
    val avatar_url: String? = "",
    val user: User?
): Parcelable
