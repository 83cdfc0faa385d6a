/*
 * Describes an avatar image that can be sent as a Parcelable, either as a Group with two nullable
 * URLs or as a Direct with one. Because the parent class is sealed, a when over an Avatar can
 * cover both cases without an else branch.
 */
package com.obveno.obveno_v2.data.remote.responses

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("SameParameterValue")
@SuppressLint("ParcelCreator")
sealed class Avatar : Parcelable {

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Group(
            var avatarUrl1: String?,
            var avatarUrl2: String?
    ) : Avatar()

    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Direct(
            var avatarUrl: String?
    ) : Avatar()
}
