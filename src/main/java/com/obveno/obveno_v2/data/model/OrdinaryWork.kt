/*
 * Pairs a required start date and an optional end date with work hours keyed by Long.
 */
package com.obveno.obveno_v2.data.model

import java.util.Date
import java.util.HashMap

data class OrdinaryWork(
	val startDate: Date,
	val endDate: Date? = null,
	val workHours: HashMap<Long, WorkHour> = hashMapOf()
)
