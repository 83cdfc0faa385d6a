/*
 * Shows a dialog for choosing either one staff member or one shift from three grouped lists:
 * qualified and available, qualified but not available, and others. The chosen item goes back to a
 * Listener. Callers must call setupColor and setListener, set isShift, and supply the matching
 * lists before the dialog is shown. onCreateView applies colours, builds the shared searchable
 * spinner and sets the title, and onStart wires the click handlers. Tapping a field sorts that
 * group and opens the spinner. Picking an item shows it only in that field and stores it, and Save
 * passes the stored item to the listener.
 */
package com.obveno.obveno_v2.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.data.model.PreferredCarerList
import com.obveno.obveno_v2.data.model.PreferredShiftList
import com.obveno.obveno_v2.databinding.DialogSelectPreferredStaffBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.widget.searchable_spinner.OnItemSelectListener
import com.obveno.obveno_v2.widget.searchable_spinner.SearchableSpinner
import androidx.appcompat.widget.AppCompatEditText
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SelectPreferredStaffDialog : DialogFragment() {

    /**
     * Parsed with Color.parseColor in setupColors, so it must be set through setupColor before
     * onCreateView, or the lateinit access throws.
     */
    private lateinit var color: String
    private lateinit var binding: DialogSelectPreferredStaffBinding
    /**
     * Used by the cancel and save clicks, so setListener must be called before the user can tap
     * either.
     */
    private lateinit var listener: Listener
    /**
     * Chooses which data set, spinner labels and listener callback are used. It is also read once
     * in onCreateView to pick the title, so set it before the view is created.
     */
    var isShift = false
    /**
     * Only its timezone_name is used, to format shift times. When it is null, times are shown in
     * UTC.
     */
    var selectedClient: Connection? = null
    var preferredCarerList: PreferredCarerList? = null
    var preferredShiftList: PreferredShiftList? = null

    private lateinit var searchableSpinner: SearchableSpinner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        binding = DialogSelectPreferredStaffBinding.inflate(inflater, container, false)
        // Needs the binding, so it must run after inflate.
        setupColors()
        setupInitialValues()

        if(isShift){
            binding.titleTxt.setText(getString(R.string.str_select_shift))
        }else{
            binding.titleTxt.setText(getString(R.string.str_allocated_to))
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width, with the height fitting the content.
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The handlers are set here rather than in onCreateView, so each onStart reassigns them
        // and replaces the earlier ones.
        setupListeners()
    }

    companion object{
        /**
         * "hh" is a 12-hour clock and "aaa" adds the am/pm marker, so 14:30 shows as 02:30
         * followed by pm. This one instance is shared, and its timezone is reset before each shift
         * is formatted.
         */
        private val DATE_TIME_FORMAT_DISPLAY = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.UK)
    }

    fun setupIsShift(isShift: Boolean) {
        this.isShift = isShift
    }
    private fun setupInitialValues(){
        // One spinner serves all three fields. Each open replaces its title, selection listener
        // and items.
        searchableSpinner = SearchableSpinner(requireContext())
        searchableSpinner.setWindowTopBackgroundColor(Color.parseColor(ColorUtil.PRIMARY_COLOR))
        searchableSpinner.setPositiveButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        searchableSpinner.setNegativeButtonBackgroundColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
    }

    private fun setupColors(){
        binding.iconArrow.setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN)
        binding.txtCancel.setTextColor(Color.parseColor(color))
        val btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.DialogInterstitialTheme)
        dialog.window?.setWindowAnimations(R.style.DialogThemeAnimation)
        return dialog
    }

    /**
     * Only one staff member and one shift are kept. A pick in any field overwrites the earlier
     * one, and a value stays null until something is picked.
     */
    private var selectedUser: PreferredCarerList.UserLookup? = null
    private var selectedShift: PreferredShiftList.ShiftLookup? = null

    private fun setupListeners() {
        binding.contCancel.setOnClickListener {
            // Calls onClose before dismissing. dismissAllowingStateLoss does not throw if the host
            // has already saved its state.
            if (isCancelable) {
                this.listener.onClose(this)
                this.dismissAllowingStateLoss()
            }
        }

        binding.etqualifiedAndAvailable.setOnClickListener {
            if(!isShift){
                // A missing group counts as empty, so the spinner opens with no items.
                val userList: List<PreferredCarerList.UserLookup> = if(preferredCarerList?.qualified_and_available==null){
                    ArrayList()
                }else{
                    preferredCarerList!!.qualified_and_available!!
                }
                // The sort key joins the first and last names with no separator, and a missing
                // part becomes a space. For example, "amy"+"Zed" sorts before "Ben"+"Ash" because
                // the comparison ignores case. This sorted list is passed on, so spinner positions
                // index into it.
                val sortedList = userList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                  (it.first_name?:" ")+(it.last_name?:" ")
                })
                // The tapped view must be an AppCompatEditText, because it receives the chosen
                // label.
                openAllocationSelectionSpinner(it as AppCompatEditText, sortedList)
            }else{
                // Shift mode treats a missing group as empty. It sorts by shift name
                // case-insensitively, and a missing name becomes a space.
                val shiftList: List<PreferredShiftList.ShiftLookup> = if(preferredShiftList?.qualified_and_available==null){
                    ArrayList()
                }else{
                    preferredShiftList!!.qualified_and_available!!
                }
                val sortedList = shiftList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                   it.name?:" "
                })
                openShiftSelectionSpinner(it as AppCompatEditText, sortedList)
            }
        }

        // Same flow as the field above, using the qualified_not_available group.
        binding.etqualifiedNotAvailable.setOnClickListener {

            if(!isShift){
            val userList: List<PreferredCarerList.UserLookup> = if(preferredCarerList?.qualified_not_available==null){
                ArrayList()
            }else{
                preferredCarerList!!.qualified_not_available!!
            }
                val sortedList = userList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    (it.first_name?:" ")+(it.last_name?:" ")
                })
                openAllocationSelectionSpinner(it as AppCompatEditText, sortedList)
            }else{
                val shiftList: List<PreferredShiftList.ShiftLookup> = if(preferredShiftList?.qualified_not_available==null){
                    ArrayList()
                }else{
                    preferredShiftList!!.qualified_not_available!!
                }
                val sortedList = shiftList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    it.name?:" "
                })
                openShiftSelectionSpinner(it as AppCompatEditText, sortedList)
            }
        }
        // Same flow, using the others group.
        binding.etothers.setOnClickListener {
            if(!isShift){
            val userList: List<PreferredCarerList.UserLookup> = if(preferredCarerList?.others==null){
                ArrayList()
            }else{
                preferredCarerList!!.others!!
            }
                val sortedList = userList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    (it.first_name?:" ")+(it.last_name?:" ")
                })
                openAllocationSelectionSpinner(it as AppCompatEditText, sortedList)
            }else{
                val shiftList: List<PreferredShiftList.ShiftLookup> = if(preferredShiftList?.others==null){
                    ArrayList()
                }else{
                    preferredShiftList!!.others!!
                }
                val sortedList = shiftList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
                    it.name?:" "
                })
                openShiftSelectionSpinner(it as AppCompatEditText, sortedList)
            }
        }
        // Does not dismiss the dialog; the listener gets the dialog to close it. If nothing was
        // picked, null is passed.
        binding.btnCTA.setOnClickListener {
           if(!isShift){
               this.listener.onSaveClick(selectedUser, this)

           }else{
               this.listener.onSaveShiftClick(selectedShift, this)

           }
        }
    }
    /**
     * Builds one label per user in list order, so the position reported by the spinner maps
     * straight back to userList[position].
     */
    private fun openAllocationSelectionSpinner(et : AppCompatEditText, userList: List<PreferredCarerList.UserLookup>){
        searchableSpinner.setWindowTitle(getString(R.string.str_allocated_to))
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener{
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                // All three fields are cleared first, so only the field just used shows the
                // choice. This matches the single stored selectedUser.
                binding.etqualifiedAndAvailable.setText("")
                binding.etqualifiedNotAvailable.setText("")
                binding.etothers.setText("")
                et.setText(selectedString)

                selectedUser = userList[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {

            }
        })
        val list = ArrayList<String>()

            // The list starts empty and indices rise from 0, so add(index, …) appends in order. A
            // null name part becomes "", so "Ann" with no last name gives "Ann ".
            userList.forEachIndexed { index, user ->
                list.add(index, (user.first_name?:"") + " " +  (user.last_name?:""))
            }

        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    private fun openShiftSelectionSpinner(et : AppCompatEditText, shiftList: List<PreferredShiftList.ShiftLookup>){
        searchableSpinner.setWindowTitle(getString(R.string.str_select_shift))
        // Mirrors the staff picker: clear all fields, fill the tapped one, and store
        // shiftList[position] as the single selected shift.
        searchableSpinner.setOnItemSelectListener(object : OnItemSelectListener{
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.etqualifiedAndAvailable.setText("")
                binding.etqualifiedNotAvailable.setText("")
                binding.etothers.setText("")
                et.setText(selectedString)
                selectedShift = shiftList[position]
            }

            override fun setOnMultipleItemsSelectedListener(
                positions: ArrayList<Int>,
                selectedStrings: ArrayList<String>
            ) {

            }
        })
        val list = ArrayList<String>()

        shiftList.forEachIndexed { index, shift ->

            val date = "${shift.date} ${shift.start_time}".parseToDate(true)
            // When parsing fails, the label is just the shift name, or " " if the name is null.
            // The labels still line up with shiftList indices.
            if(date!=null){
                // Times are shown in the client's zone. Java's TimeZone.getTimeZone returns GMT
                // for an ID it does not recognise.
                DATE_TIME_FORMAT_DISPLAY.timeZone = TimeZone.getTimeZone(selectedClient?.timezone_name?:"UTC")
               // The label is the name, a space, then the formatted date and time, such as "Night
               // 05/03/2024 10:00 pm".
               list.add(index, (shift.name?:"")+" "+DATE_TIME_FORMAT_DISPLAY.format(date))
            }else{
                list.add(index, shift.name?:" ")
            }

        }

        searchableSpinner.setSpinnerListItems(list)
        searchableSpinner.show()
    }

    /**
     * Must be called before the dialog's view is created, because setupColors reads this value.
     */
    fun setupColor(color: String) {
        this.color = color
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * onSaveClick is used in staff mode and onSaveShiftClick in shift mode, and either may receive
     * null. onClose fires only when a cancelable dialog is cancelled.
     */
    interface Listener {
        fun onSaveClick(userPicked: PreferredCarerList.UserLookup?, dialog: SelectPreferredStaffDialog)
        fun onSaveShiftClick(shiftPicked: PreferredShiftList.ShiftLookup?, dialog: SelectPreferredStaffDialog)
        fun onClose(dialog: SelectPreferredStaffDialog)
    }
}
