/*
 * Shows one calendar notice as a card with a title, a label, an icon and a call-to-action button,
 * and passes taps on it to a Listener. Callers set the date, id, label, listener and care-org flag
 * first, then call setCalendarNotice. Only setCalendarNotice stores the type and redraws; the
 * other setters don't refresh anything. The notice type picks the accent color and the label's
 * text size. When the button is tapped, its displayed text is turned back into a
 * CalendarEventCTATypes value, so the listener gets the action that matches the button.
 */
package com.obveno.obveno_v2.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.CalendarNoticeTypes
import com.obveno.obveno_v2.data.enums.events.CalendarEventCTATypes
import com.obveno.obveno_v2.databinding.ViewCalendarNoticeItemBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.show
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import java.util.Date

class CalendarNoticeView : ConstraintLayout {
    private var binding: ViewCalendarNoticeItemBinding
    private var calendarNoticeType: CalendarNoticeTypes? = null
    private var date: Date? = null
    private var label: String? = null
    /**
     * Assigned only in setListener; a tap before that throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener
    /**
     * Stays 0 until setNoticeId is called, and that 0 is what onCTAClick then receives.
     */
    private var noticeId: Long = 0
    /**
     * When false, updateView hides the CTA button. Changing it later has no effect until
     * setCalendarNotice runs again.
     */
    var isCurrentUserCareOrgUser: Boolean = true

    constructor(context: Context) : super(context) {
        // Inflating with attachToParent true already adds the root. Removing all views and adding
        // the root again leaves that root as the only child.
        binding = ViewCalendarNoticeItemBinding.inflate(LayoutInflater.from(context), this, true)
        isCurrentUserCareOrgUser = true
        removeAllViews()
        addView(binding.root)

        // Tapping the card before setCalendarNotice has run throws a NullPointerException because
        // of the non-null assertion.
        binding.contCard.setOnClickListener { listener.onClick(calendarNoticeType!!) }

        // The action type comes from the button's text, which updateView sets from the notice
        // type's cta. Listener.onCTAClick accepts a null type.
        binding.btnCTA.setOnClickListener {
            listener.onCTAClick(
                CalendarEventCTATypes.fromString(binding.btnCTA.text.toString()),
                date, calendarNoticeType, noticeId
            )
        }
    }

    /**
     * Same setup as the context-only constructor, for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarNoticeItemBinding.inflate(LayoutInflater.from(context), this, true)
        isCurrentUserCareOrgUser = true
        removeAllViews()
        addView(binding.root)

        binding.contCard.setOnClickListener { listener.onClick(calendarNoticeType!!) }

        binding.btnCTA.setOnClickListener {
            listener.onCTAClick(
                CalendarEventCTATypes.fromString(binding.btnCTA.text.toString()),
                date, calendarNoticeType, noticeId
            )
        }
    }

    /**
     * Same setup again, for inflation with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        binding = ViewCalendarNoticeItemBinding.inflate(LayoutInflater.from(context), this, true)
        isCurrentUserCareOrgUser = true
        removeAllViews()
        addView(binding.root)

        binding.contCard.setOnClickListener { listener.onClick(calendarNoticeType!!) }

        binding.btnCTA.setOnClickListener {
            listener.onCTAClick(
                CalendarEventCTATypes.fromString(binding.btnCTA.text.toString()),
                date, calendarNoticeType, noticeId
            )
        }
    }

    /**
     * Doesn't redraw, so it must be called before setCalendarNotice to affect a LEAVE notice.
     */
    fun setDate(date: Date) {
        this.date = date
    }

    fun setNoticeId(id: Long) {
        noticeId = id
    }

    fun setLabel(lbl: String?) {
        label = lbl
    }

    /**
     * The only setter that triggers a redraw.
     */
    fun setCalendarNotice(calendarNoticeType: CalendarNoticeTypes) {
        this.calendarNoticeType = calendarNoticeType

        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = calendarNoticeType!!.title
        binding.btnCTA.text = calendarNoticeType!!.cta
        binding.txtLabel.text = calendarNoticeType!!.label
        binding.imgIcon.setImageResource(calendarNoticeType!!.drawable)

        // LEAVE, NO_BOOKING and EMERGENCY each set a text size and a color; any other type falls
        // through to the regular size and AWAITING_SCHEDULE_COLOR.
        if (calendarNoticeType == CalendarNoticeTypes.LEAVE) {

            // Only when a date is set does the LEAVE card switch to the extra-small size and
            // replace the type's default label with the one from setLabel. A null label leaves the
            // text empty.
            if (date != null) {
                val calendarNow = Calendar.getInstance().clone() as Calendar
                val calendarNotice = Calendar.getInstance().clone() as Calendar
                calendarNotice.time = date!!
                calendarNotice[Calendar.HOUR_OF_DAY] = calendarNow[Calendar.HOUR_OF_DAY]
                calendarNotice[Calendar.MINUTE] = calendarNow[Calendar.MINUTE]
                calendarNotice[Calendar.SECOND] = calendarNow[Calendar.SECOND]
                calendarNotice[Calendar.MILLISECOND] = calendarNow[Calendar.MILLISECOND]

                binding.txtLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_text_size_xsmall)
                )
                binding.txtLabel.text = label
            }
            customizeEventTypeViews(ColorUtil.ON_LEAVE_COLOR)
        } else if (calendarNoticeType == CalendarNoticeTypes.NO_BOOKING) {
            // Every non-LEAVE branch resets the size to regular. A view that earlier showed a
            // LEAVE notice would otherwise keep the smaller text.
            binding.txtLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_text_size_regular)
            )
            customizeEventTypeViews(ColorUtil.NO_BOOKING_COLOR)
        } else if (calendarNoticeType == CalendarNoticeTypes.EMERGENCY) {
            binding.txtLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_text_size_regular)
            )
            // EMERGENCY uses the same color as the default branch.
            customizeEventTypeViews(ColorUtil.AWAITING_SCHEDULE_COLOR)
        } else {
            binding.txtLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_text_size_regular)
            )
            customizeEventTypeViews(ColorUtil.AWAITING_SCHEDULE_COLOR)
        }

        if (!isCurrentUserCareOrgUser)
            binding.btnCTA.gone()
        else binding.btnCTA.show()
    }

    /**
     * Color.parseColor reads color strings such as "#RRGGBB" and throws IllegalArgumentException
     * on a malformed string. SRC_IN tints the circle and the icon while keeping their shapes.
     */
    private fun customizeEventTypeViews(color: String) {
        binding.imgCircle.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.imgIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
        binding.bgEventType.setBackgroundColor(Color.parseColor(color))

        // A new drawable on each call, with the same color and a corner radius of 10 passed
        // through PixelUtil's toPx, so a button never shares a mutable background with another
        // view.
        val gdDefault = GradientDrawable()
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnCTA.background = gdDefault
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * onClick reports taps on the whole card. onCTAClick reports button taps, with the date and id
     * set before the redraw, either of which may be unset.
     */
    interface Listener {
        fun onCTAClick(
            calendarEventCTATypes: CalendarEventCTATypes?, date: Date?,
            calendarNoticeTypes: CalendarNoticeTypes?, noticeId: Long
        )

        fun onClick(calendarNoticeTypes: CalendarNoticeTypes)
    }
}
