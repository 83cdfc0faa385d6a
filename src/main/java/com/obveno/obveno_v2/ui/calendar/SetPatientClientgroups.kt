/*
 * Replaces the client groups value with the given list, empty lists included.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.ClientgroupsItem

fun CalendarDetailViewModel.setPatientClientgroups(clientgroups: List<ClientgroupsItem>) {
    this.clientgroups.value = clientgroups
}
