/*
 * Parcelable carrier for a SAML response, its relay state and a SAMLResponseUrl string, where only
 * the URL can be changed after construction.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZohoSSO(
    val SAMLResponse : String = "",
    val RelayState : String = "0",
    var SAMLResponseUrl :String = ""
) : Parcelable
