/*
 * Lists reports as form rows with a title, upper-cased status, client name, creator, creation time
 * and an icon tinted with the color. userFullName is shared by every row, so it must be set before
 * setForms or a refresh for rows to show it. Tapping a row that has a report format sends that
 * format and the report id to the listener.
 */
package com.obveno.obveno_v2.ui.profile

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Report
import com.obveno.obveno_v2.data.model.ReportFormat
import com.obveno.obveno_v2.databinding.FormItemBinding
import com.obveno.obveno_v2.util.BindingAdapters
import com.obveno.obveno_v2.util.gone

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FormRecyclerViewAdapter(color: String?,private val onClickListener: OnClickListener) :
    RecyclerView.Adapter<FormRecyclerViewAdapter.ViewHolder>() {
    private var isAdmin = false
    var color: String? = color
    var userFullName:String? = ""

    private var reports: List<Report> = ArrayList()
    inner class ViewHolder(var binding: FormItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // The raw pattern needs an offset such as +0000 after the seconds. The display pattern
        // gives an unpadded day, the full month name, a two-digit year and a 12-hour time with an
        // AM/PM marker.
        private val DATE_FORMAT_RAW_TZ: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_MMM_D_YYYY = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.UK)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            FormItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val binding = holder.binding
        binding.contEventIcon.gone()
        with(BindingAdapters) { binding.contHeaderLabel.setMarginEndValue(12f) }
        val report = reports[holder.adapterPosition]
        binding.txtFormTitle.text = report.reportformat?.name ?: " "
        // The status is upper-cased using the device's default locale.
        binding.txtStatus.text = report.status?.uppercase(Locale.getDefault()) ?: " "
        binding.txtClientName.text  =userFullName  ?:" "
        binding.txtCreatedBy.text = report.createdby ?: " "
        var date: Date? = null
        // A null created value throws at !!, and an unparsable one throws ParseException. Both are
        // caught here, so date stays null and txtDate is not set.
        try {
            date = DATE_FORMAT_RAW_TZ.parse(report.created!!)
        } catch (e: java.lang.Exception) {

        }
        if (date != null) {
            binding.txtDate.text = DATE_FORMAT_MMM_D_YYYY.format(date) ?: " "
        }
        binding.imgEventIcon.setImageResource(R.drawable.ic_form)
        // color must be a string Color.parseColor accepts, such as "#RRGGBB". Both the icon and
        // the circle are tinted with it.
        binding.imgEventIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        // Only rows whose report has a format get a click handler from this bind.
        if(report.reportformat != null){
            binding.root.setOnClickListener { onClickListener.onClick(
                report.reportformat!!,report.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    fun setForms(list: List<Report>) {
        this.reports = list
        this.notifyDataSetChanged()
    }

    fun updateIsAdmin(value: Boolean) {
        isAdmin = value
    }
    interface OnClickListener {
        fun onClick(reportFormat: ReportFormat,report_id:Long?)
    }
}
