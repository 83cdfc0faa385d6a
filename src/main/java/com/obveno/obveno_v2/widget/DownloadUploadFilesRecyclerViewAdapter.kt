/*
 * Shows one list that mixes downloadable and uploaded file entries, picking a layout per entry by
 * its `File` subtype. `getItemViewType` maps each entry to a view type, `onCreateViewHolder`
 * inflates the matching binding, and `onBindViewHolder` pushes the entry, its current position,
 * the listener and the colour into that binding. The mutators insert at the top, remove, or change
 * a download entry in place, then notify the view so the stored positions are rebound.
 */
package com.obveno.obveno_v2.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.databinding.FileDownloadItemBinding
import com.obveno.obveno_v2.databinding.FileItemBinding
import com.obveno.obveno_v2.ui.case_note.DownloadedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.profile.AttachedFilesRecyclerViewAdapter
import com.obveno.obveno_v2.ui.qualification.File

private val DOWNLOAD_FILE_VIEW = 0
private val UPLOAD_FILE_VIEW = 1

class DownloadUploadFilesRecyclerViewAdapter(var downloadFileListener: DownloadedFilesRecyclerViewAdapter.DownloadFileListener,
                                             var attachedFileListener: AttachedFilesRecyclerViewAdapter.AttachedFileListener, var color: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by `setFileList`, which stores the caller's list object itself, so later
     * changes made here also show in the caller's list.
     */
    private var files: MutableList<File> = mutableListOf()
    var isEditable: Boolean? = false

    inner class DownloadFileViewHolder(var binding: FileDownloadItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    inner class UploadFileViewHolder(var binding: FileItemBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == DOWNLOAD_FILE_VIEW) {

            val binding = FileDownloadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return DownloadFileViewHolder(binding)

        } else {
            val binding = FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return UploadFileViewHolder(binding)
        }

    }

    override fun getItemViewType(position: Int): Int {

        // Anything that is not a `DownloadFile` gets the upload layout, but `onBindViewHolder`
        // only fills it for an `UploadFile`.
        return when (files[position]) {
            is File.DownloadFile -> {
                DOWNLOAD_FILE_VIEW
            }
            else -> UPLOAD_FILE_VIEW
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val position = holder.adapterPosition
        val file = files[position]

        if (file is File.DownloadFile) {

            (holder as DownloadFileViewHolder).binding.apply {

                downloadedFile = file.downloadFile

                // The position is written into the model on every bind, so it is only current
                // after the item has been rebound.
                downloadedFile!!.position = position

                fileListener = downloadFileListener

                color = this@DownloadUploadFilesRecyclerViewAdapter.color

                // Only the download layout receives `isEditable`; the upload layout gets no such
                // value.
                isEditable=this@DownloadUploadFilesRecyclerViewAdapter.isEditable
            }

        }else if(file is File.UploadFile) {

            (holder as UploadFileViewHolder).binding.apply {

                 attachedFile=file.uploadFile

            attachedFile!!.position=position

            fileListener=attachedFileListener

            color=this@DownloadUploadFilesRecyclerViewAdapter.color
        }

        }
    }

    override fun getItemCount(): Int {
        return files.size
    }

    fun updateList(file: File) {

        files.add(0, file)
        notifyItemInserted(0)
        // Rebinds every row so each stored position moves down by one: with 3 entries, the insert
        // makes 4 and rows 0 to 3 are rebound.
        notifyItemRangeChanged(0, itemCount)

    }

    fun setFileList(list: MutableList<File>) {

        files = list

        notifyDataSetChanged()
    }

    /**
     * Entries that are not downloads are silently ignored, as in the other two `updateItem`
     * overloads.
     */
    fun updateItem(position: Int, downloadProgress: Int) {

        val file=files[position]

        if (file is File.DownloadFile) {

            file.downloadFile.downloadProgress = downloadProgress

            notifyItemChanged(position)
        }
    }

    fun updateItem(position: Int, downloadingStarted: Boolean) {

        val file=files[position]

        if (file is File.DownloadFile) {

            file.downloadFile.downloadingStarted = downloadingStarted

            notifyItemChanged(position)
        }
    }

    fun addAttachFile(attachedFile: AttachedFile?) {

        if (attachedFile != null) {

            files.add(0, File.UploadFile(attachedFile))

            notifyItemInserted(0)

            notifyItemRangeChanged(0, itemCount)

        }
    }

    fun removeAttachedFile(position: Int) {

        files.removeAt(position)

        notifyItemRemoved(position)

        // Rebinds the rows after the removed one so their stored positions drop by one.
        notifyItemRangeChanged(position, itemCount)
    }

    fun updateItem(position: Int, title: String,description:String?) {

        val file=files[position]

        if (file is File.DownloadFile) {

            file.downloadFile.fileName = title

            file.downloadFile.description = description

            notifyItemChanged(position)
        }
    }
}
