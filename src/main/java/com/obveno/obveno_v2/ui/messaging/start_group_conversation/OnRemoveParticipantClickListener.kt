/*
 * Callback through which a participant row asks for removal by adapter position.
 */
package com.obveno.obveno_v2.ui.messaging.start_group_conversation

interface OnRemoveParticipantClickListener {
    fun onRemoveParticipant(position: Int)
}
