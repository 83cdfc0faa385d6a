/*
 * Holds one booking-details record from a remote response, with property names in snake_case
 * matching the response keys. It nests a BookingDetailItem list, a single BookingDetailItem, and
 * rows linking a details version to service billing categories.
 */
package com.obveno.obveno_v2.data.remote.responses

/**
 * Every property is nullable, so a key missing or null in the response maps to null. The Any?
 * properties keep whatever value type the parser produces.
 */
data class BookingDetails(
    val id: Long?,
    val current_approved_version_id: Any?,
    val booking_id: String?,
    val planned_careplan_item_id: Any?,
    val version_id: Long?,
    val service_id: Long?,
    val funding_source_id: Long?,
    val is_sleepover: Boolean?,
    val is_external: Boolean?,
    val bill_if_cancelled: Boolean?,
    val pay_if_cancelled: Boolean?,
    val external_business_name: Any?,
    val external_contact_name: Any?,
    val external_contact_phone: Any?,
    val external_contact_email: Any?,
    val external_invoice_number: Any?,
    val external_invoice_date: Any?,
    val external_invoice_received: Any?,
    val archived_by: Any?,
    val archived: Any?,
    val items: List<BookingDetailItem>?,
    val booking_details_version_service_billing_categories: List<BookingDetailsVersionServiceBillingCategory>?,
    val created: String?,
    val createdby_user_id: Long?,
    val version_notes: String?,
    val notes: Any?,
    val approved: Int?,
    val is_priority: Int?,
    val export_history: List<Any?>?,
    val accepted: Boolean?,
    val use_default_funding_source: Boolean?,
    val item: BookingDetailItem?
)
