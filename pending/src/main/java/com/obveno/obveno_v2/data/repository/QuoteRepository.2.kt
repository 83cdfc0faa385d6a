package com.obveno.obveno_v2.data.repository

import com.obveno.obveno_v2.data.model.BalanceFunding
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.remote.body.PostQuoteBody
import com.obveno.obveno_v2.data.remote.body.PostQuoteDataBody
import com.obveno.obveno_v2.ui.qualification.File
import org.json.JSONArray
import org.json.JSONObject

class QuoteRepository {

    private fun prepareForQuotePayload(
        postQuoteBody: PostQuoteBody,
        circleId: Long?,
        isCalculate: Boolean
    ): String {
        // org.json drops a key whose value is put as null, so null fields are left out of the JSON
        // rather than sent as null.
        val json = JSONObject()
        //Add QuoteData
        json.put("status", postQuoteBody.status)
        json.put("careorganization_id", postQuoteBody.careorganization_id)
        json.put("careorganization_quote_type_id", postQuoteBody.careorganization_quote_type_id)
        json.put("active_at", postQuoteBody.active_at)
        json.put("expires_at", postQuoteBody.expires_at)
        json.put("default_expires_at", postQuoteBody.default_expires_at)
        json.put("user_id", postQuoteBody.user_id)
        json.put("reference_id", postQuoteBody.reference_id)
        json.put("comments", postQuoteBody.comments)
        json.put("balance_as_of", postQuoteBody.balance_as_of)
        json.put("quote_start_date", postQuoteBody.quote_start_date)
        json.put("quote_end_date", postQuoteBody.quote_end_date)

        //Add Quote and quote Data payload
        postQuoteBody.data?.let {
            val quoteDataPayload = prepareQuoteDataPayload(it, circleId = circleId)
            json.put("data", quoteDataPayload)
        }

        // A calculate request carries neither "attachments" nor "attachmentsForDeletion", not even
        // as empty arrays; only a save request sends them.
        if (!isCalculate) {

            //Quote attached file payload
            val file = JSONArray()
            val attachmentsForDeletionArray = JSONArray()
            postQuoteBody.attachments?.forEach {

                // Attachments of any other File kind are skipped; existing files are sent by id,
                // new uploads as base64 content.
                if (it is File.DownloadFile) {
                    val downloadedFileJsonBody = JSONObject()
                    downloadedFileJsonBody.put("id", it.downloadFile.id)
                    downloadedFileJsonBody.put("file_type", it.downloadFile.extension)
                    downloadedFileJsonBody.put("title", it.downloadFile.fileName)
                    downloadedFileJsonBody.put("description", it.downloadFile.description)
                    // "type" and "file_type" both carry the extension, and "name" and "title" both
                    // carry the file name.
                    downloadedFileJsonBody.put(
                        "type", it.downloadFile.extension
                    )
                    downloadedFileJsonBody.put("name", it.downloadFile.fileName)
                    file.put(downloadedFileJsonBody)
                } else if (it is File.UploadFile) {
                    val uploadFileBody = JSONObject()
                    uploadFileBody.put("file", it.uploadFile.base64String)
                    uploadFileBody.put("file_type", it.uploadFile.fileExtension)
                    uploadFileBody.put("title", it.uploadFile.fileName)
                    uploadFileBody.put("description", it.uploadFile.description)
                    uploadFileBody.put("name", it.uploadFile.fileName)
                    uploadFileBody.put("type", it.uploadFile.fileExtension)
                    uploadFileBody.put("loaded", true)
                    file.put(uploadFileBody)
                }
            }

            // Only already-downloaded files can be marked for deletion; each entry repeats its id,
            // title and description in a nested "file" object.
            postQuoteBody.attachments_for_deletion?.forEach {
                if (it is File.DownloadFile) {
                    val downloadedFileJsonBody = JSONObject()
                    downloadedFileJsonBody.put("id", it.downloadFile.id)
                    downloadedFileJsonBody.put("file_type", it.downloadFile.extension)
                    downloadedFileJsonBody.put("title", it.downloadFile.fileName)
                    downloadedFileJsonBody.put("description", it.downloadFile.description)
                    downloadedFileJsonBody.put("status", "active")
                    downloadedFileJsonBody.put("url", it.downloadFile.imageUrl)


                    val fileBody = JSONObject()
                    fileBody.put("id", it.downloadFile.id)
                    fileBody.put("title", it.downloadFile.fileName)
                    fileBody.put("description", it.downloadFile.description)

                    downloadedFileJsonBody.put("file", fileBody)
                    attachmentsForDeletionArray.put(downloadedFileJsonBody)
                }
            }

            json.put("attachments", file)
            json.put("attachmentsForDeletion", attachmentsForDeletionArray)
        }
        return json.toString()
    }

    /**
     * Every list key is always present, and holds an empty array when its source list is null.
     */
    private fun prepareQuoteDataPayload(postQuoteDataBody: PostQuoteDataBody,circleId: Long?): JSONObject {
        val json = JSONObject()

        val balanceFunds = JSONObject()

        val listObject = JSONArray()
        if (postQuoteDataBody.balanceFunding!=null && postQuoteDataBody.balanceFunding?.list?.isNotEmpty() == true){
            val bfiObject = JSONObject()
            // Only the last balance funding entry is sent, so "list" holds one item at most, and
            // is empty when balanceFunding or its list is null or empty.
            val bfi: BalanceFunding.BalanceFundingListItem =
                postQuoteDataBody.balanceFunding?.list?.last()!!
            bfiObject.put(
                "actual_total_funds_available", bfi.actual_total_funds_available
            )
            bfiObject.put("balance_date", bfi.balance_date)
            bfiObject.put(
                "careorganization_balance_source_id", bfi.careorganization_balance_source_id
            )
            bfiObject.put("careorganization_id", bfi.careorganization_id)
            bfiObject.put("funding_type_id", bfi.funding_type_id)
            bfiObject.put("source", bfi.source)
            listObject.put(bfiObject)
        }
        balanceFunds.put("list", listObject)

        // A null balanceFunding still sends "balance_funds", with an empty list and a total of
        // 0.00.
        balanceFunds.put(
            "total_actual_funds",
            postQuoteDataBody.balanceFunding?.total_actual_funds ?: 0.00
        )

        json.put("balance_funds", balanceFunds)

        //Convert Fund source list
        val fundingSourcesArray = JSONArray()
        postQuoteDataBody.fundingSourceList?.forEach {
            fundingSourcesArray.put(getFundingSourcePayload(it))
        }
        json.put("funding_sources", fundingSourcesArray)

        //Convert Fees
        val feesArray = JSONArray()

        postQuoteDataBody.feeItemList?.forEach {
            feesArray.put(getFeePayload(it))
        }

        json.put("fees_and_charges", feesArray)

        //Convert Recurring service
        val recurringArray = JSONArray()

        postQuoteDataBody.recurringServiceList?.forEach {
            recurringArray.put(getRecurringServicePayload(it))
        }

        json.put("recurring_services", recurringArray)

        //Convert Once off item
        val onceOffArray = JSONArray()

        postQuoteDataBody.onceOffItemList?.forEach {
            // circleId is passed only to once-off items; the other item kinds are built without
            // it.
            onceOffArray.put(generateOnceOffPayload(it,circleId))
        }
        json.put("once_off_items", onceOffArray)

        // The total is always sent as 0 rather than computed here.
        json.put("total_amount", 0)

        return json
    }

}
