package com.obveno.obveno_v2.ui.quote

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.FeeItem
import com.obveno.obveno_v2.data.model.QuoteFeeItemHolder
import com.obveno.obveno_v2.data.model.QuoteFundingsouceItemHolder
import com.obveno.obveno_v2.data.model.QuoteOnceOffItemHolder
import com.obveno.obveno_v2.data.model.QuoteRecurringServiceHolder
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.CustomTextDialog
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class QuoteDetailActivity : Hilt_QuoteDetailActivity() {

    private lateinit var binding: ActivityQuoteDetailBinding

    private lateinit var feeRecyclerViewAdapter: QuoteDetailFeeRecyclerViewAdapter
    private lateinit var fundingsourceRecyclerViewAdapter: QuoteDetailFundingsourceRecyclerViewAdapter
    private lateinit var onceOffRecyclerViewAdapter: QuoteDetailOnceOffRecyclerViewAdapter

    private var quoteEndDate: Date? = null
    private var quoteStartDate: Date? = null

    private lateinit var recurringServiceRecyclerViewAdapter: QuoteDetailRecurringServiceRecyclerViewAdapter

    private var downloadedFiles: List<DownloadedFile> = ArrayList()
    private var patientFeeItems: List<FeeItem> = ArrayList()
    private val fundingSourceList = ArrayList<QuoteFundingsouceItemHolder>()
    private val feeItemList = ArrayList<QuoteFeeItemHolder>()
    private val recurringServiceList = ArrayList<QuoteRecurringServiceHolder>()
    private val onceOffItemList = ArrayList<QuoteOnceOffItemHolder>()
    private var calendarInstanceList: ArrayList<CalendarItemEvent>? = null

    private lateinit var fundingsourceListener: QuoteDetailFundingsourceRecyclerViewAdapter.OnEditFundingsourceListener
    private lateinit var feeListener: QuoteDetailFeeRecyclerViewAdapter.OnEditFeeItemListener
    private lateinit var recurringSerivceListener: QuoteDetailRecurringServiceRecyclerViewAdapter.OnEditRecurringServiceListener
    private lateinit var onceOffSerivceListener: QuoteDetailOnceOffRecyclerViewAdapter.OnEditOnceOffListener

    /**
     * Rebuilds the funding-source, fee and once-off lists from QuoteGlobal, patientFeeItems and
     * calendarInstanceList. quoteStartDate and quoteEndDate must both be set first, or the !!
     * checks throw. The recurring-service list is neither cleared nor refreshed here.
     */
    private fun refreshOtherData() {
        fundingSourceList.clear()
        feeItemList.clear()
        onceOffItemList.clear()

        // Keep funding sources whose date range overlaps the quote period
        val filteredFs = QuoteGlobal.fundingSources.filter {
            // Keeps an entry only if it has a start date on or before the quote end, and either no
            // end date or an end on or after the quote start. For a quote running from day 10 to
            // day 20, entries spanning days 5–9 or starting on day 21 are dropped, while days
            // 20–30 or day 5 with no end are kept.
            val fsStartDate = it.start_date?.parseToDate()
            val fsEndDate = it.end_date?.parseToDate()
            (fsStartDate != null &&
                (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                fsEndDate == null) ||
                (fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate != null &&
                    (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate!!))
        }

        // Entries without an id are left out. Open-ended entries are added without checking their
        // end date again.
        for (fs in filteredFs) {
            if (fs.id != null) {
                if (fs.end_date == null) {
                    fundingSourceList.add(QuoteFundingsouceItemHolder(fundingSource = fs))
                    continue
                }
                val endDate = fs.end_date?.parseToDate()
                endDate?.let { ed ->
                    if (ed.after(quoteStartDate!!) || ed == quoteStartDate) {
                        fundingSourceList.add(QuoteFundingsouceItemHolder(fundingSource = fs))
                    }
                }
            }
        }

        // Keep fee items whose date range overlaps the quote period
        for (fi in patientFeeItems) {
            // Uses the same overlap rule as the funding sources. Fee items with no start date are
            // never shown.
            val fsStartDate = fi.start_date?.parseToDate()
            val fsEndDate = fi.end_date?.parseToDate()
            if ((fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate == null) ||
                (fsStartDate != null &&
                    (fsStartDate.before(quoteEndDate!!) || fsStartDate == quoteEndDate!!) &&
                    fsEndDate != null &&
                    (fsEndDate.after(quoteStartDate!!) || fsEndDate == quoteStartDate!!))
            ) {
                feeItemList.add(QuoteFeeItemHolder(feeItem = fi))
            }
        }

        // Once-off rows come only from calendar events that have adhoc_bookings. A null
        // calendarInstanceList leaves the list empty.
        calendarInstanceList?.forEach { cal ->
            val es = cal.event
            if (es != null && es.adhoc_bookings != null) {
                onceOffItemList.add(QuoteOnceOffItemHolder(calendarItemEvent = cal))
            }
        }

        // The lists must be rebuilt before being handed to the adapters. The adapters are
        // lateinit, so their setup methods must run before this.
        setupOtherLookups()
        refreshFundingsource()
        refreshFee()
        refreshOnceOff()
    }

    /**
     * fundingsourceListener must already be assigned, since reading an unassigned lateinit throws.
     */
    private fun setupFundingSourceRecyclerviewAdapter() {
        fundingsourceRecyclerViewAdapter =
            QuoteDetailFundingsourceRecyclerViewAdapter(
                ColorUtil.CTA_BUTTON_COLOR,
                fundingsourceListener
            )
        binding.rvFundingSource.layoutManager = LinearLayoutManager(this)
        binding.rvFundingSource.adapter = fundingsourceRecyclerViewAdapter
    }

    private fun refreshFundingsource() {
        fundingsourceRecyclerViewAdapter.setFundingsourceList(fundingSourceList)
    }

    private fun setupFeeRecyclerviewAdapter() {
        feeRecyclerViewAdapter =
            QuoteDetailFeeRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, feeListener)
        binding.rvFees.layoutManager = LinearLayoutManager(this)
        binding.rvFees.adapter = feeRecyclerViewAdapter
    }

    private fun refreshFee() {
        feeRecyclerViewAdapter.setFeeItemList(feeItemList)
    }

    private fun setupRecurringServiceRecyclerviewAdapter() {
        recurringServiceRecyclerViewAdapter =
            QuoteDetailRecurringServiceRecyclerViewAdapter(
                ColorUtil.CTA_BUTTON_COLOR,
                recurringSerivceListener
            )
        recurringServiceRecyclerViewAdapter.setContext(this)
        binding.rvRecurringServices.layoutManager = LinearLayoutManager(this)
        binding.rvRecurringServices.adapter = recurringServiceRecyclerViewAdapter
    }

    private fun refreshRecurringService() {
        recurringServiceRecyclerViewAdapter.setRecurringServiceList(recurringServiceList)
    }

    private fun setupOnceOffRecyclerviewAdapter() {
        onceOffRecyclerViewAdapter =
            QuoteDetailOnceOffRecyclerViewAdapter(ColorUtil.CTA_BUTTON_COLOR, onceOffSerivceListener)
        onceOffRecyclerViewAdapter.setContext(this)
        binding.rvOnceOff.layoutManager = LinearLayoutManager(this)
        binding.rvOnceOff.adapter = onceOffRecyclerViewAdapter
    }

    private fun refreshOnceOff() {
        onceOffRecyclerViewAdapter.setOnceOffList(onceOffItemList)
    }

    internal fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String,
        folder: java.io.File,
        fileName: String,
        status: String
    ) {
        // Status is matched against the enum labels. Only ACTIVE downloads straight away, and
        // PENDING downloads only after the user confirms.
        if (status == DownloadFileStatus.ACTIVE.label) {
            downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            val dialog = openDialog(
                this,
                R.drawable.ic_warning,
                getString(R.string.str_warning),
                getString(R.string.str_download_warning_msg),
                getString(R.string.str_yes)
            )
            dialog.setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    // Dismissing with state loss avoids an IllegalStateException if the activity
                    // has already saved its state.
                    dialog.dismissAllowingStateLoss()
                    downloadViewModel.downloadNonImageFile(token, position, url, folder, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            toast(getString(R.string.str_download_resource_inactive), this)
        } else if (status == DownloadFileStatus.INFECTED.label) {
            toast(getString(R.string.str_download_resource_infected), this)
        } else {
            toast("unknown status", this)
        }
    }

    /**
     * Returns a new list, one entry per attachment in input order. A null or empty input gives an
     * empty list. The downloadedFiles field is not changed here.
     */
    private fun populateDownloadedFiles(patientnote_attachments: List<ResponseImage>?): List<DownloadedFile> {
        val downloadedFiles = arrayListOf<DownloadedFile>()

        patientnote_attachments?.forEachIndexed { index, responseImage ->
            val extention = toExtension(responseImage.mime_type.toString())
            // Untitled attachments are named from their position plus extension, so the third
            // untitled one becomes "attachment_2" followed by its extension.
            val fd = DownloadedFile(
                responseImage.id,
                responseImage.title ?: "attachment_" + index + extention,
                "",
                toFileType(extention),
                responseImage.url,
                extention,
                responseImage.status
            )
            downloadedFiles.add(fd)
        }

        return downloadedFiles
    }

    private fun showUpdateDialog(
        drawableId: Int,
        title: String,
        valueFirst: String,
        valueSecond: String,
        attachedFile: AttachedFile,
        position: Int?
    ) {
        val dialog = CustomTwoFieldDialog()
        val drawable = ContextCompat.getDrawable(this, drawableId)
        dialog.updateFields(
            drawable,
            title,
            "Title * ",
            "Description",
            valueFirst,
            valueSecond,
            getString(R.string.str_ok)
        )
        // position may be null and is passed through to the listener unchanged.
        val listener = UpdateDialogListener(attachedFile, this, position)
        dialog.setListener(listener)
        dialog.show(supportFragmentManager, null)
    }

}
