/*
 * A profile callback that ignores every profile it receives.
 */
package com.obveno.obveno_v2.ui.qualification

import com.obveno.obveno_v2.data.model.UserProfile

internal object NoOpUserProfileHandler : (UserProfile) -> Unit {
    override fun invoke(profile: UserProfile) = Unit
}
