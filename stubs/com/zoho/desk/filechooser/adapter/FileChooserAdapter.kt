// Stand-in for the Zoho desk file chooser's file list (not served by any registry).
package com.zoho.desk.filechooser.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.filechooser.FileChooserViewModel
import com.zoho.desk.filechooser.R
import com.zoho.desk.filechooser.ZDFileChooserImagePreviewActivity

/** One row per file; picking one opens its preview, whose result the chooser returns. */
class FileChooserAdapter(private val viewModel: FileChooserViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = viewModel.onLoadedList.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.file_chooser_row, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = viewModel.onLoadedList.value!![position]
        holder.itemView.findViewById<TextView>(R.id.file_name).text = file.name
        holder.itemView.setOnClickListener {
            val activity = it.context as Activity
            activity.startActivityForResult(
                Intent(activity, ZDFileChooserImagePreviewActivity::class.java).putExtra("path", file.path)
                    .putExtra("fileName", file.name).putExtra("isChooser", true).putExtra("isGCEnabled", viewModel.isGCEnabled), 100
            )
        }
    }
}
