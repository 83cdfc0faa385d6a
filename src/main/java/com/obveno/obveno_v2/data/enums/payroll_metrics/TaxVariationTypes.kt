/*
 * Lists the three tax variation kinds, each paired with a human-readable display string.
 */
package com.obveno.obveno_v2.data.enums.payroll_metrics

enum class TaxVariationTypes (val display: String) {
    VARIATION_AMOUNT("Variation Amount"),
    PERCENTAGE_OVERRIDE("Percentage Override"),
    UPWARD_VARIATION_PERCENTAGE("Upward Variation Percentage")
}
