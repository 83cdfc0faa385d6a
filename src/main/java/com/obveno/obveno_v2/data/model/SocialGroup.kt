/*
 * Holds one social group record and its attached resources as a Parcelable.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only socialgroup_resources lacks a default, so callers must always pass it, even if only as
 * null.
 */
@Parcelize
data class SocialGroup(
    val id: Long = 0,
    val format: String = "",
    val title: String = "",
    val sub_heading: String? = "",
    val details: String? = "",
    val group_type: String? = "",
    val color: String? = "",
    val careorganization_id: Long = 0,
    val action_call: String? = "",
    val is_deleted: Int = 0,
    val createdby_user_id: Long = 0,
    val created: String? = "",
    val service_id: Long = 0,
    val organisation_reference: String? = "",
    val socialgroup_resources:List<SocialGroupAttachment>?
) : Parcelable
