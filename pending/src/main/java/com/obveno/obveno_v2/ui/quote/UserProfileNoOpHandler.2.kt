package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.model.UserProfile

// Observer callback that ignores user profile updates.
object UserProfileNoOpHandler : (UserProfile?) -> Unit {
    /**
     * The body is empty, so null and non-null profiles are both ignored.
     */
    override fun invoke(it: UserProfile?) {
    }
}
