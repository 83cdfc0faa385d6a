/*
 * Handles loaded connections by storing them sorted by name, then keeping only those holding a
 * patient relationship as the activity's patients and client picker contents. When a connection
 * was passed in for a patient, it also flags the binding and pre-selects that client.
 */
package com.obveno.obveno_v2.ui.task.add_task

import com.obveno.obveno_v2.data.enums.SecurityRoles
import com.obveno.obveno_v2.data.model.Connection

internal class ConnectionsHandler(private val activity: AddTaskActivity) : (List<Connection>?) -> Unit {
    override fun invoke(connections: List<Connection>?) {
        if (!connections.isNullOrEmpty()) {
            activity.connections = connections.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                "${it.first_name} ${it.last_name}"
            })
            val tempList: MutableList<Connection> = ArrayList()
            activity.connections!!.forEach {
                // One matching relationship is enough; the rest are still walked but cannot reset
                // the flag.
                var isPatient = false
                it.patient_relationships?.forEach { pr ->
                    // security role 4 marks a patient relationship
                    if (pr.securityrole_id == SecurityRoles.PATIENT.id)
                        isPatient = true
                }
                if (isPatient) tempList.add(it)
            }

            activity.patients = tempList
            activity.updateClientAdapter(tempList)
            // Runs only after patients and the client adapter are set.
            if (activity.connection != null && activity.isForPatient) {
                activity.binding.isForPatient = true
                activity.preSelectClient()
            }
        }
    }
}
