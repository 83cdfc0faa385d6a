/*
 * Models a quote as a tree of data classes that can be passed between Android components as
 * Parcelable values. Quote is the root and carries a QuoteData payload. QuoteData in turn holds
 * lists and single instances of the sibling classes nested in Quote, while QuoteFundingSource is
 * nested one level deeper inside QuoteData. The kotlin-parcelize plugin generates the parcel read
 * and write code from each primary constructor. Every property type, including the referenced
 * QuoteSummary, ClientFundingSource, BillingOrgContactDetails, ServiceBudgetStacked and Service
 * types, therefore has to be one that plugin can write.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The root record. Only the last three properties default to null, so callers must supply the
 * first eight, by position or by name. sign and auth_rep_sign are var so they can be set after
 * construction. They are separate from the same-named properties inside QuoteData, so assigning
 * one does not change the other. As a data class, its equals, hashCode and copy cover all eleven
 * constructor properties, including the nested data.
 */
@Parcelize
data class Quote(
    val id: Long?,
    val data: QuoteData?,
    val locked: Boolean?,
    val org: Int?,
    val approved: Boolean?,
    val form: Long?,
    val sub: Boolean?,
    val version: Int?,
    var sign: String? = null,
    var auth_rep_sign: String? = null,
    val uuid_quote: String? = null,
) : Parcelable
{
    // A flat set of nullable client, carer, plan and signature fields plus nested structures.
    // Because it is nested in Quote, it can name sibling classes such as ScoredQuestions and
    // CustomProperty without qualification. custom_property_list allows null elements, so readers
    // need a null check per item as well as for the list. services_allocation_information and
    // assigned_users do not allow null elements. Many values that look like dates, flags or
    // amounts are typed String, so any parsing happens wherever they are read.
    @Parcelize
    data class QuoteData(
        val age: String?,
        val name: String?,
        val address: String?,
        val app_id: Int?,
        val dob: String?,
        val warning: String?,
        val suburb: String?,
        val postcode: String?,
        val referred: String?,
        val state: String?,
        val gender: String?,
        val responsible_carer_name: String?,
        val responsible_carer_phone_number: String?,
        val responsible_carer_email: String?,
        val scored_questions: ScoredQuestions?,
        val source_of_email: String?,
        val two_carer_phone_number: String?,
        val two_carer_email: String?,
        val top_sign: String?,
        val custom_property_list: List<CustomProperty?>?,
        val bottom_sign: String?,
        val client_plan_manager_name: String?,
        val client_plan_manager_phone: String?,
        val client_plan_manager_email: String?,
        val client_support_coordinator_name: String?,
        val client_support_coordinator_phone: String?,
        val client_support_coordinator_email: String?,
        val alternative_forms_of_communication: String?,
        val login_required: Boolean?,
        val notify_provider: Boolean?,
        val footer: String?,
        val bottom_sign_date: String?,
        val auth_rep_bottom_sign: String?,
        val auth_rep_bottom_sign_date: String?,
        val call_this_period: String?,
        val client_support_coordinator_address:String?,
        val client_plan_manager_address:String?,
        val mite: String?,
        val client_communication_frequency:String?,
        val invoice_recipient:String?,
        val how_do_you_communicate_most_effectively_client:String?,
        val plan_end_date:String?,


        val quote_type: QuoteType?,
        val title: String?,

        val client_active: String?,
        val outcome_for_plan_meeting:String?,
        val start_date: String?,
        val end_date: String?,
        val uuid_client: String?,
        val other_services: String?,
        val services_allocation_information: List<ServicesAllocationInformation>?,

        val carer_status: String?,
        val alternative_forms_of_communication_other: String?,
        val org: Int?,
        val assigned_users: List<AssignedUsers>?,
        val sign: String?,
        val place_of_birth: String?,
        val second_language_at_home: String?,
        val aboriginal_and_or_torres_strait_islander_origin: String?,
        val australian_resident_close_of_poll: String?,
        val veteran_card_status: String?,
        val ndis_registered_participant_status: String?,
        val have_you_been_screened:String?,
        val ndis_registered_participant_number:String?,
        val subject:String?,
        val clients_workcover__or_transport_accident_commission:String?,
        val plan_management_type:String?,
        val currently_receiving_community_care: String?,
        val ndis_registered_participant_management_method:String?,
        val existing_client: Boolean?,
        val primary:String?,
        val secondary:String?,
        val additional_details:String?,
        val client_gender:String?,
        val responsible_carer_status:String?,
        val address_gps:String?,
        val date_of_birth:String?,
        val outlet: String?,
        val primary_diagnothis : String?,
        val auth_rep_sign: String?,
        val auth_rep_sign_location: String?,
        val auth_rep_sign_date: String?,
        val client_qualifying_statement: String?,
        val invoice_recipient_details: InvoiceRecipientDetails?,
        val create_client: Boolean?,
    ) : Parcelable
    {
        // Pairs a funding-source id and a record id with their details. data is var, so the
        // details can be replaced in place while the ids stay fixed. Because equals and hashCode
        // include data, swapping it on an instance held in a HashSet or used as a map key leaves
        // that entry unreachable by lookup.
        @Parcelize
        data class QuoteFundingSource(
            val quote_funding_source_id: Long?,
            val id: Long?,
            var data: QuoteFundingSourceData?,
        ) : Parcelable
        {
            // Funding figures for one source. Amounts are mostly Double, while funding_amount is a
            // String. The totals are stored rather than computed: nothing here derives
            // total_rollover or total_funding_for_this_period from their parts, so they keep
            // whatever values were passed at construction. id and quote_funding_source_id repeat
            // the parent's fields but are independent of them. Because it borrows FundingPeriod
            // from QuoteSummary and the fee item and allocation types from ClientFundingSource,
            // changes to those classes change what this class parcels.
            @Parcelize
            data class QuoteFundingSourceData(
                val record_id: Long?,
                val funding_amount: String?,
                val renewal_period: String?,
                val funding_type: String?,
                val fee_items: List<Long>?,
                val outlet_id: String?,
                val fundingsource_templates_billing_categories: List<Long>?,
                val fundingsource_templates_services: List<Long>?,
                val reference_code: String?,
                val start_date: String?,
                val end_date: String?,
                val referral_code: String?,
                val total: Double?,
                val daily_value: Double?,
                val participation_type: String?,
                val reason_for_assistance: String?,
                val referral_source: String?,
                val quote_funding_source_id: Long?,
                val isAdded: Boolean?,
                val management_type: String?,
                val organizationContactList: Long?,
                val billingOrgContactDetails: BillingOrgContactDetails?,
                val advanced_mode: Boolean?,
                val options_for_billing_when_funding_expires: String?,
                val debtor_reference: String?,
                val debtor_for_co_contributions: String?,
                val start_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val end_of_funding_period: QuoteSummary.QuoteSummaryFundingSource.QuoteSummaryFundingSourceData.FundingPeriod?,
                val frequency_of_funding_periods: String?,
                val funding_fee_items: List<ClientFundingSource.FundingFeeItem>?,
                val funding_allocations: List<ClientFundingSource.FundingAllocation>?,
                val total_funding_amount_per_period: Double?,
                val allocation_for_care_management_percent:Double?,
                val allocation_for_care_management_amount: Double?,
                val amount_rolled_over_from_last_period: Double?,
                val total_funding_for_this_period: Double?,
                val total_funding_amount_per_period_available_for_service_delivery: Double?,
                val maximum_co_contribution_amount_in_period: Double?,
                val rollover_sa_balance: Double?,
                val rollover_unspent_govt_held_by_provider: Double?,
                val rollover_unspent_client_held_by_provider: Double?,
                val total_rollover: Double?,
                val template_id: Long?,
                val id: Long?,
                val total_funding_per_period: Double?,
                val total_co_contributions: Double?,
                val total_primary_subsidies: Double?,
                val total_supplements: Double?,
                val total_primary_subsidies_supplements: Double?,
                val total_others: Double?,
                val total_daily_rate: Double?,
                val total_service_budget: Double?,
                val total_actual_service_budget: Double?,
                val service_budget_stacked: List<ServiceBudgetStacked>?,
                val allowedServicesOptions: List<Service>?,
                val line_items: List<Long>?,
                val forecasted_amount_to_be_rolled_over_from_last_period: Double?,
                val maximum_rollover_amount_per_period : Double?,
                val total_co_contributions_charged_for_services_in_period_so_far: Double?,
                val remaining_funding_for_services_in_period_so_far : Double?
            ) : Parcelable
        }
    }

    // One entry of QuoteData.custom_property_list. form is a non-nullable Long, the only
    // non-nullable property in these classes, so every instance needs a real form value. value is
    // var so entered input can be written into an existing instance. Doing so also changes that
    // instance's equals and hashCode.
    @Parcelize
    data class CustomProperty(

        val id:Long?,
        val category: String?,
        val hide_title: Boolean?,
        val submitLabel:String?,
        val former_quote_property_id: Long?,
        val former_quote_template_id: Long?,
        val form: Long,
        val hidden: Boolean?,
        val info: CustomPropertyInfo?,
        val internal: Boolean?,
        val isAdded: Boolean?,

        val isListItem: Boolean?,
        val order: Int?,
        val position: Int?,
        val type: String?,
        var value: String?,
    ) : Parcelable

    // Four nullable descriptors held by QuoteData.quote_type; as with the other classes here, a
    // missing value arrives as null rather than a default.
    @Parcelize
    data class QuoteType(
        val alias: String?,
        val field_type: String?,
        val template: String?,
        val visible: Boolean?,
    ) : Parcelable

    // An entry of QuoteData.assigned_users. The four carer flags are separate nullable Booleans,
    // and nothing here keeps them mutually exclusive. One user may have several set or none, and
    // null stays distinct from false.
    @Parcelize
    data class AssignedUsers(
        val user_id: Long?,
        val user_name: String?,
        val user_phone: String?,
        val user_email: String?,
        val user_address: String?,
        val user_type: String?,

        val is_key_carer: Boolean?,
        val is_primary_carer: Boolean?,
        val is_secondary_carer: Boolean?,
        val is_additional_carer: Boolean?,
        val personal_carer_id: Long?,
    ) : Parcelable

    // One allocated service in QuoteData.services_allocation_information. bill_rate, bill_units,
    // duration_minutes and the frequency fields are Strings, while total is a Double. Nothing in
    // this class ties total to those inputs, so a caller that changes one must keep the others
    // consistent itself.
    @Parcelize
    data class ServicesAllocationInformation(

        val current_status: String?,
        val reference_services: String?,

        val staff: String?,
        val outlet: String?,
        val branch: String?,
        val bill_per: String?,

        val bill_rate: String?,
        val date: String?,
        val days: String?,
        val frequency_per_period: String?,
        val frequency_per_period_interval: String?,
        val frequency_per_period_count: String?,
        val bill_units: String?,
        val total: Double?,
        val overidden_price: Boolean?,
        val contract_start_date: String?,
        val contract_end_date: String?,
        val duration_minutes: String?,
        val service_name:String?
    ) : Parcelable

    // Scoring summary for QuoteData.scored_questions. questions, sum and values are Strings, while
    // total is an Int. This class does not compute sum from values, so the stored sum is whatever
    // was passed in.
    @Parcelize
    data class ScoredQuestions(
        val questions: String?,
        val sum: String?,
        val total: Int?,
        val excluded: Boolean?,
        val values: String?,
    ) : Parcelable

    // Held by QuoteData.invoice_recipient_details. It is independent of the separate String
    // property QuoteData.invoice_recipient, so the two can disagree.
    @Parcelize
    data class InvoiceRecipientDetails(
        val invoice_recipient_name: String?,
        val invoice_recipient_address: String?,
        val invoice_recipient_email: String?,
        val invoice_recipient_phone: String?,
    ) : Parcelable

}
