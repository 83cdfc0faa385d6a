/*
 * Renders one calendar item as a card, either an event or a task, and passes the card's taps to a
 * Listener that the host supplies. The caller sets the listener, the staff-acceptance flag and any
 * travel estimate, then calls setEvent, which stores the item and runs updateView. updateView
 * picks initEvent or initTask; each fills in the text and visibility, chooses a category color,
 * and ends by having customizeEventTypeViews paint the card in that color. For events,
 * customizeColorIfHasTimeSheet may then repaint the card inverted, white on the color, once a
 * visit log has a checkout. The Listener also resolves user ids, so the names shown come from the
 * host's data.
 */
package com.obveno.obveno_v2.ui.view

import com.obveno.obveno_v2.BuildConfig
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.data.model.ActiveCareOrganizationUser
import com.obveno.obveno_v2.data.model.CalendarItemEvent
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.EstimateLocationAndCalendarItemHolder
import com.obveno.obveno_v2.data.model.Event
import com.obveno.obveno_v2.databinding.ViewCalendarEventItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.invisible
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The same instance can be given new items through setEvent, so each render sets visibilities and
 * colors explicitly instead of relying on the inflated defaults.
 */
class CalendarEventView : ConstraintLayout {
    private lateinit var binding: ViewCalendarEventItemBinding
    /**
     * setListener must run before setEvent, because initEvent and initTask call its lookups. It
     * must also run before any tap, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener
    /**
     * Null until setEvent is called; the card tap handler dereferences it with !!, so a card tap
     * before setEvent throws.
     */
    private var calendarItemEvent: CalendarItemEvent? = null
    /**
     * Read only while rendering carer visit and category 10 events, and only during setEvent, so
     * it must be set through requireStaffAcceptance beforehand.
     */
    private var requireStaffAcceptance = false
    /**
     * The travel estimate shown on the card; null hides the estimate row.
     */
    private var estimateLocationAndCalendarItemHolder: EstimateLocationAndCalendarItemHolder? = null
    /**
     * Chooses who names the card: true looks up the first invite id with getAssignByUser, false
     * looks up patient_user_id with getUser.
     */
    var isCurrentUserPatient = false
    /**
     * Starts true from init; when false, event cards hide the action and view-details containers.
     */
    var isCurrentUserCareOrgUser = false

    /**
     * Callbacks from the card's controls, plus two lookups that turn ids into display data; the
     * view keeps no user data of its own.
     */
    interface Listener {
        fun onClick(calendarItemEvent: CalendarItemEvent)
        /**
         * Receives a CTA type parsed back from the button's current label, so it depends on the
         * label strings that initEvent and initTask put on btnCTA.
         */
        fun onCTAClick(
            calendarEventCTATypes: CalendarEventCTATypes?,
            calendarItemEvent: CalendarItemEvent?
        )
        fun onAcceptClick(calendarItemEvent: CalendarItemEvent?)
        fun onRejectClick(calendarItemEvent: CalendarItemEvent?)

        /**
         * Used both for an event's first invite and for a task's assigner. A null result hides the
         * event's user row, but only leaves the task's assigner text unchanged.
         */
        fun getAssignByUser(assignedbyUserId: Long) : ActiveCareOrganizationUser?
        fun getUser(userId: Long) : Connection?

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Runs for every constructor, after the superclass constructor.
     */
    init {
        binding =
            ViewCalendarEventItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Defaults to care-organization behaviour; callers can clear this public flag before
        // setEvent to hide the buttons.
        isCurrentUserCareOrgUser = true
        // Inflating with attach set to true already added the layout; clearing and adding it again
        // leaves binding.root as the only child.
        removeAllViews()
        addView(binding.root)
        binding.contCard.setOnClickListener {
            listener.onClick(calendarItemEvent!!)
        }

        binding.btnCTA.setOnClickListener {
            // The type comes from the text currently on the button rather than from a stored
            // value.
            listener.onCTAClick(CalendarEventCTATypes.fromString(binding.btnCTA.text.toString()), calendarItemEvent)
        }

        binding.btnAccept.setOnClickListener {
            listener.onAcceptClick(calendarItemEvent)
        }

        binding.btnReject.setOnClickListener {
            listener.onRejectClick(calendarItemEvent)
        }
    }

    fun setEvent(calendarItemEvent: CalendarItemEvent) {
        this.calendarItemEvent = calendarItemEvent
        updateView()
    }

    /**
     * An event takes priority over a task; when event is null, initTask needs task to be non-null
     * or its !! throws.
     */
    private fun updateView() {
        if (calendarItemEvent!!.event != null) {
            initEvent()
        } else {
            initTask()
        }
    }

    /**
     * Fills in title, time, location, person or icon, type label, CTA, cancelled state, travel
     * estimate and colors, in that order. The two color steps at the end must keep their order so
     * the timesheet inversion overrides the base colors.
     */
    private fun initEvent() {
        val event = calendarItemEvent!!.event!!
        binding.llUserAndLocation.show()
        binding.txtTitle.text = event.name
        // Only tasks show an assigner.
        binding.txtAssignBy.gone()

        // Only the first schedule is used; with none, every time branch is skipped and the date
        // text ends up empty.
        val schedule = event.schedules?.firstOrNull()

        val timeString = StringBuilder()

        // For category 10 the isStartShift flag picks a single time, the start or the end, instead
        // of a range.
        if(event.calendaritem_category_id == 10L && calendarItemEvent!!.isStartShift){
            if (!schedule?.start_time.isNullOrEmpty()) {
                // Date and time are joined with 'T', so a date D and a time t become "DTt" for
                // parseToDate; a null result adds nothing.
                val newStartDateString = "%sT%s".format(
                    schedule?.date,
                    schedule?.start_time
                )
                val date = newStartDateString.parseToDate()
                if (date != null) timeString.append(TIME_FORMAT_DISPLAY.format(date))
            }
        }
        else if(event.calendaritem_category_id == 10L && !calendarItemEvent!!.isStartShift){
            if (!schedule?.end_time.isNullOrEmpty()) {
                val newStartDateString = "%sT%s".format(
                    schedule?.date,
                    schedule?.end_time
                )
                val date = newStartDateString.parseToDate()
                if (date != null) timeString.append(TIME_FORMAT_DISPLAY.format(date))
            }
        }else {
            // Other categories show "start - end". For example, 09:00 and 17:30 render as 9:00 and
            // 5:30 with the am/pm marker. The separator is added only when the end parses, so a
            // lone start time appears on its own.
            if (!schedule?.start_time.isNullOrEmpty()) {
                val newStartDateString = "%sT%s".format(
                    schedule?.date,
                    schedule?.start_time
                )
                val date = newStartDateString.parseToDate()
                if (date != null) timeString.append(TIME_FORMAT_DISPLAY.format(date))
            }
            if (!schedule?.end_time.isNullOrEmpty()) {
                val newEndDateString = "%sT%s".format(schedule?.date, schedule?.end_time)
                val date = newEndDateString.parseToDate()
                if (date != null) timeString.append(" - ")
                    .append(TIME_FORMAT_DISPLAY.format(date))
            }
        }

        binding.txtDate.text = timeString.toString()

        if (event.start_location != null) {
            binding.txtLocation.visibility = VISIBLE

            val location = StringBuilder()

            // Each non-empty part is followed by ", ", so the string ends in a comma and a space
            // whenever anything was added.
            with(event.start_location) {
                if (!this?.display_address.isNullOrEmpty()) location.append(this?.display_address).append(
                    ", "
                )
                if (!this?.unit_number.isNullOrEmpty()) location.append(this?.unit_number)
                    .append(", ")
                if (!this?.street_number.isNullOrEmpty()) location.append(this?.street_number)
                    .append(", ")
                if (!this?.street_name.isNullOrEmpty()) location.append(this?.street_name)
                    .append(", ")
                if (!this?.suburb.isNullOrEmpty()) location.append(this?.suburb).append(", ")
                if (!this?.state.isNullOrEmpty()) location.append(this?.state).append(", ")
                if (!this?.postal_code.isNullOrEmpty()) location.append(this?.postal_code)
                    .append(", ")
            }

            val locationValue = location.toString()
            // removeRange drops the second-to-last character, which is the final comma. Suburb "X"
            // and state "Y" give "X, Y, " (length 6), and removing index 4 leaves "X, Y " with its
            // trailing space. A single one-character part gives length 3 and a blank label.
            if (locationValue.isNotEmpty() && locationValue.length > 3) binding.txtLocation.text =
                locationValue.removeRange(
                    locationValue.length - 2, locationValue.length - 1
                )
            else binding.txtLocation.text = ""

        } else {
            // Only this branch changes the location icon; the branch above makes txtLocation
            // visible but leaves the icon as it is.
            binding.iconLocation.visibility = GONE
            binding.txtLocation.visibility = GONE
        }

        // Reset to visible first, so a view that hid these for an earlier item shows them again
        // unless a branch below hides them.
        binding.iconUser.visibility = VISIBLE
        binding.contUserIcon.visibility = VISIBLE
        binding.txtName.visibility = VISIBLE
        binding.contEventIcon.visibility = VISIBLE
        // Category 10 shows no person and no category icon.
        if(event.calendaritem_category_id == 10L){
            binding.iconUser.visibility = GONE
            binding.contUserIcon.visibility = GONE
            binding.txtName.visibility = GONE
            binding.contEventIcon.visibility = GONE
        }else if (isCurrentUserPatient) {

            // With no invites nothing below runs, so the user row stays visible with its current
            // contents.
            if (!event.invites.isNullOrEmpty()) {

                val user = listener.getAssignByUser(event.invites!![0])

                if (user != null) {
                    binding.contEventIcon.visibility = GONE
                    binding.txtName.visibility = VISIBLE
                    // nick_name wins when it is non-empty; otherwise first_name is used, or an
                    // empty string when that is null.
                    val name = if (!user.staff_information?.users?.nick_name.isNullOrEmpty())
                        user.staff_information?.users?.nick_name
                    else user.staff_information?.users?.first_name.orEmpty()
                    binding.txtName.text = name

                    // Without a URL, the image view keeps whatever drawable it already had.
                    if(!user.staff_information?.users?.avatar?.url.isNullOrEmpty()){
                        Glide.with(binding.imgUserIcon.context)
                            .load(user.staff_information?.users?.avatar?.url).into(binding.imgUserIcon)
                    }
                } else {
                    binding.iconUser.visibility = GONE
                    binding.contUserIcon.visibility = GONE
                    binding.txtName.visibility = GONE
                    if(!event.mobile_categoryIcon.isNullOrEmpty()) {
                        // trimEnd strips trailing slashes from the base URL, so joining with '/'
                        // gives exactly one slash: base "B/" and icon "i.png" give "B/i.png".
                        val path = "%s/%s".format(BuildConfig.API_BASE_URL.trimEnd('/'), event.mobile_categoryIcon)
                        Glide.with(binding.imgEventIcon.context)
                            .load(path).into(binding.imgEventIcon)
                    }
                }
            }
        } else {
            // Users who are not the patient see the patient instead, shown by first and last name.
            val user = listener.getUser(event.patient_user_id)
            if(user!=null) {
                binding.contEventIcon.visibility = GONE
                binding.txtName.visibility = VISIBLE
                binding.txtName.text = "%s %s".format(user.first_name, user.last_name)

                if(!user.profile_picture_url.isNullOrEmpty()){
                    Glide.with(binding.imgUserIcon.context)
                        .load(user.profile_picture_url).into(binding.imgUserIcon)
                }
            }else {
                binding.iconUser.visibility = GONE
                binding.contUserIcon.visibility = GONE
                binding.txtName.visibility = GONE
                if(!event.mobile_categoryIcon.isNullOrEmpty()) {
                    val path = "%s/%s".format(BuildConfig.API_BASE_URL.trimEnd('/'), event.mobile_categoryIcon)
                    Glide.with(binding.imgEventIcon.context)
                        .load(path).into(binding.imgEventIcon)
                }
            }
        }

        // These defaults apply when no branch below matches; the branches are tested in order and
        // the first match wins.
        var selectedColor = ColorUtil.TASK_REMINDER_COLOR
        var eventType = context.getString(R.string.str_task_reminder)
        var ctaText = context.getString(R.string.str_reschedule)

        if (event.calendaritem_category_id == 5L) {
            selectedColor = ColorUtil.SOCIAL_GROUP_COLOR
            eventType = context.getString(R.string.str_social_group)
            ctaText = ""
        } else if (event.careorganization_joboffer != null) {
            selectedColor = ColorUtil.JOB_OFFER_COLOR
            eventType = context.getString(R.string.str_you_have_a_job_offer)
            ctaText = context.getString(R.string.str_accept_job)
        } else if (event.calendaritem_category_id <= 7 && event.type.equals("reminder", true)) {
            selectedColor = ColorUtil.REMINDER_COLOR
            eventType = context.getString(R.string.str_reminder)
            ctaText = ""
        } else if (event.calendaritem_category_id < 7 && event.type.equals("event", true)) {
            selectedColor = ColorUtil.FAMILY_EVENT
            eventType = context.getString(R.string.str_event)
            ctaText = ""
        } else if (event.category.equals("carer visit", true)) {
            selectedColor = ColorUtil.SERVICE_BOOKING_COLOR
            eventType = context.getString(R.string.str_service_booking)
            ctaText = context.getString(R.string.str_get_directions)
            // A time-log note overrides the color according to its billable flag; null counts as
            // non-billable.
            if (event.note_id != null && event.notes != null) {
                selectedColor = if (event.notes!!.is_billable == true) {
                    ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_BILLABLE
                } else {
                    ColorUtil.SERVICE_BOOKING_ADHOC_TIMELOG_NON_BILLABLE
                }
            }
            // The adhoc booking's flag is used when present; otherwise the event's own
            // booking_details flag is used.
            val isAccepted =
                event.adhoc_bookings?.booking_details?.accepted ?: event.booking_details?.accepted
            // Only an explicit false shows the offer; a null acceptance counts as accepted.
            if (requireStaffAcceptance && isAccepted == false) {
                binding.contServiceOffer.show()
                binding.contButtons.gone()
            } else {
                binding.contServiceOffer.gone()
                binding.contButtons.show()
            }
        } else if(event.calendaritem_category_id == 10L){
            selectedColor = ColorUtil.SHIFT_BOOKING_COLOR
            // A shift that is not a booking shift always gets the end-shift label.
            eventType = if(calendarItemEvent!!.isBookingShift) {
                if (calendarItemEvent!!.isStartShift) {
                    context.getString(R.string.str_start_shift_booking)
                } else {
                    context.getString(R.string.str_end_shift_booking)
                }
            }  else {
                context.getString(R.string.str_end_shift_booking)
            }

            binding.llUserAndLocation.gone()

            val isAccepted = event.shift?.booking_details?.accepted
            // While the offer is showing, ctaText keeps the default reschedule label; otherwise it
            // becomes get directions.
            if(requireStaffAcceptance && isAccepted == false){
                binding.contServiceOffer.show()
            }else{
                binding.contServiceOffer.gone()
                ctaText = context.getString(R.string.str_get_directions)
            }

        }

        binding.txtEvent.text = eventType
        binding.btnCTA.text = ctaText
        // INVISIBLE keeps the button's space, so the layout does not shift when there is no
        // action.
        if (ctaText.isEmpty()) binding.btnCTA.visibility = INVISIBLE
        else binding.btnCTA.visibility = VISIBLE

        // Cancelled items are drawn at half opacity with the cancelled marker; live items get both
        // reset, because the view may have shown a cancelled item before.
        calendarItemEvent?.let {
            if (it.is_cancelled) {
                binding.contCard.alpha = (0.5).toFloat()
                binding.imgCancelled.visibility = VISIBLE
            } else {
                binding.contCard.alpha = (1).toFloat()
                binding.imgCancelled.visibility = GONE
            }
        }
        when {
            // A non-null, non-zero shift_booking_details_id on either booking paints the type band
            // in the shift color whatever selectedColor is; the other tints still use
            // selectedColor.
            event.booking_details?.shift_booking_details_id != null && event.booking_details?.shift_booking_details_id != 0L -> {
                customizeEventTypeViews(selectedColor, true)
            }
            event.adhoc_bookings?.booking_details?.shift_booking_details_id != null && event.adhoc_bookings?.booking_details?.shift_booking_details_id != 0L -> {
                customizeEventTypeViews(selectedColor, true)
            }
            else -> {
                customizeEventTypeViews(selectedColor)
            }
        }


        if(!isCurrentUserCareOrgUser)
        {
            binding.contButtons.gone()
            binding.contButtonViewDetails.gone()
        }

        // Copied into a local val so the smart cast to non-null holds.
        val estimateTravel = estimateLocationAndCalendarItemHolder
        if(estimateTravel != null)
        {
            binding.estimateTravelLL.show()
            // Distance is divided by 1000 and duration is split by 3600 and 60; missing values
            // count as 0. For example, 3725 gives 1h 2m 5s and 8500 gives 8.50 KM.
            val dist = (estimateTravel.estimateLocationData?.estimate_distance ?: 0.0).div(1000)
            val durationInSeconds = estimateTravel.estimateLocationData?.estimate_duration ?: 0.0
            val h = ((durationInSeconds / 3600)).toInt()
            val m = ((durationInSeconds % 3600) /60).toInt()
            val s = (durationInSeconds % 60).toInt()
            binding.txtEstimateValue.text = "%dh %dm %ds \n %.2f KM".format(h, m, s, dist)
        }
        else
            binding.estimateTravelLL.gone()

        // Must stay last, since it may repaint everything that customizeEventTypeViews set.
        customizeColorIfHasTimeSheet(event, selectedColor)
    }

    /**
     * Only stores the holder; the estimate appears on the next setEvent.
     */
    fun estimateTravel(estimateTravel: EstimateLocationAndCalendarItemHolder?)
    {
        estimateLocationAndCalendarItemHolder = estimateTravel
    }

    private fun initTask() {
        val task = calendarItemEvent!!.task!!
        // Task cards never show a travel estimate.
        binding.estimateTravelLL.gone()
        binding.txtTitle.text = task.subject


        val dueDate = task.due_date
        if (!dueDate.isNullOrEmpty()) {
            // Expects yyyy-MM-dd'T'HH:mm:ss followed by a numeric offset such as +1000.
            // SimpleDateFormat.parse throws ParseException when the start of the text does not
            // match. Only the time of day is shown after the due-by label.
            val date = DATE_FORMAT_RAW_TZ.parse(dueDate)
            if (date != null) {
                binding.txtDate.text =
                    "%s %s".format(context.getString(R.string.str_due_by), TIME_FORMAT.format(date))
            }
        }

        // When no user is found, the name, the description and the icon visibilities keep their
        // previous state.
        val user = listener.getUser(task.user_id)
        if (user != null) {
            binding.contEventIcon.visibility = GONE
            binding.iconLocation.visibility = GONE
            binding.txtName.text = "%s %s".format(user.first_name, user.last_name)
            binding.txtLocation.text = task.description
            if(!user.profile_picture_url.isNullOrEmpty()){
                Glide.with(binding.imgUserIcon.context)
                    .load(user.profile_picture_url).into(binding.imgUserIcon)
            }
        }

        if(task.assignedby_user_id != null)
        {
            binding.txtAssignBy.show()
            val user = listener.getAssignByUser(task.assignedby_user_id!!)
            if(user != null) {
                // Missing names become empty strings, so the label can contain bare spaces.
                val firstDigit = user.staff_information?.users?.first_name ?: ""
                val lastDigit = user.staff_information?.users?.last_name ?: ""
                val allocatedBy = "Allocated by : $firstDigit $lastDigit"
                binding.txtAssignBy.text = allocatedBy
            }
        }else
            binding.txtAssignBy.gone()

        // Tasks always use the task-reminder label and the reschedule action, and are never drawn
        // as cancelled.
        binding.txtEvent.text = context.getString(R.string.str_task_reminder)
        binding.btnCTA.text = context.getString(R.string.str_reschedule)
        binding.btnCTA.visibility = VISIBLE
        binding.contCard.alpha = (1).toFloat()
        binding.imgCancelled.visibility = GONE

        customizeEventTypeViews(ColorUtil.TASK_REMINDER_COLOR)
    }

    /**
     * Paints the normal look, colored accents on a white card; isInShift only switches the type
     * band to the shift color. Color.parseColor throws IllegalArgumentException on a malformed
     * string, so every color passed in must parse.
     */
    private fun customizeEventTypeViews(color: String, isInShift: Boolean = false) {

        if(isInShift)
            binding.bgEventType.setBackgroundColor(Color.parseColor(ColorUtil.SHIFT_BOOKING_COLOR))
        else
            binding.bgEventType.setBackgroundColor(Color.parseColor(color))

        binding.iconLocation.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.iconUser.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        // A single empty state set matches every state, so the stroke is always this color.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf()
            ),
            intArrayOf(
                Color.parseColor(color)
            )
        )
        binding.imgUserIcon.setStrokeColor(colorStateList)
        binding.imgEventIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        binding.txtViewDetail.setTextColor(Color.parseColor(color))
        binding.iconArrow.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        // The same drawable object backs both buttons.
        binding.btnCTA.background = gdDefault
        binding.btnAccept.background = gdDefault

        val gdDefaultInv = GradientDrawable()
        gdDefaultInv.setColor(Color.WHITE)
        gdDefaultInv.setStroke(with(PixelUtil) { 1.toPx() }, Color.parseColor(color))
        gdDefaultInv.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnReject.background = gdDefaultInv
        binding.btnReject.setTextColor(Color.parseColor(color))

        // A card drawn again after invertViewColors gets the layout's texts and white background back.
        binding.btnAccept.setTextColor(Color.WHITE)
        binding.btnCTA.setTextColor(Color.WHITE)
        binding.txtDate.setTextColor(context.getColor(R.color.colorPrimaryText))
        binding.txtEvent.setTextColor(context.getColor(R.color.colorTertiaryText))
        binding.txtLocation.setTextColor(context.getColor(R.color.colorTertiaryText))
        binding.txtName.setTextColor(context.getColor(R.color.colorPrimaryText))
        binding.txtNote.setTextColor(context.getColor(R.color.colorTertiaryText))
        binding.txtTitle.setTextColor(context.getColor(R.color.colorPrimaryText))
        binding.background.setBackgroundColor(Color.WHITE)
    }

    private fun customizeColorIfHasTimeSheet(event: Event?, color: String) {
        if (event != null) {
            // Reminders and plain events below category 7 are never inverted.
            if (!event.type.isNullOrEmpty() && (event.type.equals(
                    "reminder",
                    true
                ) || event.type.equals("event", true)) && event.calendaritem_category_id < 7
            ) return

            // A non-empty checkout in the visit log triggers the inverted look, using the same
            // shift test as initEvent to pick the band color.
            if (!event.carervisitlogs?.checkout.isNullOrEmpty()) {
                when {
                    event.booking_details?.shift_booking_details_id != null && event.booking_details?.shift_booking_details_id != 0L -> {
                        invertViewColors(color, true)
                    }
                    event.adhoc_bookings?.booking_details?.shift_booking_details_id != null && event.adhoc_bookings?.booking_details?.shift_booking_details_id != 0L -> {
                        invertViewColors(color, true)
                    }
                    else -> {
                        invertViewColors(color)
                    }
                }

                // Once checked out, the action button is hidden but keeps its space.
                binding.btnCTA.invisible()
            }
        }
    }

    /**
     * Reverses customizeEventTypeViews: the card background takes the color while texts, icons and
     * strokes turn white. The CTA and accept buttons become white with colored text, and reject
     * becomes colored with a white outline.
     */
    private fun invertViewColors(color: String, isInShift: Boolean = false) {
        if (isInShift)
            binding.bgEventType.setBackgroundColor(Color.parseColor(ColorUtil.SHIFT_BOOKING_COLOR))
        else
            binding.bgEventType.setBackgroundColor(Color.WHITE)

        binding.iconLocation.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.iconUser.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf()
            ),
            intArrayOf(
                Color.WHITE
            )
        )
        binding.imgUserIcon.setStrokeColor(colorStateList)

        binding.imgEventIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.imgCircle.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        binding.txtViewDetail.setTextColor(Color.WHITE)
        binding.iconArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.WHITE)
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
        binding.btnAccept.background = gdDefault

        val gdDefaultInv = GradientDrawable()
        gdDefaultInv.setColor(Color.parseColor(color))
        gdDefaultInv.setStroke(with(PixelUtil) { 1.toPx() }, Color.WHITE)
        gdDefaultInv.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnReject.background = gdDefaultInv
        binding.btnReject.setTextColor(Color.WHITE)
        binding.btnAccept.setTextColor(Color.parseColor(color))
        binding.btnCTA.setTextColor(Color.parseColor(color))

        binding.txtDate.setTextColor(Color.WHITE)
        binding.txtEvent.setTextColor(Color.WHITE)
        binding.txtLocation.setTextColor(Color.WHITE)
        binding.txtName.setTextColor(Color.WHITE)
        binding.txtNote.setTextColor(Color.WHITE)
        binding.txtTitle.setTextColor(Color.WHITE)
        binding.txtViewDetail.setTextColor(Color.WHITE)

        binding.background.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Must be called before setEvent and before any tap.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Stores the flag only; it takes effect on the next setEvent.
     */
    fun requireStaffAcceptance(requireStaffAcceptance: Boolean) {
        this.requireStaffAcceptance = requireStaffAcceptance
    }

    /**
     * Shared by every card. SimpleDateFormat keeps mutable state, so these instances must not be
     * used from several threads at once. Locale.UK fixes the digits and am/pm markers whatever the
     * device locale.
     */
    companion object {
        private val DATE_FORMAT_RAW = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK)

        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)

        /**
         * 'h' gives hours 1 to 12 without a leading zero, and 'aa' gives the am/pm marker.
         */
        private val TIME_FORMAT = SimpleDateFormat("h:mm aa", Locale.UK)

        private val TIME_FORMAT_DISPLAY = SimpleDateFormat("h:mm aa", Locale.UK)
    }
}
