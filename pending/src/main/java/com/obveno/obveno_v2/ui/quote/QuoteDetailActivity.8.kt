package com.obveno.obveno_v2.ui.quote

import android.Manifest
import android.app.DatePickerDialog
import android.os.Environment
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.DownloadOption
import com.obveno.obveno_v2.databinding.ActivityQuoteDetailBinding
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class QuoteDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityQuoteDetailBinding
    private lateinit var searchableSpinner: SearchableSpinner
    private var files: List<File> = arrayListOf()
    private var currentPos = 0

    var availableDownloadQuoteOptions: ArrayList<DownloadOption> = arrayListOf()
    var availableDownloadAgreementOptions: ArrayList<DownloadOption> = arrayListOf()

    /**
     * The single searchableSpinner is shared by every picker here. Each open call replaces its
     * title, listener and items, so a selection is handled by whichever picker was opened last.
     */
    private fun openStatusSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_status))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtStatus.text =
                    selectedString

                // The status is passed on as its display text, not its position, so these strings
                // must match what setSelectedStatus expects.
                setSelectedStatus(
                    selectedString
                )
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }
        })
        val listItems = ArrayList<String>()
        listItems.add("Draft")
        listItems.add("Open")
        listItems.add("Accepted")
        listItems.add("Accepted - Verbally")
        listItems.add("Cancelled")
        listItems.add("Rejected")
        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    private fun openQuoteTypeSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_quote_type))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.txtType.text = selectedString

                // The position indexes QuoteGlobal.quoteTypes directly. This works only because
                // listItems is built from that same list in the same order.
                setSelectedQuoteType(
                    QuoteGlobal.quoteTypes[position]
                )
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }

        })
        val listItems = ArrayList<String>()

        // A null name becomes "" rather than being skipped, so the row positions stay aligned with
        // quoteTypes.
        QuoteGlobal.quoteTypes.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    private fun showDatePicker(date: Date, textView: TextView) {
        // The picked year, month and day are written into this copy. The time of day from date is
        // kept.
        val calendar: Calendar = Calendar.getInstance().clone() as Calendar
        calendar.time = date

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, for example March is 2. DatePickerDialog uses the same
        // convention, so month and monthOfYear pass through unchanged.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // set day of month, month and year value in the text view
        val dpd =
            DatePickerDialog(
                this, { _, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    textView.text = DateUtil.DATE_FORMAT_DD_MM_YYYY.format(calendar.time)
                }, year, month, day
            )

        // below line is used to display our date picker.
        dpd.show()
    }

    private fun openDownloadQuoteOptionSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_download_option))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // If the chosen option has no url, the selection does nothing.
                availableDownloadQuoteOptions[position].url?.let {
                    if (isWriteStoragePermissionGranted(this@QuoteDetailActivity)){
                        // The loading overlay is shown only when a download is actually launched.
                        binding.loadingBg.show()
                        binding.contLoading.setToShow(
                            true
                        )

                        lifecycleScope.launch {
                            downloadQuoteOption(
                                this@QuoteDetailActivity,
                                it
                            )
                        }
                    }else{
                        // Without permission, only the request (code 201) is made, and the chosen
                        // option is not stored here.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            201
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }

        })
        val listItems = ArrayList<String>()

        // Empty names are kept as "" so each row position still indexes
        // availableDownloadQuoteOptions.
        availableDownloadQuoteOptions.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    private fun openDownloadAgreementOptionSpinner() {
        searchableSpinner.setWindowTitle(getString(R.string.str_choose_download_option))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // The position indexes availableDownloadAgreementOptions, which matches the list
                // built below. If the url is null, nothing happens.
                availableDownloadAgreementOptions[position].url?.let {
                    if (isWriteStoragePermissionGranted(this@QuoteDetailActivity)){
                        binding.loadingBg.show()
                        binding.contLoading.setToShow(
                            true
                        )

                        lifecycleScope.launch {
                            downloadAgreementOption(
                                this@QuoteDetailActivity,
                                it
                            )
                        }
                    }else{
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            201
                        )
                    }
                }
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>,
            ) {
            }
        })

        val listItems = ArrayList<String>()

        // Empty names are kept as "" so each row position still indexes
        // availableDownloadAgreementOptions.
        availableDownloadAgreementOptions.forEachIndexed { index, response ->
            listItems.add(index, response.name ?: "")
        }

        searchableSpinner.setSpinnerListItems(listItems)
        searchableSpinner.show()
    }

    private fun downloadFile(pos: Int) {
        // Throws if pos is outside files.
        val file = files[pos]

        // Only File.DownloadFile entries are downloaded. Other kinds are ignored.
        if (file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl

            val path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val getTimesStamp = System.currentTimeMillis().toString()
            // The name comes from the current time in milliseconds, for example
            // "attachment_123456". Two downloads in the same millisecond get the same name.
            val fileName = "attachment_$getTimesStamp"
            if (isWriteStoragePermissionGranted(this@QuoteDetailActivity)) {

                lifecycleScope.launch {
                    saveDownloadedFile(
                        path,
                        file,
                        this@QuoteDetailActivity,
                        pos,
                        downloadURL = url ?: "",
                        fileName
                    )
                }
            } else {
                // The position is kept in currentPos across the permission request, since nothing
                // is launched now.
                currentPos = pos
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    201
                )
            }
        }
    }
}
