/*
 * Gson maps the PascalCase JSON keys onto these camelCase properties, one entry per pay
 * distribution. Because every parameter has a default, Kotlin generates a no-argument constructor,
 * so keys absent from the JSON keep null or 0.
 */
package com.obveno.obveno_v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts and percentages are kept as raw strings rather than numbers, so any parsing or
 * arithmetic happens elsewhere; sequenceNo is the only non-nullable field.
 */
data class PayDistribution(
    @SerializedName("PayMethod") var payMethod: String? = null,
    @SerializedName("PayDistributionType") var payDistributionType: String? = null,
    @SerializedName("BsbCode") var bsbCode: String? = null,
    @SerializedName("AccountNumber") var accountNumber: String? = null,
    @SerializedName("AccountName") var accountName: String? = null,
    @SerializedName("NzBankBranch") var nzBankBranch: String? = null,
    @SerializedName("NzAccountNumber") var nzAccountNumber: String? = null,
    @SerializedName("NzAccountSuffix") var nzAccountSuffix: String? = null,
    @SerializedName("PayElement") var payElement: String? = null,
    @SerializedName("Currency") var currency: String? = null,
    @SerializedName("Amount") var amount: String? = null,
    @SerializedName("Percentage") var percentage: String? = null,
    @SerializedName("ReferenceNo") var referenceNo: String? = null,
    @SerializedName("SequenceNo") var sequenceNo: Int = 0
)
