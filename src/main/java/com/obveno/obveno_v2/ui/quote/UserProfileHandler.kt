/*
 * Singleton profile callback that ignores whatever profile it receives, null included.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.UserProfile

object UserProfileHandler : (UserProfile?) -> Unit {
    override fun invoke(profile: UserProfile?) {}
}
