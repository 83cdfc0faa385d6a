/*
 * Shows one case note taken from the intent extra "EXTRA_CASE_NOTE" (title, creator, date and type
 * line, markdown description) and lists its attachments so the user can download them. onCreate
 * builds the attachment list and adapter first, then fills the views and subscribes to the view
 * model. A row tap goes through downloadFile, which may first ask for storage permission and
 * resume later in onRequestPermissionsResult. Download events come back from the view model tagged
 * with the row position and update only that row; a finished download is opened at once.
 */
package com.obveno.obveno_v2.ui.case_note

import androidx.databinding.ViewDataBinding
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.DownloadFileStatus
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.ResponseImage
import com.obveno.obveno_v2.data.model.User
import com.obveno.obveno_v2.databinding.ActivityCaseNoteDetailBinding
import com.obveno.obveno_v2.ui.base.BaseActivity
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.base.DownloadFileBaseViewModel
import com.obveno.obveno_v2.ui.base.Header
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.DateUtil
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.isWriteStoragePermissionGranted
import com.obveno.obveno_v2.util.openDialog
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.util.viewFile
import com.obveno.obveno_v2.widget.CustomTextDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CaseNoteDetailActivity : Hilt_CaseNoteDetailActivity() {

    private lateinit var binding: ActivityCaseNoteDetailBinding
    /**
     * Supplies both the current user and the stream of Download events observed in setupObservers.
     */
    private val viewModel: DownloadFileBaseViewModel by viewModels()

    /**
     * Set by the currentUser observer; its token is sent with every non-image download.
     */
    internal var currentUser: User? = null
    private lateinit var adapter: DownloadedFilesRecyclerViewAdapter
    /**
     * Indexed by adapter row position, so its order must match the list given to the adapter.
     */
    internal var downloadedFiles = listOf<DownloadedFile>()
    /**
     * Row whose download waits on the permission prompt; stays -1 until a request has been made.
     */
    private var currentPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: setupAttachmentsAdapter must run before setupObservers, because the
        // download observer calls adapter.updateItem on the lateinit adapter.
        binding =
            putContentView<ActivityCaseNoteDetailBinding>(R.layout.activity_case_note_detail)
        onCreateHeaderNameView<ViewDataBinding>(Header.RegularHeaderView(getString(R.string.str_case_note)))
        setupAttachmentsAdapter()
        initializeViews()
        setupListeners()
        setupObservers()
        setupColors(
            ColorUtil.PRIMARY_COLOR,
            ColorUtil.SECONDARY_COLOR,
            ColorUtil.HEADER_FONT_COLOR
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Resumes the remembered row only when request 201 was granted; a denial, or an empty
        // grantResults as when the prompt is dismissed, shows the no-permission toast instead.
        if (requestCode == 201 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            downloadFile(currentPos)
        } else {
            getString(R.string.str_no_storage_permission).toast(this)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setupObservers() {
        viewModel.currentUser.observe(this) { currentUser = it }
        // Started, Error and Finished set the row's in-progress flag on or off, while Progress
        // passes the percent; each event names its own row.
        viewModel.downloadLiveData.observe(this) {
            when (it) {
                is Download.Started -> adapter.updateItem(it.itemPosition, true)
                is Download.Progress -> adapter.updateItem(it.itemPosition, it.percent)
                is Download.Error -> {
                    adapter.updateItem(it.itemPosition, false)
                    // The error toast appears only when the event carries a message.
                    it.errorMsg?.let { msg -> msg.toast(this) }
                }
                is Download.Finished -> {
                    adapter.updateItem(it.itemPosition, false)
                    viewFile(it.file)
                    "Download complete.".toast(this)
                }

            }
        }
    }

    /**
     * Images download straight through the view model, while other types go through the status
     * check in downloadNonImageFile with the user's token. Nothing happens when the app's external
     * downloads folder is unavailable and getExternalFilesDir returns null.
     */
    private fun downloadFile(position: Int) {
        val url = downloadedFiles[position].imageUrl
        val folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // The millisecond timestamp keeps names distinct between taps; no extension is added here.
        val fileName = "attachment_${System.currentTimeMillis()}"
        if (this.isWriteStoragePermissionGranted()) {
            lifecycleScope.launch {
                if (folder != null) {
                    if (downloadedFiles[position].fileType == FileTypes.IMAGE) {
                        viewModel.downloadFile(position, url, folder, fileName)
                    } else {
                        if (!url.isNullOrEmpty()) {
                            downloadNonImageFile(
                                currentUser!!.token,
                                position,
                                url,
                                folder,
                                fileName,
                                downloadedFiles[position].status
                            )
                        } else {
                            "Downloadable URL is missing".toast(this@CaseNoteDetailActivity)
                        }
                    }
                }
            }
        } else {
            // Remembered so onRequestPermissionsResult can retry the same row once permission is
            // granted.
            currentPos = position
            // 201 is the storage permission request code
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 201)
        }
    }

    private fun setupAttachmentsAdapter() {
        // fileListener is declared further down, but as a property it is set at construction, so
        // it is ready before onCreate runs.
        adapter = DownloadedFilesRecyclerViewAdapter(fileListener, ColorUtil.PRIMARY_COLOR)
        binding.rvAttachments.layoutManager = LinearLayoutManager(this)
        binding.rvAttachments.adapter = adapter
        val caseNote = getExtraCaseNote()
        // A missing extra and a note without attachments both give an empty list.
        val attachments = caseNote?.patientnote_attachments ?: arrayListOf()
        downloadedFiles = populateDownloadedFiles(attachments)
        adapter.setDownloadedList(downloadedFiles)
    }

    /**
     * Keeps attachment order, so index i in the result is row i. A missing title falls back to the
     * index plus extension, so the third untitled attachment becomes "attachment_2" followed by
     * its extension. fileSize is left empty.
     */
    private fun populateDownloadedFiles(attachments: List<ResponseImage>?): List<DownloadedFile> {
        val files = mutableListOf<DownloadedFile>()
        attachments?.forEachIndexed { index, imageAttachment ->
            val ext = imageAttachment.mime_type.toString().toExtension()
            val fileName = imageAttachment.title ?: "attachment_$index$ext"
            files.add(
                DownloadedFile(
                    fileName = fileName,
                    fileSize = "",
                    fileType = ext.toFileType(),
                    imageUrl = imageAttachment.url,
                    extension = ext,
                    status = imageAttachment.status
                )
            )
        }
        return files
    }

    /**
     * Returns null when the intent has no extras or no value under the key.
     */
    private fun getExtraCaseNote(): CaseNote? {
        val bundle = intent.extras
        if (bundle != null) {
            return bundle.getParcelable("EXTRA_CASE_NOTE")
        }
        return null
    }

    private fun initializeViews() {
        // With no case note extra, every view keeps its layout default.
        getExtraCaseNote()?.let { caseNote ->
            binding.txtCaseNoteTitle.text = caseNote.title

            // Each name part falls back from createdby to createdby_user on its own, so first and
            // last name may come from different objects.
            val creatorFirstName = caseNote.createdby?.first_name ?: caseNote.createdby_user?.first_name ?: ""
            val creatorLastName = caseNote.createdby?.last_name ?: caseNote.createdby_user?.last_name ?: ""
            val creatorName = String.format("%s %s", creatorFirstName, creatorLastName)
            // With both parts empty the formatted name is a single space, which trims to empty and
            // hides the creator line.
            if (creatorName.trim().isNotEmpty()) {
                binding.txtCreator.show()
                binding.txtCreator.text = String.format("Created by %s", creatorName)
            }else{
                binding.txtCreator.gone()
            }
            // The date and type line is set only when created parses to a date.
            caseNote.created?.parseToDate()?.let { date ->
                val title = (caseNote.type ?: "").run {
                  if (isNotEmpty()) {
                      return@run this.substring(0, 1)
                              .capitalize(Locale.getDefault()) + this.substring(1)
                  }
                    this
                }
                binding.txtDateType.text = String.format(
                    "%s | %s", DateUtil.DATE_FORMAT_MMMM_D_YYYY.format(date), title
                )
            }

            // Builds the shared spanner on first use, and later screens reuse it.
            if (SpannerUtil.spanner == null) {
                SpannerUtil.initSpanner(this)
            }
            binding.txtDescription.text = SpannerUtil.spanner?.toMarkdown(caseNote.description ?: "")
        }
    }

    /**
     * Picks an action from the attachment's status label. ACTIVE downloads at once and PENDING
     * asks for confirmation first. INACTIVE and INFECTED each show their own toast, and null or
     * any other label shows "unknown status".
     */
    internal fun downloadNonImageFile(
        token: String,
        position: Int,
        url: String,
        folder: File,
        fileName: String,
        status: String?,
    ) {
        if (status == DownloadFileStatus.ACTIVE.label) {
            viewModel.downloadNonImageFile(token, position, url, folder, fileName)
        } else if (status == DownloadFileStatus.PENDING.label) {
            this.openDialog(
                R.drawable.ic_warning,
                getString(R.string.str_warning),
                getString(R.string.str_download_warning_msg),
                getString(R.string.str_yes)
            ).setListener(object : CustomTextDialog.Listener {
                override fun onButtonClick(dialog: CustomTextDialog) {
                    // Closes the dialog before starting the download; the state-loss variant
                    // avoids an exception if the activity state was already saved.
                    dialog.dismissAllowingStateLoss()
                    viewModel.downloadNonImageFile(token, position, url, folder, fileName)
                }

                override fun onClose(dialog: CustomTextDialog) {
                    dialog.dismissAllowingStateLoss()
                }
            })
        } else if (status == DownloadFileStatus.INACTIVE.label) {
            getString(R.string.str_download_resource_inactive).toast(this)
        } else if (status == DownloadFileStatus.INFECTED.label) {
            getString(R.string.str_download_resource_infected).toast(this)
        } else {
            "unknown status".toast(this)
        }
    }

    /**
     * Gets row callbacks from the adapter; a download tap passes the row position on to
     * downloadFile.
     */
    private val fileListener = object :
        DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
            "to be implemented".toast(this@CaseNoteDetailActivity)
        }

        override fun onEditClick(position: Int) {
            TODO("Not yet implemented")
        }
    }
}
