/*
 * Shows a booking's title, a tappable link and a list of attachment files, and hands file actions
 * to a host. setLabels stores the values, builds a fresh adapter and then refreshes the views, so
 * each call resets the list. The host registers through setListener and handles downloads, deletes
 * and additions. For downloads and additions it reports back through the DownloadFeedback and
 * UploadFeedback objects it is given. downloadFiles and the adapter's list share positions, so a
 * tapped row's index picks the matching DownloadedFile.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.remote.responses.BookingAttachment
import com.obveno.obveno_v2.databinding.ViewCalendarDetailRecyclerviewAttachmentsBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.disableNestedScrolling
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile

class AttachmentsView : ConstraintLayout {
    private lateinit var binding: ViewCalendarDetailRecyclerviewAttachmentsBinding
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var bookingAttachments: List<BookingAttachment>? = null
    private var downloadFiles: MutableList<DownloadedFile>? = null

    private var color: String? = null
    private var adapter: DownloadedFilesRecyclerViewAdapter? = null
    private lateinit var listener: Listener

    /**
     * Each constructor inflates with attach set to true, clears the children and adds binding.root
     * again, which leaves the binding's root as the single child; the other two constructors
     * repeat this.
     */
    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailRecyclerviewAttachmentsBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        removeAllViews()
        addView(binding.root)

        bookingAttachments = mutableListOf()
        downloadFiles = mutableListOf()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailRecyclerviewAttachmentsBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        removeAllViews()
        addView(binding.root)

        bookingAttachments = mutableListOf()
        downloadFiles = mutableListOf()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewCalendarDetailRecyclerviewAttachmentsBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        removeAllViews()
        addView(binding.root)

        bookingAttachments = mutableListOf()
        downloadFiles = mutableListOf()
    }

    /**
     * Call setListener before the user can tap the link or a row, since listener is lateinit and
     * reading it earlier throws.
     */
    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        bookingAttachments: List<BookingAttachment>?,
        color: String?
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.bookingAttachments = bookingAttachments
        this.color = color

        // The adapter must exist before updateView, which dereferences it with !! when attachments
        // are present.
        setUpRecyclerViewAdapter()
        updateView()
    }

    /**
     * Runs only from setLabels, right after a new adapter is attached.
     */
    private fun updateView() {
        binding.rvAttachments.disableNestedScrolling()
        binding.txtTitle.text = title
        if (title.isNullOrEmpty()) {
            // Views are hidden here when empty and made visible again when a later call has a
            // non-empty value.
            binding.txtTitle.visibility = View.GONE
        } else {
            binding.txtTitle.visibility = View.VISIBLE
        }

        binding.txtTitleLink.text = titleLink
        if (titleLink.isNullOrEmpty()) {
            binding.txtTitleLink.visibility = View.GONE
        } else {
            binding.txtTitleLink.visibility = View.VISIBLE
            colorizeTitleLink()
        }

        // When attachments are null or empty, the fresh adapter gets no list and downloadFiles
        // keeps whatever it held before.
        if (!bookingAttachments.isNullOrEmpty()) {
            downloadFiles = populateDownloadedFiles(bookingAttachments)
            adapter!!.setDownloadedList(downloadFiles!!)
        }

        // The upload callback goes with each add request so the host can push back the full
        // replacement list.
        binding.txtTitleLink.setOnClickListener {
            listener?.onAddAttachment(onUploadFeedback)
        }
    }

    /**
     * Maps each download state onto the row at download.itemPosition: Started and Finished or
     * Error toggle its busy flag, Progress passes the percent, and Finished also opens the file.
     */
    private val onDownloadFeedback = object : DownloadFeedback {
        override fun onDownloadFeedback(download: Download) {
            when (download) {
                is Download.Started -> adapter
                    ?.updateItem(download.itemPosition, true)

                is Download.Progress -> adapter
                    ?.updateItem(download.itemPosition, download.percent)

                is Download.Error -> {
                    adapter
                        ?.updateItem(download.itemPosition, false)

                    // An Error without a message only resets the row, with no toast.
                    download.errorMsg?.let {
                        it.toast(context)
                    }
                }

                is Download.Finished -> {
                    adapter
                        ?.updateItem(download.itemPosition, false)

                    context.viewFile(download.file)

                    "Download complete.".toast(context)
                }
            }
        }

    }

    /**
     * Stores one copy for position lookups and gives the adapter another, so both hold the same
     * order.
     */
    private val onUploadFeedback = object : UploadFeedback {
        override fun onUploadFeedback(files: List<DownloadedFile>) {
            downloadFiles = files.toMutableList()
            adapter?.setDownloadedList(files.toMutableList())
        }
    }

    private val downloadListener = object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onEditClick(position: Int) {
            TODO("Not yet implemented")
        }

        override fun onDownLoadFile(position: Int) {
            // The position indexes downloadFiles, so it is valid only while that list matches what
            // the adapter shows.
            listener?.onDownLoadFile(position, downloadFiles!![position], onDownloadFeedback)
        }

        override fun onDeleteFile(position: Int) {
            listener?.onDeleteFile(position)
        }
    }

    private fun setUpRecyclerViewAdapter() {
        // The row colour comes from the latest setLabels call, so the adapter is rebuilt whenever
        // labels change.
        adapter = DownloadedFilesRecyclerViewAdapter(downloadListener, color)
        binding.rvAttachments.layoutManager = LinearLayoutManager(context)
        binding.rvAttachments.adapter = adapter
    }

    /**
     * Called only when titleLink is non-empty; color must be a string Color.parseColor accepts,
     * such as "#RRGGBB", or parsing throws.
     */
    private fun colorizeTitleLink() {
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        if (this::listener.isInitialized) {
            gdDefault.setColor(Color.parseColor(color))
        }
        // The corner radius is 10 passed through PixelUtil's toPx, then widened to the Float that
        // setCornerRadius takes.
        gdDefault.setCornerRadius(with(PixelUtil) { 10.toPx() }.toFloat())
        binding.txtTitleLink.background = gdDefault
    }

    interface UploadFeedback {
        fun onUploadFeedback(files: List<DownloadedFile>)
    }

    interface DownloadFeedback {
        fun onDownloadFeedback(download: Download)
    }

    /**
     * Implemented by the host; the feedback arguments let it report results back into this view.
     */
    interface Listener {
        fun onDownLoadFile(
            downloadPosition: Int,
            downloadFile: DownloadedFile,
            downloadFeedback: DownloadFeedback
        )

        fun onDeleteFile(position: Int)
        fun onAddAttachment(uploadFeedback: UploadFeedback)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Builds one DownloadedFile per attachment in list order, with empty description and size. A
     * missing title becomes a name from the index and extension: if toExtension returns ".pdf",
     * the third attachment is named attachment_2.pdf.
     */
    private fun populateDownloadedFiles(list: List<BookingAttachment>?): MutableList<DownloadedFile> {
        val downloadedFiles = mutableListOf<DownloadedFile>()
        list?.forEachIndexed { index, attachmentInfo ->
            val url = attachmentInfo.url
            val ext = attachmentInfo.mime_type.toExtension()
            // The file type is derived from the extension, not from the mime type directly.
            val fileType = ext.toFileType()
            val status = attachmentInfo.status
            val fileName = attachmentInfo.title ?: "attachment_$index$ext"

            val downloadedFile = DownloadedFile(
                description = "",
                fileName = fileName,
                fileSize = "",
                fileType = fileType,
                imageUrl = url,
                extension = ext,
                status = status
            )

            downloadedFiles.add(downloadedFile)
        }
        return downloadedFiles
    }

}
