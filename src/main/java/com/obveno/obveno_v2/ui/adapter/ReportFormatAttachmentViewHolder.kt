/*
 * Shows one attachment field of a report form: a title, an attach button and a nested file list.
 * bind rebuilds the nested adapter and turns the field's cached attachments into download entries.
 * A local files list is kept in step with that adapter, so positions reported by the nested
 * listeners map back to files. The outer listener is asked to pick, download or edit files and
 * later calls addFile, updateFileStatus or updateAttachment with those same positions. bind must
 * run before any other call, because the adapter and reportPropertyType are lateinit.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.data.model.ReportFormatAttachment
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding
import com.obveno.obveno_v2.ui.base.Download
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.util.toBoolean
import com.obveno.obveno_v2.util.toExtension
import com.obveno.obveno_v2.util.toFileType
import com.obveno.obveno_v2.util.toast
import com.obveno.obveno_v2.widget.DownloadUploadFilesRecyclerViewAdapter

class ReportFormatAttachmentViewHolder(
    private val binding: ContainerCommonAttachmentFieldBinding,
    private val context: Context,
    val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener
):RecyclerView.ViewHolder(binding.root) {
    private lateinit var attachementAdapter: DownloadUploadFilesRecyclerViewAdapter
    /**
     * Holds the entries built from the attachments during the latest bind.
     */
    private var downloadedFiles: List<DownloadedFile>? = emptyList()
    private lateinit var reportPropertyType: ReportPropertyType

    /**
     * Mirrors the nested adapter's items in the same order. Entries are inserted at index 0, so
     * the newest one comes first.
     */
    private var files = emptyList<File>()

    private val attachedFileListener = object: AttachedFilesRecyclerViewAdapter.AttachedFileListener{
        override fun onDeleteAttachedFile(position: Int) {
            // The entry is removed here and in the nested adapter at the same position, so both
            // lists stay aligned.
            val tempFiles = files.toMutableList()
            tempFiles.removeAt(position)
            files = tempFiles
            attachementAdapter.removeAttachedFile(position)
        }

        override fun onReplaceFile() {
            //ignore
        }

    }

    private val downloadFileListener = object : DownloadedFilesRecyclerViewAdapter.DownloadFileListener {
        override fun onDownLoadFile(position: Int) {
            downloadFile(position)
        }

        override fun onDeleteFile(position: Int) {
            val tempFiles = files.toMutableList()
            tempFiles.removeAt(position)
            files = tempFiles
            attachementAdapter.removeAttachedFile(position)
        }

        override fun onEditClick(position: Int) {
            // Only downloaded entries can be edited; an upload entry at that position is ignored.
            val file = files[position]
            if (file is File.DownloadFile) {
                onCTAListener.onEditAttachment(this@ReportFormatAttachmentViewHolder, reportPropertyType, file, position)
            }
        }
    }

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType

        // A fresh adapter is created on each bind, so a row recycled from another field starts
        // with no files.
        setupListAdapter()
        files = emptyList()

        binding.title = reportPropertyType.name
        binding.titleTextAlpha = 1f

        //Button
        binding.contButton.btnCommon.isEnabled = !reportPropertyType.read_only.toBoolean()
        attachementAdapter.isEditable = !reportPropertyType.read_only.toBoolean()
        binding.contButton.btnCommon.setOnClickListener {
            onCTAListener.onAttachment(this@ReportFormatAttachmentViewHolder, reportPropertyType)
        }
        val attachments = reportPropertyType.cache.answer_attachment
        attachments?.let {
            this.downloadedFiles = populateDownloadedFiles(attachments)
            downloadedFiles?.let {
                // Each file is inserted at index 0, so the list ends up in reverse attachment
                // order; for example, attachments A, B become B, A. The whole list is pushed to
                // the adapter after every insert, and the last push holds all entries.
                for (dlFile in downloadedFiles!!) {
                    val tempFile = files.toMutableList()
                    tempFile.add(0,File.DownloadFile(dlFile))
                    files = tempFile
                    attachementAdapter.setFileList(tempFile)
                }
            }

        }
    }

    /**
     * The outer listener calls this after a file is picked. The upload entry goes to index 0 of
     * files, and the same file is handed to the nested adapter.
     */
    fun addFile(attachedFile: AttachedFile) {
        val tempFile = files.toMutableList()
        tempFile.add(0,File.UploadFile(attachedFile))
        files = tempFile
        attachementAdapter.addAttachFile(attachedFile)
    }

    private fun setupListAdapter() {
        attachementAdapter = DownloadUploadFilesRecyclerViewAdapter(downloadFileListener, attachedFileListener,
            context.resources.getString(R.color.colorButton)
        )
        binding.list.adapter = attachementAdapter
    }

    private fun populateDownloadedFiles(attachments: List<ReportFormatAttachment>?): MutableList<DownloadedFile> {
        val files = mutableListOf<DownloadedFile>()
        attachments?.let {
            for(attachment in it) {
                // The attachment type's text is turned into an extension, and that extension then
                // gives the file type.
                val extension = attachment.type.toString().toExtension()

                // A missing title becomes an empty string. The empty string, the two zeros, false
                // and null are fixed values, because the attachment supplies nothing for those
                // fields.
                files.add(DownloadedFile(
                    attachment.id,
                    attachment.title ?: "",
                    "",
                    extension.toFileType(),
                    attachment.url,
                    extension,
                    attachment.status,
                    0,
                    0,
                    false,
                    attachment.description,
                    null
                ))
            }
        }
        return files
    }

    private fun downloadFile(position: Int) {
        val file = files[position]
        // Only download entries carry a URL. The position is passed on so that progress reported
        // through updateFileStatus reaches the same row.
        if (file is File.DownloadFile) {
            val url = file.downloadFile.imageUrl
            onCTAListener.onDownloadAttachment(
                url,
                file.downloadFile.status,
                file.downloadFile.fileType,
                this@ReportFormatAttachmentViewHolder,
                position
            )
        }
    }

    fun updateFileStatus(downloadingFile: Download) {
        // Started marks the row busy, Progress sets its percent, and Error and Finished clear the
        // busy state. Error also shows its message as a toast when there is one, and Finished
        // hands the file to the listener.
        if (downloadingFile is Download.Started) {
            attachementAdapter.updateItem(downloadingFile.itemPosition, true)
        } else if (downloadingFile is Download.Progress) {
            attachementAdapter.updateItem(downloadingFile.itemPosition, downloadingFile.percent)
        } else if (downloadingFile is Download.Error) {
            attachementAdapter.updateItem(downloadingFile.itemPosition, false)
            downloadingFile.errorMsg?.let {
                it.toast(context)
            }
        } else if (downloadingFile is Download.Finished) {
            attachementAdapter.updateItem(downloadingFile.itemPosition, false)
            onCTAListener.onDownloadComplete(downloadingFile.file)
        }
    }

    fun updateAttachment(firstValue: String, secondValue: String, position: Int) {
        // Hands two values for the row at position straight to the nested adapter, without
        // changing the local files list.
        attachementAdapter.updateItem(position, firstValue, secondValue)
    }
}
