/*
 * A (UserProfile) -> Unit callback that does nothing with the profile it receives.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.UserProfile

object UserProfileNoOpHandler : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        // No action needed
    }
}
