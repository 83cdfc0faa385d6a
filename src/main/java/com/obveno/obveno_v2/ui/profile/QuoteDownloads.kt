/*
 * Downloads quote and agreement PDFs into the app's external Downloads folder through the quote
 * view model. Each function builds a file name from the quote's reference id, a type tag and the
 * current time formatted with DATE_GENERATE_QUOTE_FORMAT. A null quote does nothing, and so does a
 * null folder, since getExternalFilesDir returns null when external storage is unavailable.
 * downloadQuote and generateAgreement build the server URL themselves, while the two Option
 * variants download a URL supplied by the caller.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.BuildConfig
import android.os.Environment
import com.obveno.obveno_v2.data.model.Quote
import java.util.Calendar

fun downloadQuote(activity: ProfileActivity, quote: Quote?) {
    val folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    if (quote != null) {
        // A missing reference id gives a name starting with "_QUOTE_".
        var referenceId = quote.reference_id ?: ""
        referenceId += "_QUOTE_"+ ProfileActivity.DATE_GENERATE_QUOTE_FORMAT.format(Calendar.getInstance().time)
        // trimEnd('/') keeps a trailing slash on the base URL from producing "//". A missing quote
        // id becomes 0.
        val url = "${BuildConfig.API_BASE_URL.trimEnd('/')}/careorganizations/${activity.careOrgId}/quote/${quote.id ?: 0L}?printformat=pdf&template=new_format"
        if (folder != null) {
            activity.quoteViewModel.downloadPDF(url, folder, referenceId, activity.currentUser!!.token)
        }
    }
}

fun generateAgreement(activity: ProfileActivity, quote: Quote?) {
    val folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    if (quote != null) {
        // A null patient or null name parts appear as the text "null" in string templates. For
        // example, a patient with only a first name gives "Ann_null".
        val clientName = "${activity.cachedPatientDetail?.personal_details?.first_name}_${activity.cachedPatientDetail?.personal_details?.last_name}"
        var referenceId = quote.reference_id ?: ""
        // With reference id "Q12" and client "Ann_Lee", this gives "Q12_Ann_Lee_AGREEMENT_"
        // followed by the formatted time.
        referenceId += "_${clientName}_" + "AGREEMENT_${ProfileActivity.DATE_GENERATE_QUOTE_FORMAT.format(Calendar.getInstance().time)}"
        val url = BuildConfig.API_BASE_URL.trimEnd('/') + "/" +
                "careorganizations/${activity.careOrgId}/print?clientId=${activity.cachedPatientDetail?.personal_details?.user_id}&format=pdf&quoteId=${quote.id ?: 0L}&type=ndis_agreement"
        if (folder != null) {
            activity.quoteViewModel.downloadPDF(url, folder, referenceId, activity.currentUser!!.token)
        }
    }
}

fun downloadAgreementOption(activity: ProfileActivity, quote: Quote?, url: String) {
    val folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    if (quote != null) {
        val clientName = "${activity.cachedPatientDetail?.personal_details?.first_name}_${activity.cachedPatientDetail?.personal_details?.last_name}"
        var referenceId = quote.reference_id ?: ""
        referenceId += "_${clientName}_" + "AGREEMENT_${ProfileActivity.DATE_GENERATE_QUOTE_FORMAT.format(Calendar.getInstance().time)}"
        if (folder != null) {
            // The URL comes from the caller and is used as given. Only the file name is built
            // here.
            activity.quoteViewModel.downloadPDF(url, folder, referenceId, activity.currentUser!!.token)
        }
    }
}

fun downloadQuoteOption(activity: ProfileActivity, quote: Quote?, url: String) {
    val folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    if (quote != null) {
        var referenceId = quote.reference_id ?: ""
        referenceId += "_QUOTE_"+ ProfileActivity.DATE_GENERATE_QUOTE_FORMAT.format(Calendar.getInstance().time)
        if (folder != null) {
            // currentUser!! throws if no user is loaded.
            activity.quoteViewModel.downloadPDF(url, folder, referenceId, activity.currentUser!!.token)
        }
    }
}
