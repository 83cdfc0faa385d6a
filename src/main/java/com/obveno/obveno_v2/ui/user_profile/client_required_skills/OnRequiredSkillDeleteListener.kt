package com.obveno.obveno_v2.ui.user_profile.client_required_skills

import com.obveno.obveno_v2.data.model.Skill

/**
 * An interface to handle the click of the delete button of the required skill items.
 */

interface OnRequiredSkillDeleteListener {
    /**
     * skill carries the itemPos recorded when its row was bound.
     */
    fun onRequiredSkillDelete(skill: Skill)
}
