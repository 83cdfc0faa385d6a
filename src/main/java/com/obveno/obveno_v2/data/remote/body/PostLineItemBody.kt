/*
 * Holds one line item's optional fields as mutable properties that all default to null, so callers
 * set only what applies.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLineItemBody(
    var id: Long? = null,
    var billingcategory_type_id: Long? = null,
    var rate_override: String? = null,
    var description: String? = null,
    var newLine: Boolean? = null,
    var lineConfirmation: Boolean? = null,
    var data: PostLineItemDataBody? = null
):Parcelable
