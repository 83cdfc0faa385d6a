package com.obveno.obveno_v2.ui.work_availability

import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveno.obveno_v2.data.enums.WorkScheduleTypes
import com.obveno.obveno_v2.data.model.WorkHour
import com.obveno.obveno_v2.data.model.WorkSchedule
import com.obveno.obveno_v2.databinding.ActivityWorkAvailabilityDetailBinding
import com.obveno.obveno_v2.ui.adapter.WorkHourListAdapter
import com.obveno.obveno_v2.util.ActivityUtil
import com.obveno.obveno_v2.util.invisible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class WorkScheduleDetailActivity : AppCompatActivity(), WorkHourListAdapter.OnWorkHourUpdateListener {

    private lateinit var binding: ActivityWorkAvailabilityDetailBinding
    private var cachedWorkSchedule: WorkSchedule? = null

    private var isEditing = false
    private var isCreating = false

    private lateinit var adapter: WorkHourListAdapter

    companion object {

        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)

        /**
         * Created once per process, so every format call uses the time when this instance was
         * created.
         */
        private val calendar: Calendar = Calendar.getInstance()
    }

    private fun setupWorkHourListAdapter() {
        adapter = WorkHourListAdapter(
            this,
            this
        )
        adapter.activity = this
        binding.rvWorkSchedule.layoutManager = LinearLayoutManager(this)
        binding.rvWorkSchedule.adapter = adapter

        val workSchedule = getWorkSchedule()

        if (workSchedule != null) {

            // The cast requires a non-null ArrayList because missing days are inserted into this
            // same list, and the schedule is then given that list back.
            var workHours = workSchedule.carer_workhour_schedules as ArrayList<WorkHour>
            val workHourSparseArray = SparseArray<WorkHour>()

            workHours.forEach {
                // Keyed by fortnight day; if two entries share a day, the later one wins.
                workHourSparseArray.put(it.fortnight_day.toInt(), it)
            }
            // Fill every missing day of the fortnight with an empty entry; existing ones are marked checked
            for (day in 1L..14L) {
                // Inserting at day - 1 keeps the list ordered only if existing entries are sorted
                // by day. For example, with days 2 and 5 present, day 1 goes to index 0 and day 3
                // to index 2, giving 1,2,3,5.
                if (workHourSparseArray.get(day.toInt()) == null) {
                    workHours.add(
                        day.toInt() - 1, WorkHour(
                            workScheduleId = workSchedule.id,
                            fortnight_day = day,
                            from_time = "",
                            to_time = "",
                            isEnabled = isEditing || isCreating,
                            is_checked = false,
                            notes = "",
                            carer_availability_id = null
                        )
                    )
                } else {
                    // Relies on the ordering above so that index day - 1 holds this day's entry.
                    workHours[day.toInt() - 1].is_checked = true
                }
            }
            workSchedule.carer_workhour_schedules = workHours
            if (workSchedule.carer_workhour_schedules?.isNotEmpty() == true) {
                adapter.setWorkHourList(
                    workSchedule.carer_workhour_schedules!!,
                    DATE_FORMAT_RAW_TZ.format(calendar.time)
                )
            }
            // Later calls to getWorkSchedule return this filled schedule instead of re-reading the
            // intent extra.
            cachedWorkSchedule = workSchedule
        }
    }

    private fun getWorkScheduleExtra(): WorkSchedule? {
        val bundle = intent.extras
        return bundle?.getParcelable("EXTRA_WORK_SCHEDULE")
    }

    private fun getFromLoginExtra(): Boolean {
        val bundle = intent.extras
        return bundle?.getBoolean("EXTRA_FROM_LOG_IN", false) ?: false
    }

    private fun getWorkScheduleTypeExtra(): WorkScheduleTypes? {
        val bundle = intent.extras
        val workScheduleTypeString = bundle?.getString("EXTRA_TYPE")
        return WorkScheduleTypes.fromString(workScheduleTypeString)
    }

    private fun getWorkSchedule(): WorkSchedule? {
        return cachedWorkSchedule ?: getWorkScheduleExtra()
    }

    private fun setupActivityProp() {
        ActivityUtil.renderAsFullscreenAdjustResize(this, binding.root)
    }

    private fun initializeViews() {
        setupHeaderBackground()
        setupListeners()
        setupLabels()
        if (getFromLoginExtra()) binding.btnBack.invisible()
    }

    private fun setupHeaderBackground() {
        val param = binding.cvHeaderBackground.layoutParams as ConstraintLayout.LayoutParams
        // Width and height both use the container's width, which stays 0 until the header has been
        // measured.
        param.height = binding.contHeader.measuredWidth * 2
        param.width = binding.contHeader.measuredWidth * 2
        binding.cvHeaderBackground.layoutParams = param
    }
}
