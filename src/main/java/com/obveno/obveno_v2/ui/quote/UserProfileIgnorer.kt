package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.UserProfile

/**
 * A single shared instance whose invoke has no effect.
 */
object UserProfileIgnorer : (UserProfile) -> Unit {
    // Profile updates are observed but not handled
    override fun invoke(userProfile: UserProfile) {}
}
