/*
 * Defines the tax codes, each with a numeric id and a display label, plus a reverse lookup from
 * label to code that is built once from every entry.
 */
package com.obveno.obveno_v2.data.enums.payroll_metrics

enum class TaxCodes(val id: Long, val display: String) {
    TAX_FREE_THRESHOLD_NOT_CLAIMED(1L, "Tax Free Threshold Not Claimed"),
    TAX_FREE_THRESHOLD_CLAIMED(2L, "Tax Free Threshold Claimed");

    companion object {
        private val displayMap: HashMap<String, TaxCodes> = HashMap<String, TaxCodes>()

        init {
            for (taxCode in TaxCodes.values()) {
                displayMap[taxCode.display] = taxCode
            }
        }

        /**
         * Matches the label exactly and case-sensitively; a null or unknown label returns null.
         */
        fun fromDisplay(display: String?): TaxCodes? {
            return displayMap[display]
        }
    }
}
