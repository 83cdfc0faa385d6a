/*
 * Publishes the given goal list as the new goals value.
 */
package com.obveno.obveno_v2.ui.calendar

import com.obveno.obveno_v2.data.model.Goal

fun CalendarDetailViewModel.setPatientGoals(goals: List<Goal>) {
    this.goals.value = goals
}
