/*
 * A user profile callback that ignores its argument and does nothing.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.UserProfile

internal object UserProfileCallback : (UserProfile?) -> Unit {
    override fun invoke(p1: UserProfile?) = Unit
}
