package com.obveno.obveno_v2.data.model

/**
 * Amount and Percentage are held as text, not numbers. Every field but SequenceNo may be null.
 */
data class PayDistribution(
    var PayMethod: String? = null,
    var PayDistributionType: String? = null,
    var BsbCode: String? = null,
    var AccountNumber: String? = null,
    var AccountName: String? = null,
    var NzBankBranch: String? = null,
    var NzAccountNumber: String? = null,
    var NzAccountSuffix: String? = null,
    var PayElement: String? = null,
    var Currency: String? = null,
    var Amount: String? = null,
    var Percentage: String? = null,
    var ReferenceNo: String? = null,
    var SequenceNo: Int = 0
)
