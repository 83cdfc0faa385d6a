/*
 * Shows a chat form row with date, time and time-zone fields, fills them from a stored answer or
 * from defaults, and sends the combined answer back through the action listener. bind stores the
 * model and layout first, then bindViews fills the three fields and seeds two calendars, then the
 * date and time pickers and the zone dialog are wired to the fields. Each field's current text is
 * kept in its own AtomicReference. Each handler that changes a field, and bindViews when no answer
 * is stored, calls ChatActionUtil.sendValue with "date time zone" once all three references are
 * non-empty.
 */
package com.zoho.desk.conversation.chat.holder.columnholder

import android.app.AlertDialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.chat.NewChatModel
import com.zoho.desk.conversation.chat.interfaces.ZDChatActionsInterface
import com.zoho.desk.conversation.chat.util.ChatActionUtil
import com.zoho.desk.conversation.chat.util.ColorUtil2
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.TimeZoneAdapter
import com.zoho.desk.conversation.util.ZDDateUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.desk.conversation.util.ZDUtil
import com.zoho.desk.ui.datetimepicker.date.ZDDatePickerDialog
import com.zoho.desk.ui.datetimepicker.time.TimePickerDialog
import com.zoho.gc.gc_base.ZDThemeUtil
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * One instance is reused by the RecyclerView for different rows, so every bind rebuilds the
 * pickers, listeners and texts from the new model.
 */
internal class DateTimeViewHolder(view: View, val actionListener:ZDChatActionsInterface) : RecyclerView.ViewHolder(view) {

    internal val dateView = itemView.findViewById<TextView>(R.id.date)
    internal val timeView = itemView.findViewById<TextView>(R.id.time)
    private val dateTimeLayout:ConstraintLayout = itemView.findViewById(R.id.date_time)
    internal val timeZoneView = itemView.findViewById<TextView>(R.id.time_zone)
    /**
     * These three start empty, and a value is sent only after each of them holds a non-empty
     * string.
     */
    private val tempZone: AtomicReference<String?> = AtomicReference("")
    private val tempDate: AtomicReference<String?> = AtomicReference("")
    private val tempTime: AtomicReference<String?> = AtomicReference("")
    internal var chatLayout: ChatLayout? = null
    internal var layout: Layout? = null
    internal var chatModel: NewChatModel? = null
    /**
     * Tokens of the stored value split on single spaces: index 0 is the date, 1 and 2 the time and
     * its AM/PM marker, 3 and 4 the zone. For example "D T PM Z1 Z2" shows date "D", time "T PM"
     * and zone "Z1 Z2".
     */
    private var parts= arrayOf<String>()
    /**
     * Seeds the date picker, and timeCalendar seeds the time picker, when ZDDateUtil builds them
     * in setupDatePicker and setupTimePicker.
     */
    private val calendar = Calendar.getInstance()
    private val timeCalendar = Calendar.getInstance()

    /**
     * For a stored "12:15 PM" this sets AM_PM to PM and HOUR to 0, since 12 % 12 is 0. If parts[2]
     * is neither AM nor PM, AM_PM keeps whatever the calendar already held.
     */
    private fun calendarSetTime(hour:Int, minute: Int) {
        // Calendar.HOUR is the 12-hour field, so the AM/PM marker in parts[2] is applied as well.
        val amPm = parts.getOrNull(2)
        if (amPm.equals("PM", ignoreCase = true)) timeCalendar.set(Calendar.AM_PM, Calendar.PM)
        else if (amPm.equals("AM", ignoreCase = true)) timeCalendar.set(Calendar.AM_PM, Calendar.AM)
        timeCalendar.set(Calendar.HOUR,hour % 12)
        timeCalendar.set(Calendar.MINUTE,minute)
    }

    /**
     * The picker's month is zero-based, so it is shifted by one and zero-padded, turning month 0
     * into "01" and day 7 into "07".
     */
    private fun onDateSet(dateFormat:String?, zdDatePickerDialog: ZDDatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(year, month, dayOfMonth)
        val m = String.format(Locale.US, "%02d", month + 1)
        val d = String.format(Locale.US, "%02d", dayOfMonth)
        // The replacements are case-sensitive, so the minutes token "mm" is not touched by the
        // "MM" step. The time part is dropped only if the format contains exactly " hh:mm a".
        var date = dateFormat?.replace("yyyy", "$year")?.replace("MM", m)?.replace("dd",d)
        date = date?.replace(" hh:mm a", "")
        dateView.text = date

        tempDate.set(date)

        // A new date is sent together with the time and zone already held, but only when all three
        // are filled.
        if (tempDate.get()!!.isNotEmpty() && tempTime.get()!!.isNotEmpty() && tempZone.get()!!.isNotEmpty()){
            ChatActionUtil.sendValue(actionListener, chatModel!!, layout!!,"${tempDate.get()} ${tempTime.get()} ${tempZone.get()}")
        }
    }



    /**
     * Parses the layout content again on each bind and falls back to "dd/MM/yyyy hh:mm a" when
     * "displayFormat" is missing.
     */
    private fun setupDatePicker() {
        val jsonObject = ZDUtil.safeParseJson(layout!!.content)
        val dateFormat = jsonObject?.optString("displayFormat", "dd/MM/yyyy hh:mm a")
        val dateSetListener = ZDDatePickerDialog.DatePickerListener {zdDatePickerDialog, year, month, dayOfMonth ->
            onDateSet(dateFormat, zdDatePickerDialog, year, month, dayOfMonth)

        }

        // A new dialog is built per bind, and the click listener set below replaces the one from
        // the previous bind.
        val datePickerDialog = ZDDateUtil.getDatePickerDialog(dateView.context, calendar, dateSetListener)

        dateView.setOnClickListener {

            showDatePicker(datePickerDialog, it)
        }
    }
    
    private fun setupTimePicker() {
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePickerDialog, hourOfDay, minute ->
            onTimeSet(timePickerDialog, hourOfDay, minute)

        }
        val timePickerDialog = ZDDateUtil.getTimePickerDialog(timeView.context, timeCalendar, timeSetListener)
        timeView.setOnClickListener {
            showTimePicker(timePickerDialog, it)
        }
    }

    /**
     * The three fields must be assigned before bindViews, which dereferences them with !!. The
     * pickers are built afterwards, so they open on the calendars that bindViews seeded from the
     * stored value.
     */
    fun bind(messageModel: NewChatModel, layoutDetail: Layout,chatLayout: ChatLayout) {

        chatModel = messageModel
        this.chatLayout = chatLayout
        this.layout = layoutDetail

        bindViews()

        setupDatePicker()

        setupTimePicker()

        timeZoneView.setOnClickListener {

            onTimeZoneClicked(it)
        }

        // When the model is not clickable, all three fields ignore taps, so an answered row cannot
        // be edited.
        dateView.isEnabled = messageModel.isClickable
        dateView.isClickable = messageModel.isClickable

        timeView.isEnabled = messageModel.isClickable
        timeView.isClickable = messageModel.isClickable

        timeZoneView.isEnabled = messageModel.isClickable
        timeZoneView.isClickable = messageModel.isClickable
    }

    /**
     * An empty stored value takes defaults from the layout content and the current time, and sends
     * them right away. A non-empty value is read back from its space-separated tokens instead.
     */
    internal fun bindViews() {


        // This runs before the emptiness check. An empty value yields a single empty token, which
        // the empty branches below never read.
        parts = chatLayout!!.value.split(" ").toTypedArray()
        if(chatLayout!!.value.isEmpty()){
            val jsonObject = ZDUtil.safeParseJson(layout!!.content)
            val value = jsonObject?.optString("defaultTimeZone", "")
            tempZone.set(value)
            timeZoneView.text=value
        }
        else{
            try {

                // If the value has fewer than five tokens, the index error is swallowed and the
                // view keeps whatever text it already had, possibly from an earlier bind.
                timeZoneView.text=parts[3] + " " + parts[4]
            }
            catch (e:Exception){

            }
            // The zone to send is taken from what is shown, so it matches the view even when
            // parsing failed.
            tempZone.set(timeZoneView.text.toString())
        }

        timeZoneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_time_zone, 0, 0, 0)

        val colorZone  = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)

        timeZoneView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        ColorUtil2.applyBackground(colorZone, colorZone, colorZone, timeZoneView)

        ZDUIUtil.setTextViewDrawableColor(timeZoneView,ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))


        val jsonObject = ZDUtil.safeParseJson(layout!!.content)

        if(chatLayout!!.value.isEmpty()) {
            var date = jsonObject?.optString("displayFormat", "dd/MM/yyyy hh:mm a")?.replace(" hh:mm a", "")
            // The format stripped of its time part is handed to ZDDateUtil.getFormattedDate to
            // produce the default date text. A missing JSON object leaves the date empty.
            date = date?.let { ZDDateUtil.getFormattedDate(it) } ?: ""
            dateView.text = date
            tempDate.set(date)
        }
        else{
            try {

                dateView.text = parts[0]
                val dateFormat = jsonObject?.optString("displayFormat", "dd/MM/yyyy hh:mm a")?.replace(" hh:mm a", "")
                // Seeds the date picker's calendar by parsing the stored date against the same
                // stripped format. Any parse failure is swallowed and leaves the calendar as it
                // was.
                ChatActionUtil.setCalendarDate(calendar,dateFormat ?: "",parts[0])
            }
            catch (e:Exception){

            }
            tempDate.set(dateView.text.toString())
        }

        dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_date, 0, 0, 0)

        val colorDate  = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)

        dateView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        ColorUtil2.applyBackground(colorDate, colorDate, colorDate, dateView)

        ZDUIUtil.setTextViewDrawableColor(dateView,ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))


        if(chatLayout!!.value.isEmpty()) {
            val time = ZDDateUtil.currentTime
            timeView.text = time
            tempTime.set(time)
        }
        else {
            try {
                // For a time token "09:30" with marker "PM", this shows "09:30 PM" and calls
                // calendarSetTime(9, 30).
                timeView.text = parts[1]+" "+parts[2]
                val times = parts[1].split(":")
                calendarSetTime(times[0].toInt(),times[1].toInt())
            }
            catch (e:Exception){

            }
            tempTime.set(timeView.text.toString())
        }

        timeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_ic_clock, 0, 0, 0)

        val colorHour  = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)

        timeView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        ColorUtil2.applyBackground(colorHour, colorHour, colorHour, timeView)

        ZDUIUtil.setTextViewDrawableColor(timeView,ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT))

        // A default value is sent at bind time only when nothing was stored. Rows that already
        // hold an answer never resend on rebind.
        if(chatLayout!!.value.isEmpty()) {
            if (tempTime.get()!!.isNotEmpty() && tempDate.get()!!.isNotEmpty() && tempZone.get()!!.isNotEmpty()) {
                ChatActionUtil.sendValue(actionListener, chatModel!!, layout!!, "${tempDate.get()} ${tempTime.get()} ${tempZone.get()}")
            }
        }
    }


    fun showDatePicker(datePickerDialog: ZDDatePickerDialog, viewItem: View){

        if (!datePickerDialog.isShowing){
            datePickerDialog.show()
        }

    }

    fun showTimePicker(timePickerDialog: TimePickerDialog, viewItem: View){

        if (!timePickerDialog.isShowing){
            timePickerDialog.show()
        }

    }

    /**
     * The picker reports a 24-hour hour, so HOUR_OF_DAY is set directly.
     */
    private fun onTimeSet(timePickerDialog: TimePickerDialog?, hourOfDay: Int, minute: Int) {
        timeCalendar.set(Calendar.HOUR_OF_DAY,hourOfDay)
        timeCalendar.set(Calendar.MINUTE,minute)
        // Builds a padded "HH:mm" string, for example 14 and 5 become "14:05", and
        // ZDDateUtil.convertTimeString then turns it into the displayed time.
        val hourMinute = arrayOf(String.format(Locale.US, "%02d", hourOfDay), String.format(Locale.US, "%02d",minute))
        val strTime = String.format("%1\$s:%2\$s", *hourMinute)
        val time = ZDDateUtil.convertTimeString(strTime)
        timeView.text = time

        tempTime.set(time)

        if (tempDate.get()!!.isNotEmpty() && tempTime.get()!!.isNotEmpty() && tempZone.get()!!.isNotEmpty()) {
            ChatActionUtil.sendValue(actionListener, chatModel!!, layout!!, "${tempDate.get()} ${tempTime.get()} ${tempZone.get()}")
        }
    }
    fun onTimeZoneClicked(view:View) {

        showTimeZoneDialog()
    }

    /**
     * Builds a fresh searchable zone list dialog on every tap. A picked zone goes through
     * onTimeZoneSelected, and Cancel only closes the dialog.
     */
    private fun showTimeZoneDialog() {

        // Opening the dialog keeps tempZone on the zone shown until another zone is picked.
        tempZone.set(timeZoneView.text.toString())

        val inflater = LayoutInflater.from(itemView.context)
        val builder: AlertDialog.Builder = ZDDateUtil.getAlertDialog(itemView.context)

        val titleTextView = TextView(itemView.context)

        titleTextView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SELECT_TIME_ZONE)

        // Set padding for the custom title view
        titleTextView.setPadding(20, 30, 20, 30)

        titleTextView.textSize = 20f

        val colorAccent  = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)

        titleTextView.setBackgroundColor(colorAccent)

        titleTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))

        builder.setCustomTitle(titleTextView)
        val view = inflater.inflate(R.layout.zd_chat_time_zone_list, dateTimeLayout, false)

        val listView = view.findViewById<ListView>(R.id.list)
        val invalidTimeZoneTextView = view.findViewById<TextView>(R.id.invalid_timezone)

        invalidTimeZoneTextView.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        invalidTimeZoneTextView.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.TIME_ZONE_NO_MATCH)

        val searchEditText: EditText = view.findViewById(R.id.search_area)

        searchEditText.hint = "Search"
        val colorHint  = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)

        searchEditText.setHintTextColor(colorHint)

        val cursorDrawable= AppCompatResources.getDrawable(searchEditText.context, R.drawable.zd_cursor)

        if (cursorDrawable != null) {
            val wrappedDrawable: Drawable = DrawableCompat.wrap(cursorDrawable)
            DrawableCompat.setTint(wrappedDrawable, colorAccent)
            // TextView.setTextCursorDrawable exists only from API 29, so older devices keep the
            // default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchEditText.textCursorDrawable = wrappedDrawable
            }
        }

        // mutate gives this EditText its own background state, so the tint does not spread to
        // other views sharing the same drawable.
        searchEditText.background.mutate().setColorFilter(colorHint, PorterDuff.Mode.SRC_ATOP)

        searchEditText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        // Copies the shared zone list, so any filtering the adapter does on its list leaves
        // ZDResourceUtil.timeZoneList unchanged.
        val updatedList = ArrayList(ZDResourceUtil.timeZoneList)

        val arrayAdapter=TimeZoneAdapter(itemView.context,updatedList,invalidTimeZoneTextView)

        listView.adapter=arrayAdapter

        listView.divider=null

        listView.setOnScrollListener(TimeZoneScrollListener())

        // The adapter reports a tapped row through this listener, and the zone is looked up by
        // that index through the adapter itself.
        arrayAdapter.onTimeZoneClickListener = DialogInterface.OnClickListener { dialog, which ->

            onTimeZoneSelected(arrayAdapter, listView,dialog,which)
        }
        searchEditText.addTextChangedListener(TimeZoneSearchWatcher(arrayAdapter))

        builder.setView(view)

        builder.setNegativeButton("cancel"){ dialog, which ->
            onCancelClicked(dialog, which)


        }

        // The window and buttons are read only after show, because AlertDialog.getButton returns
        // null until the dialog has been created.
        val alertDialog = builder.show()

        // Change the background color of the dialog
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)))

        val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        cancelButton.setTextColor(colorAccent)

        // Gives the adapter the shown dialog, which it can pass back to the click listener set
        // above.
        arrayAdapter.dialog=alertDialog

    }

    /**
     * Hides the keyboard opened by the search box, shows and stores the picked zone, sends the
     * combined value when the date and time are also set, then closes the dialog.
     */
    private fun onTimeZoneSelected(
        arrayAdapter: TimeZoneAdapter,
        listView: ListView,
        di: DialogInterface?,
        i: Int
    ) {

        val st = arrayAdapter.getTimeZoneAt(i)
        val inputMethodManager = listView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(listView.windowToken,0)
        timeZoneView.text = st
        tempZone.set(st)

        if (tempTime.get()!!.isNotEmpty() && tempDate.get()!!.isNotEmpty() && tempZone.get()!!.isNotEmpty()) {
            ChatActionUtil.sendValue(actionListener, chatModel!!, layout!!, "${tempDate.get()} ${tempTime.get()} ${tempZone.get()}")
        }

        di?.dismiss()
    }

    /**
     * Closes the keyboard through the row's window token before dismissing, so it does not stay
     * open after the dialog is gone.
     */
    private fun onCancelClicked(dialog: DialogInterface, which: Int) {

        val inputMethodManager = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(itemView.windowToken,0)
        dialog.dismiss()
    }
}
