/*
 * Shows a titled action button on the calendar detail screen. setLabels stores the title, the
 * button item and the colour, then calls updateView, which fills the texts and wires the click.
 * setListener supplies the OnClickListener, whose isCheckedIn decides whether the button is
 * enabled and whether it gets the given colour or light grey. Because updateButtonState needs the
 * listener, the styling is applied by whichever of setLabels and setListener runs second. Clicks
 * reach the listener only for the three call button types, and only when the item carries a
 * buttonSpecific string.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.enums.CalendarDetailButtonTypes
import com.obveno.obveno_v2.data.model.CalendarDetailButtonItem
import com.obveno.obveno_v2.databinding.ViewCalendarDetailButtonItemBinding

class ButtonItemView : ConstraintLayout {

    private lateinit var binding: ViewCalendarDetailButtonItemBinding

    private lateinit var listener: OnClickListener
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var calendarDetailButtonItem: CalendarDetailButtonItem? = null
    private var color: String? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailButtonItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Inflating with attachToRoot true already adds the root, so clearing and adding it again
        // leaves the binding root as the single child.
        this.removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = ViewCalendarDetailButtonItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.removeAllViews()
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewCalendarDetailButtonItemBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.removeAllViews()
        addView(binding.root)
    }

    fun setListener(listener: OnClickListener){
        this.listener = listener
        binding.button.isEnabled = listener.isCheckedIn()
        // The grey branch of updateButtonState needs no colour, so it runs whenever the user is
        // not checked in; the coloured branch runs only once a colour has been stored.
        if (color != null || !listener.isCheckedIn()) {
            updateButtonState()
        }
    }

    fun setLabels(title: String?, titleLink: String?, description: String?, calendarDetailButtonItem: CalendarDetailButtonItem?,color: String?){
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.calendarDetailButtonItem = calendarDetailButtonItem
        this.color = color

        updateView()
    }

    private fun updateView(){
        // An empty or null title leaves the previous text in place.
        if (!title.isNullOrEmpty()) {
            binding.txtTitle.text = title
        }
        calendarDetailButtonItem?.buttonData?.buttonLabel?.let {
            binding.button.text = it
        }
        binding.button.setOnClickListener {
            calendarDetailButtonItem?.buttonData?.buttonSpecific?.let {
                val buttonType = calendarDetailButtonItem?.buttonType
                // The buttonType!! below cannot fail, because it has just matched one of the three
                // enum constants; other types and a null buttonSpecific are ignored.
                if (buttonType == CalendarDetailButtonTypes.CALL_CARE_MANAGER ||
                    buttonType == CalendarDetailButtonTypes.CALL_ROSTERING_CONSULTANT ||
                    buttonType == CalendarDetailButtonTypes.CALL_SCHEDULING_CONSULTANT
                ) {
                    listener.onClick(buttonType!!, it)
                }
            }
        }
        updateButtonState()
    }

    fun updateButtonState(){
        // Does nothing until setListener has run; setListener applies the colours itself when
        // setLabels came first.
        if (::listener.isInitialized) {
            if (listener.isCheckedIn()) {
                binding.button.setBackgroundColor(Color.parseColor(color))
            } else {
                binding.button.setBackgroundColor(Color.LTGRAY)
            }
            binding.button.isEnabled = listener.isCheckedIn()
        }
    }

    interface OnClickListener {
        fun onClick(buttonType: CalendarDetailButtonTypes, buttonTypeSpecific: String)
        fun isCheckedIn(): Boolean
    }

}
