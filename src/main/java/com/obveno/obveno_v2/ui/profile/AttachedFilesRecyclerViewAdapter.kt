/*
 * Lists attached files, binding each file, the listener and the color into a FileItemBinding
 * layout. Files are added at index 0 and removed by position, and the rows after each change are
 * rebound so that each file's stored position matches its row.
 */
package com.obveno.obveno_v2.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.databinding.FileItemBinding

class AttachedFilesRecyclerViewAdapter(
    var attachedFileListener: AttachedFileListener,
    var color: String?
) : RecyclerView.Adapter<AttachedFilesRecyclerViewAdapter.ViewHolder>() {

    private var attachedFiles = mutableListOf<AttachedFile>()

    interface AttachedFileListener {
        fun onReplaceFile()
        fun onDeleteAttachedFile(position: Int)
    }

    inner class ViewHolder(
        var binding: FileItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FileItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        binding.apply {
            // Indexes by adapterPosition rather than pos and writes that index into the file, so
            // the file's stored position always equals its current row.
            attachedFile = attachedFiles[holder.adapterPosition]
            attachedFile!!.position = holder.adapterPosition
            fileListener = attachedFileListener
            color = this@AttachedFilesRecyclerViewAdapter.color
        }
    }

    override fun getItemCount() = attachedFiles.size

    fun updateList(attachedFile: AttachedFile) {
        attachedFiles.addToTop(attachedFile)
        notifyItemInserted(0)
        // Every old item moves down one row, so its old index 0 becomes 1, and all rows are
        // rebound to refresh their stored positions.
        notifyItemRangeChanged(0, itemCount)
    }

    fun updateList(position: Int) {
        attachedFiles.removeAt(position)
        notifyItemRemoved(position)
        // Later items move up one row, so the rows from position onward are rebound. A position
        // outside the list makes removeAt throw.
        notifyItemRangeChanged(position, itemCount)
    }
}
