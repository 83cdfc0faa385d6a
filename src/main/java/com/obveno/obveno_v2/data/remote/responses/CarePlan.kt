/*
 * Holds one care plan record with its budget, fee, review, publication and status values, plus
 * nested lists of daily supplements and items; it has no behaviour of its own beyond what a data
 * class generates.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Only id, careplan_id, version, created and createdby_user_id are non-null; every other property
 * may be null. Fields typed Any? carry no fixed type, so callers must check or cast them before
 * use. Dates stay plain strings and are not parsed here. Equality and copy cover all these
 * properties, including the lists.
 */
data class CarePlan(
    val id: Long,
    val careplan_id: Long,
    val version: String,
    val created: String,
    val government_budget_allocation: Any?,
    val individual_contribution: Any?,
    val other_budget: Any?,
    val createdby_user_id: Long,
    val preferred_language_skill: Any?,
    val allocated_care_manager_user_id: Long?,
    val allocated_rostering_consultant: Any?,
    val allocated_scheduling_consultant: Any?,
    val overall_comments: String?,
    val important_notes: String?,
    val frequency_of_reviews: String?,
    val next_review_date: String?,
    val careplan_reason_id: Any?,
    val careplan_reason_startdate: Any?,
    val careplan_reason_enddate: Any?,
    val date_overwritten: Any?,
    val overwrittenby_user_id: Any?,
    val daily_basic_care_fee: Any?,
    val daily_income_tested_fee: Any?,
    val daily_funding_expected: Any?,
    val daily_supplements: List<DailySupplement>?,
    val daily_admin_fee: Any?,
    val daily_case_management_fee: Any?,
    val daily_other_fee: Any?,
    val daily_average_planned_services: Double?,
    val daily_total_income: Any?,
    val daily_total_expenses: Double?,
    val daily_balance: Any?,
    val published: String?,
    val archived: Any?,
    val patient_user_id: Long?,
    val items: List<Item>?,
    val total_budgeted: Long?,
    val status: String?,
    val previous_versions: List<Any?>?
)
