/*
 * Shows one leave application from a WorkSchedule: its name, start and end, leave type, hours and
 * request time, plus an edit icon. setWorkSchedule stores the schedule and fills the fields
 * straight away through updateView. setListener makes the edit icon pass the stored schedule back
 * to the listener.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ViewLeaveApplicationBinding
import java.text.SimpleDateFormat
import java.util.Locale

class LeaveApplicationView : ConstraintLayout {
    private var workSchedule: WorkSchedule? = null
    private lateinit var binding: ViewLeaveApplicationBinding

    constructor (context: Context) : super (context) {
        // Inflating with attachToParent true already adds the layout. removeAllViews followed by
        // addView leaves binding.root as the single child.
        binding = ViewLeaveApplicationBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?) : super (context, attrs) {
        binding = ViewLeaveApplicationBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        binding = ViewLeaveApplicationBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    private var map: HashMap<Long, Connection>? = null

    fun passConnectionMap (map: HashMap<Long, Connection>) {
        this.map = map
    }

    private lateinit var listener: Listener

    interface Listener {
        fun onEdit (workSchedule: WorkSchedule)
    }

    fun setListener (listener: Listener) {
        this.listener = listener
        updateListeners()
    }

    /**
     * The listener is assigned just before this runs, so the lateinit field is ready. A tap before
     * any schedule is set is ignored.
     */
    private fun updateListeners() {
        binding.iconEdit.setOnClickListener {
            workSchedule?.let { it1 -> listener.onEdit(it1) }
        }
    }

    fun setWorkSchedule (workSchedule: WorkSchedule) {
        this.workSchedule = workSchedule
        updateView()
    }

    private fun updateView() {
        binding.txtName.text = workSchedule?.name
        // Dates must match yyyy-MM-dd'T'HH:mm:ssZ with an offset such as +1000. They are shown in
        // the device's default zone. A null date keeps the earlier text.
        workSchedule?.startdatetime?.let { startdatetime ->
            val d = DATE_FORMAT_RAW_TZ.parse (startdatetime)
            d?.let { date ->
                binding.txtStartDate.text = DATE_FORMAT_DISPLAY.format (date)
            }
        }
        workSchedule?.enddatetime?.let { enddatetime ->
            val d = DATE_FORMAT_RAW_TZ.parse (enddatetime)
            d?.let { date ->
                binding.txtEndDate.text = DATE_FORMAT_DISPLAY.format (date)
            }
        }
        workSchedule?.let { s ->
            s.carer_leave_details?.let { l ->
                binding.txtLeaveType.text = l.type?.name
                // A null total_leave_hours shows as the text null in both hour fields.
                binding.txtTotalHours.text = "${l.total_leave_hours}"
                binding.txtClaimHours.text = "${l.total_leave_hours}"
            }
        }
        workSchedule?.created?.let { created ->
            val d = DATE_FORMAT_RAW_TZ.parse (created)
            d?.let { date ->
                binding.txtRequested.text = DATE_FORMAT_DISPLAY.format (date)
            }
        }

    }

    companion object {
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat ("dd-MM-yyyy HH:mm:ss", Locale.UK)

    }
}
