/*
 * Shows one approved leave entry from a WorkSchedule as text fields with an edit icon. The caller
 * passes a connection map and then a schedule. setWorkSchedule stores the schedule and fills every
 * field at once through updateView, so the map must be passed first for the approver name to
 * appear. Timestamps are parsed with a shared companion pattern and shown again with the display
 * pattern. setListener wires the edit icon, which hands the stored schedule back to the listener.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.enums.LeaveStatus
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ViewFutureApprovedLeaveBinding
import java.text.SimpleDateFormat
import java.util.Locale

class FutureApprovedLeaveView : ConstraintLayout {
    private var workSchedule: WorkSchedule? = null
    private lateinit var binding: ViewFutureApprovedLeaveBinding

    constructor (context: Context) : super (context) {
        // Inflating with attachToParent true already adds the layout root under this view.
        // removeAllViews then clears it, so addView leaves binding.root attached just once. Every
        // constructor repeats these three steps.
        binding = ViewFutureApprovedLeaveBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?) : super (context, attrs) {
        binding = ViewFutureApprovedLeaveBinding.inflate (LayoutInflater.from (context), this, true)
        removeAllViews()
        addView (binding.root)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        binding = ViewFutureApprovedLeaveBinding.inflate (LayoutInflater.from (context), this, true)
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
     * Runs only from setListener, after the listener is assigned, so the click handler never reads
     * an uninitialised lateinit. A tap before any schedule is set does nothing.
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
        // Each timestamp must carry an offset such as +1000 and is shown as dd-MM-yyyy HH:mm:ss in
        // the device's default time zone. A null field leaves the text view's earlier text as it
        // was.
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
                // A null total shows as the literal text null through the string template.
                binding.txtTotalHours.text = "${l.total_leave_hours}"
                binding.txtClaimHours.text = "${l.total_leave_hours}"
                // responded_at is untyped; only a string timestamp (without zone) is shown
                (l.responded_at as? String)?.let { ra ->
                    DATE_FORMAT_RAW_T.parse (ra)?.let { respondDate ->
                        binding.txtApproved.text = DATE_FORMAT_DISPLAY.format (respondDate)
                    }
                }
                // The approver is filled only if passConnectionMap ran before setWorkSchedule and
                // the map holds the responder's user id. Otherwise the earlier text stays.
                map?.get(l.respondedby_user_id)?.let { connection ->
                    binding.txtApprovedBy.text = String.format ("%s %s", connection.first_name, connection.last_name)
                }
                // When fromString yields null, the field is set to null and shows empty.
                binding.txtStatus.text = LeaveStatus.fromString(l.status)?.display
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
        private val DATE_FORMAT_RAW_T = SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat ("dd-MM-yyyy HH:mm:ss", Locale.UK)

    }
}
