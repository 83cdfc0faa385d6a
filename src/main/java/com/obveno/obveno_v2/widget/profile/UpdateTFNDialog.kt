package com.obveno.obveno_v2.widget.profile

import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.payroll_metrics.TaxCodes
import com.obveno.obveno_v2.data.enums.payroll_metrics.TaxVariationTypes
import com.obveno.obveno_v2.data.model.TaxFileNumber
import com.obveno.obveno_v2.databinding.DialogUpdateTfnBinding
import com.obveno.obveno_v2.util.ColorUtil
import com.obveno.obveno_v2.util.toBoolean
import com.obveno.obveno_v2.util.toSingleDate
import java.util.Calendar
import androidx.fragment.app.DialogFragment
import android.content.DialogInterface

/**
 * Dialog fragment for updating the tax file number details.
 */
class UpdateTFNDialog : DialogFragment() {
    private lateinit var binding: DialogUpdateTfnBinding

    private var taxFileNumber: TaxFileNumber? = null
    private lateinit var color: String
    private lateinit var listener: Listener


    /**
     * Callback interface that will be implemented by the parent activity or fragment.
     */
    interface Listener {
        /**
         * A method that will handle when the user has pushed on the button.
         *
         * @param dialog the dialogfragment casted as UpdateTFNDialog.
         * @param taxFileNumber the TaxFileNumber, contains relevant attributes to the fields.
         */
        fun onButtonClick(dialog: UpdateTFNDialog, taxFileNumber: TaxFileNumber)

        /**
         * A method that will handle when the user has closed off the dialog.
         *
         * @param dialog the dialogfragment casted as UpdateTFNDialog.
         */
        fun onClose(dialog: UpdateTFNDialog)
    }

    /**
     * Creates the fragment view.
     *
     * This function inflates the view with the data binded root, also removing the default background
     * so any custom background can be set.
     *
     * @param inflater the inflater that will inflate the fragment view.
     * @param container the ViewGroup container.
     * @param savedInstanceState the saved data from the Bundle.
     *
     * @return the view that was created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onCreateDialog runs before onCreateView, so the dialog exists here.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.bg_transparent)

        binding = DialogUpdateTfnBinding.inflate(inflater, container, false)
        setupColors()
        setupSpinners()
        binding.etTaxFileNumber.setText(taxFileNumber?.tax_file_number)
        binding.etPreviousFirstName.setText(taxFileNumber?.previous_first_name)
        binding.etPreviousLastName.setText(taxFileNumber?.previous_last_name)
        binding.etDateDeclaration.setText(taxFileNumber?.date_declaration_signed)

        return binding.root
    }

    private fun setupColors(){
        // The cast requires btnCTA's background to be a GradientDrawable; any other drawable
        // throws ClassCastException.
        var btnFieldDrawable = binding.btnCTA.background as GradientDrawable
        btnFieldDrawable.setColor(Color.parseColor(ColorUtil.CTA_BUTTON_COLOR))
        binding.btnCTA.background = btnFieldDrawable
    }

    private fun setupSpinners(){
        val taxCodeList = ArrayList<String>()
        for (taxCode in TaxCodes.values())
            taxCodeList.add(taxCode.display)

        val taxCodeAdapter = ArrayAdapter(context!!, R.layout.spinner_item, taxCodeList)
        taxCodeAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spTaxCode.adapter = taxCodeAdapter
        // Spinners are filled with display text, so the stored tax code is matched against that
        // text, and otherwise against the TaxCodes id. A result of -1 (no match or null) or 0
        // leaves the spinner on its first entry, which is already the default selection.
        var taxCodeSelectedIndex = taxCodeList.indexOf(taxFileNumber?.tax_code)
        if (taxCodeSelectedIndex < 0)
            taxCodeSelectedIndex = TaxCodes.values().indexOfFirst { it.id.toString() == taxFileNumber?.tax_code }
        if (taxCodeSelectedIndex > 0)
            binding.spTaxCode.setSelection(taxCodeSelectedIndex)

        val taxVariationTypes = ArrayList<String>()
        for (variationType in TaxVariationTypes.values())
            taxVariationTypes.add(variationType.display)

        val taxVariationTypeAdapter = ArrayAdapter(context!!, R.layout.spinner_item, taxVariationTypes)
        taxVariationTypeAdapter.setDropDownViewResource(R.layout.spinner_item_drop_down)
        binding.spTaxVariationType.adapter = taxVariationTypeAdapter
        val taxVariationTypeSelectedIndex = taxVariationTypes.indexOf(taxFileNumber?.tax_variation_type?: null)
        if (taxVariationTypeSelectedIndex > 0)
            binding.spTaxVariationType.setSelection(taxVariationTypes.indexOf(taxFileNumber?.tax_variation_type?: null))
    }

    /**
     * Configures the listeners for the fields of the dialog.
     *
     * "btnBack" if the dialog is cancelable, and it is clicked, notifies the listener and dismisses
     * the dialog.
     * "btnCTA" runs when the button is clicked, copies the field values into the taxFileNumber and
     * passes it to the listener.
     * "rg..." change events when the user clicks on a radio option, the boolean is assigned to the
     * taxFileNumber.
     * "etDateDeclaration" a click event for when the user clicks on the date field, it will open a
     * datepicker dialog.
     */
    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            // The back button follows the same rule as back-key and outside-touch cancellation, so
            // toggleCancelable(false) blocks both.
            if (isCancelable) {
                listener.onClose(this)
                // A plain dismiss does not trigger onCancel, so onClose is called here directly.
                // dismissAllowingStateLoss avoids an IllegalStateException when the host state is
                // already saved.
                dismissAllowingStateLoss()
            }
        }

        binding.btnCTA.setOnClickListener {
            // The spinner text is mapped back to its TaxCodes id before storing. If no entry
            // matches, the chained toString stores the string "null".
            taxFileNumber?.tax_code = TaxCodes.fromDisplay(binding.spTaxCode.selectedItem.toString())?.id.toString()
            taxFileNumber?.tax_variation_type = binding.spTaxVariationType.selectedItem.toString()
            taxFileNumber?.tax_file_number = binding.etTaxFileNumber.text.toString()
            taxFileNumber?.previous_first_name = binding.etPreviousFirstName.text.toString()
            taxFileNumber?.previous_last_name = binding.etPreviousLastName.text.toString()
            taxFileNumber?.date_declaration_signed = binding.etDateDeclaration.text.toString()

            // The button stays disabled until the caller calls updateLoading(false), so a second
            // tap cannot send a duplicate save while one is pending.
            updateLoading(true)

            if (taxFileNumber != null)
                // taxFileNumber is a mutable property, so Kotlin cannot smart-cast it after the
                // null check; the !! relies on that check.
                listener.onButtonClick(this, taxFileNumber!!)
        }
        binding.rgAustralianResident.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            // The value is taken from the checked button's label text, so the labels decide what
            // is stored.
            taxFileNumber?.set_australian_resident(boolVal = radioButton.text.toString().toBoolean())
        }
        binding.rgTaxFreeThresholdClaimed.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            taxFileNumber?.set_tax_free_threshold_claimed(boolVal = radioButton.text.toString().toBoolean())
        }
        binding.rgSeniorTaxOffsetClaimed.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            taxFileNumber?.set_senior_australian_tax_claimed(radioButton.text.toString().toBoolean())
        }
        binding.rgRebatesClaimed.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            taxFileNumber?.set_rebates_claimed(radioButton.text.toString().toBoolean())
        }
        binding.rgHasSFSS.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            taxFileNumber?.setHas_sfss(radioButton.text.toString().toBoolean())
        }
        binding.rgHasHelp.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            taxFileNumber?.setHas_help(radioButton.text.toString().toBoolean())
        }

        binding.etDateDeclaration.setOnClickListener {
            openDatePickerDialog(it as EditText)
        }
    }

    fun updateLoading(isLoading: Boolean = false) {
        if (isLoading) {
            binding.btnCTA.text = getString(R.string.str_saving)
            binding.btnCTA.isEnabled = false
        } else {
            binding.btnCTA.text = getString(R.string.str_save_changes)
            binding.btnCTA.isEnabled = true
        }
    }

    /**
     * Creates the context of the dialog, as well as adding any animation styles.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        if (dialog.window != null)
            dialog.window!!.setWindowAnimations(R.style.DialogThemeAnimation)

        return dialog
    }

    /**
     * Configures the measurements of the fragment to fit the desired layouts and configures the
     * listeners.
     */
    override fun onStart() {
        super.onStart()

        dialog!!.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        // Listeners are attached on every start. Each setter replaces the previous listener, so
        // repeated starts do not stack handlers.
        setupListeners()
    }

    /**
     * Assigns the listener to the class, must be called with an instance of the listener.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Assigns the taxFileNumber to the class, creating an empty one if null, and also assigns the
     * color.
     */
    fun updateFields(color: String, taxFileNumber: TaxFileNumber?) {
        this.color = color
        // Call this before the view is created so setupSpinners can preselect values from this
        // object.
        this.taxFileNumber = taxFileNumber

        if (this.taxFileNumber == null)
            // An empty object lets the save button and radio handlers write values even when the
            // caller had no existing record.
            this.taxFileNumber = TaxFileNumber()
    }

    /**
     * A method to open a date picker dialog, when the user has clicked the date input, this will
     * be started. Once the date is picked, it will write the result to the EditText and close the
     * picker.
     *
     * @param it the EditText that was clicked and will display the date result.
     */
    private fun openDatePickerDialog(it: EditText) {
        // The picker opens on the current date.
        val toDate = Calendar.getInstance().clone() as Calendar
        var datePickerDialog: DatePickerDialog? = null
        // The picker is declared first so the callback below can refer to it and dismiss it.
        datePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener {
                    _, mYear, mMonth, mDay ->
                it.setText(String.format("%s/%s/%s", mDay.toSingleDate(), (mMonth+1).toSingleDate(), mYear))
                datePickerDialog?.dismiss()
            }, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DATE)
        )

        datePickerDialog.show()
    }

    /**
     * Sets whether the dialog can be cancelled.
     */
    fun toggleCancelable(isCancelable: Boolean) {
        this.setCancelable(isCancelable)
    }

    /**
     * Overrides the onCancel method so that whenever the dialog is cancelled, the listener
     * is alerted through its onClose function.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs only for cancellation while the dialog is cancelable, so onClose is not sent
        // twice with btnBack. setListener must have been called first, or the lateinit access
        // throws.
        listener.onClose(this)
    }
}
