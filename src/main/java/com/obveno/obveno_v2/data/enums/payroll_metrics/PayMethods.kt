/*
 * Lists the payroll payment methods; EFT is the only one, with its label.
 */
package com.obveno.obveno_v2.data.enums.payroll_metrics

enum class PayMethods (val display: String) {
    EFT("EFT")
}
