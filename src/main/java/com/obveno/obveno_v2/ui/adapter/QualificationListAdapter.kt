/*
 * Shows a list of qualifications in a RecyclerView. setQualifications replaces the held items and
 * redraws every row. Each holder gets the same context, click listener and default color, plus a
 * reference to the adapter's own list, and onBindViewHolder passes it the item at its row
 * position.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.QualificationData
import com.obveno.obveno_v2.databinding.ViewholderQualificationListBinding

class QualificationListAdapter constructor(
    private val context: Context,
    private val onClickListener: OnClickListener,
    private val defaultColor: String,
) : RecyclerView.Adapter<QualificationListViewHolder>() {

    /**
     * The adapter owns this list and shares it by reference with every holder, so it is changed in
     * place and never reassigned.
     */
    private val qualifications = mutableListOf<QualificationData>()

    fun setQualifications(qualifications: List<QualificationData>) {
        this.qualifications.clear()
        this.qualifications.addAll(qualifications)
        // Every row is redrawn because no finer change set is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualificationListViewHolder {
        val binding = ViewholderQualificationListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return QualificationListViewHolder(context, binding, onClickListener, qualifications, defaultColor)
    }

    override fun getItemCount(): Int {
        return qualifications.size
    }

    override fun onBindViewHolder(holder: QualificationListViewHolder, position: Int) {
        val qualification = qualifications[position]
        holder.bind(qualification)
    }

    interface OnClickListener {
        fun onClick(qualification: QualificationData)
    }
}
