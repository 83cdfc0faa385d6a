/*
 * Holds tax declaration fields. The six Boolean setters each map true to 1 and false to 0 on one
 * Int? flag, and that flag stays null until its setter runs or a value is passed in.
 */
package com.obveno.obveno_v2.data.model

/**
 * The staff member's tax declaration. The yes/no answers are stored as 1 or 0, as the backend
 * sends them; the set_* functions take the dialog's Boolean answers.
 */
data class TaxFileNumber(
    var tax_code: String? = null,
    var tax_file_number: String? = null,
    var tax_variation_type: String? = null,
    var is_australian_resident: Int? = null,
    var is_tax_free_threshold_claimed: Int? = null,
    var is_senior_australian_tax_claimed: Int? = null,
    var is_rebates_claimed: Int? = null,
    var has_sfss: Int? = null,
    var has_help: Int? = null,
    var date_declaration_signed: String? = null,
    var previous_first_name: String? = null,
    var previous_last_name: String? = null
) {
    /**
     * Any call overwrites an earlier value, including one given to the constructor. None of these
     * setters can put a flag back to null.
     */
    fun set_australian_resident(boolVal: Boolean) {
        is_australian_resident = if (boolVal) 1 else 0
    }

    fun set_tax_free_threshold_claimed(boolVal: Boolean) {
        is_tax_free_threshold_claimed = if (boolVal) 1 else 0
    }

    fun set_senior_australian_tax_claimed(boolVal: Boolean) {
        is_senior_australian_tax_claimed = if (boolVal) 1 else 0
    }

    fun set_rebates_claimed(boolVal: Boolean) {
        is_rebates_claimed = if (boolVal) 1 else 0
    }

    fun setHas_sfss(boolVal: Boolean) {
        has_sfss = if (boolVal) 1 else 0
    }

    fun setHas_help(boolVal: Boolean) {
        has_help = if (boolVal) 1 else 0
    }
}
