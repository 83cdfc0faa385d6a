/*
 * Lists the payroll distribution types; balance of net is the only one, with its label.
 */
package com.obveno.obveno_v2.data.enums.payroll_metrics

enum class DistributionTypes (val display: String) {
    BALANCE_OF_NET("Balance of Net")
}
