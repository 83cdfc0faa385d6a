/*
 * Names a quote PDF from the reference and the current date, for example "_QUOTE_" followed by the
 * date when reference_id is null, and downloads it into the app's downloads folder.
 */
package com.obveno.obveno_v2.ui.quote

import android.os.Environment
import java.util.Calendar

fun downloadQuotePdf(activity: QuoteDetailActivity, url: String?) {
    val downloadFolder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

    activity.quote?.let {
        val fileName =
            "${it.reference_id ?: ""}_QUOTE_" + QuoteDetailActivity.DATE_GENERATE_QUOTE_FORMAT.format(Calendar.getInstance().time)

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
