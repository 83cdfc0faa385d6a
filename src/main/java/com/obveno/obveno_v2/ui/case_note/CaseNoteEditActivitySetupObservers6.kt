/*
 * Accepts a user profile, which may be null, and does nothing with it.
 */
package com.obveno.obveno_v2.ui.case_note

import com.obveno.obveno_v2.data.model.UserProfile

object CaseNoteEditActivitySetupObservers6 : (UserProfile?) -> Unit {
    override fun invoke(profile: UserProfile?) {
    }
}
