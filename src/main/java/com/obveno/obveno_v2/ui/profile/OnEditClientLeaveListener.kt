/*
 * Receives edit and delete requests for a client leave row.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.remote.responses.ClientLeave

interface OnEditClientLeaveListener {
    fun onEditClientLeave(leave: ClientLeave)
    fun onDeleteClientLeave(leave: ClientLeave)
}
