/*
 * Receives delete requests for a client required skill row.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.ClientRequiredSkill

interface OnEditRequiredSkillListener {
    fun onDeleteClientLeave(leave: ClientRequiredSkill)
}
