/*
 * Shows downloaded files in a RecyclerView, binding each item, the shared listener and the color
 * string into a data-binding row. Each bind writes the row's current adapter position into its
 * DownloadedFile. Inserts, removals and range refreshes keep those stored positions in step as
 * rows shift. Download progress and start state are changed on the list items in place, and then
 * only that row is refreshed.
 */
package com.obveno.obveno_v2.ui.case_note

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.data.model.DownloadedFile
import com.obveno.obveno_v2.databinding.FileDownloadItemBinding

class DownloadedFilesRecyclerViewAdapter(var downloadFileListener: DownloadFileListener,
    var color:String?): RecyclerView.Adapter<DownloadedFilesRecyclerViewAdapter.ViewHolder>() {
    private var downloadedFiles = mutableListOf<DownloadedFile>()

    inner class ViewHolder(var binding:FileDownloadItemBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=FileDownloadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return (downloadedFiles.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        // The position comes from holder.adapterPosition rather than pos, and is written onto the
        // model, so it is refreshed every time the row is rebound.
        binding.downloadedFile = downloadedFiles[holder.adapterPosition]
        binding.downloadedFile!!.position = holder.adapterPosition
        binding.fileListener = downloadFileListener
        binding.color =color
    }


    /**
     * Adding at index 0 shifts every existing row down by one, so the range change from 0 rebinds
     * all rows. With 3 items, adding one gives 4, and rows 0 to 3 are rebound with new positions.
     */
    fun updateList(attachedFile: DownloadedFile){
        downloadedFiles.add(0,attachedFile)
        notifyItemInserted(0)
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Position must be in 0 until size. Removing index 1 of 4 moves old rows 2 and 3 to 1 and 2.
     * The range change rebinds them so their stored positions match.
     */
    fun updateList(position:Int){
        downloadedFiles.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount)
    }


    interface DownloadFileListener{
        fun onDownLoadFile(position:Int)
        fun onEditClick(position:Int)
        fun onDeleteFile(position:Int)
    }

    fun setDownloadedList(list:List<DownloadedFile>){
        // The cast needs a list that is mutable at runtime. The caller's list object is kept, not
        // copied.
        downloadedFiles = list as MutableList<DownloadedFile>
        notifyDataSetChanged()
    }

    fun updateItem(dataPosition:Int,downloadProgress:Int){
        downloadedFiles[dataPosition].downloadProgress = downloadProgress
        notifyItemChanged(dataPosition)
    }

    fun updateItem(dataPosition:Int, downloadingStarted:Boolean){
        downloadedFiles[dataPosition].downloadingStarted = downloadingStarted
        notifyItemChanged(dataPosition)
    }

}
