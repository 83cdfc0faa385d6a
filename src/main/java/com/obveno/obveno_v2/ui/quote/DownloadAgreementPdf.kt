/*
 * Builds an agreement file name from the quote reference, the patient name and the date, then asks
 * the view model to download the PDF into the app's downloads folder.
 */
package com.obveno.obveno_v2.ui.quote

import android.os.Environment

fun downloadAgreementPdf(activity: QuoteDetailActivity, url: String?) {
    val downloadFolder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    activity.quote?.let {
        val name =
            "${activity.patientDetail?.personal_details?.first_name}_${activity.patientDetail?.personal_details?.last_name}"
        // A null reference_id leaves a leading underscore. The date is today's, from
        // QuoteDetailActivity.calendar.
        val fileName =
            "${it.reference_id ?: ""}_$name" + "_AGREEMENT_" + QuoteDetailActivity.DATE_GENERATE_QUOTE_FORMAT.format(
                QuoteDetailActivity.calendar.time
            )

        // If getExternalFilesDir returned null, nothing is downloaded; currentUser must be set
        // here or the !! throws.
        if (downloadFolder != null) {
            activity.viewModel.downloadPDF(
                url,
                downloadFolder,
                fileName,
                activity.currentUser!!.token
            )
        }
    }
}
