/*
 * Shows Report items as form rows in a RecyclerView. setReports replaces the whole backing list
 * and rebinds every row. onBindViewHolder then fills each row's title, status, client name, author
 * and a reformatted creation date, and tints both icons with the colour string given to the
 * constructor. A tap hands the report's format and id to the caller's listener, and a row whose
 * report has no format gets no click handler.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.FormItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A RecyclerView adapter to display form reports inside a list
 *
 */
class FormListAdapter(
    private val context: Context,
    private val onClickListener: OnClickListener,
    private val defaultColor: String,
) :
    RecyclerView.Adapter<FormListAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setReports copies the elements in, so later changes to the caller's
     * list do not show until setReports is called again.
     */
    private val reports: ArrayList<Report> = arrayListOf()

    interface OnClickListener {
        fun onClick(reportFormat: ReportFormat, report_id: Long?)
    }

    companion object {

        /**
         *  We need a seperate dateformat to parse the incoming format
         */
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Output pattern for the row date: day without padding, full month name, two-digit year
         * and a 12-hour clock, e.g. 5-March-23 02:07 followed by the AM/PM marker, in the device's
         * default time zone.
         */
        private val DATE_FORMAT_MMM_D_YYYY = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.UK)
    }

    /**
     * An empty list clears every row; notifyDataSetChanged forces a full rebind rather than
     * per-item animations.
     */
    fun setReports(report: List<Report>) {
        reports.clear()
        reports.addAll(report)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FormItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = reports.size

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {

        val binding = holder.binding
        val report = reports[holder.adapterPosition]
        /**
         * Set basic data
         */

        binding.txtFormTitle.text = report.reportformat?.name ?: " "
        // A null status shows a single space, as do the other missing text fields below.
        binding.txtStatus.text = report.status?.uppercase() ?: " "

        /**
         * Assume it is a patient. If not try for managed user
         */
        if (!report.patient_name.isNullOrEmpty()) {
            // Client name priority: patient name, then organisation user name, then connection
            // user name; the first that is neither null nor empty wins.
            binding.txtClientName.text = report.patient_name ?: " "
        } else if (!report.organisationuser_name.isNullOrEmpty()) {
            binding.txtClientName.text = report.organisationuser_name ?: " "
        } else if (!report.connectionuser_name.isNullOrEmpty()) {
            binding.txtClientName.text = report.connectionuser_name ?: " "
        } else {
            binding.txtClientName.text = " "
        }
        binding.txtCreatedBy.text = report.createdby ?:  " "
        /**
         * DATE FORMAT = "d-MMMM-yy hh:mm aa"
         */
        var date: Date? = null
        try {
            // A null created value throws at the !! and is caught here together with parse
            // failures, so either case leaves date null and the date text blank.
            date = DATE_FORMAT_RAW_TZ.parse(report.created!!)
        } catch (ignore: Exception) {
        }

        // The date text is only formatted when parsing succeeded; otherwise txtDate is blanked.
        if (date != null) {
            binding.txtDate.text = DATE_FORMAT_MMM_D_YYYY.format(date) ?: " "
        } else {
            binding.txtDate.text = " "
        }

        binding.imgEventIcon.setImageResource(R.drawable.ic_form)
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws for a string it
        // cannot parse; SRC_IN keeps the icon's shape and fills it with that colour.
        binding.imgEventIcon.setColorFilter(Color.parseColor(defaultColor), PorterDuff.Mode.SRC_IN);
        binding.imgCircle.setColorFilter(Color.parseColor(defaultColor), PorterDuff.Mode.SRC_IN)
        /**
         * Set the on click listeners
         */

        if (report.reportformat != null) {
            binding.root.setOnClickListener {
                onClickListener.onClick(report.reportformat!!, report.id)
            }
        } else {
            // Holders are reused, so the listener must be cleared; otherwise this row would still
            // open the previously bound report.
            binding.root.setOnClickListener(null)
        }

    }

    inner class ViewHolder(var binding: FormItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
