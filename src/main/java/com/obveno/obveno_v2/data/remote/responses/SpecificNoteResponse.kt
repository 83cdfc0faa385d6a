/*
 * Outer envelope; return_message holds the SpecificNoteRemoteResponse with the single note.
 */
package com.obveno.obveno_v2.data.remote.responses

data class SpecificNoteResponse(
    val return_message: SpecificNoteRemoteResponse,
)
