/*
 * Binds one single-line text question to an EditText whose prefill and keyboard type follow the
 * adapter view type. bind detaches the previous watcher, fills the title, description and hint,
 * prefills the matching cached answer, then attaches a new TextWatcher tied to this item and sets
 * the input type. Every view type, numeric ones included, reports the raw text through
 * OnCTAListener.onAnswerString; no parsing into numbers happens here.
 */
package com.obveno.obveno_v2.ui.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatSltBinding
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatSLTViewHolder(
    private val binding: ViewholderReportFormatSltBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener)
        : RecyclerView.ViewHolder(binding.root) {

    private var reportPropertyType: ReportPropertyType? = null

    private var textWatcher: TextWatcher? = null

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType
        // Detached before setText, so the new prefill does not fire the watcher of the previously
        // bound item.
        textWatcher?.let { binding.etField.removeTextChangedListener(it) }

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description
        binding.etField.hint = reportPropertyType.reportdata_type?.name

        // Type 1 prefills from answer_integer, type 2 from answer_float, and all others from
        // answer_string. The field is cleared when the numeric answer is null.
        if (viewType == ReportFormatListAdapter.SLT_INTEGER) {
            // A cached integer 42 shows as "42", and null shows an empty field.
            binding.etField.setText(reportPropertyType.cache.answer_integer?.toString() ?: "")
        } else if (viewType == ReportFormatListAdapter.SLT_FLOAT) {
            binding.etField.setText(reportPropertyType.cache.answer_float?.toString() ?: "")
        } else {
            binding.etField.setText(reportPropertyType.cache.answer_string ?: "")
        }

        binding.etField.isEnabled = !reportPropertyType.read_only.toBoolean()

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Sends the full text as a string on each change, so a float field typed as "3.5"
                // reports "3.5".
                onCTAListener.onAnswerString(editable.toString(), reportPropertyType)
            }
        }
        binding.etField.addTextChangedListener(watcher)
        textWatcher = watcher

        // Chooses the keyboard: digits only for integers, digits with a decimal point for floats,
        // an email keyboard for email, multi-line text for MTL_STRING, and plain text for any
        // other type.
        when (viewType) {
            ReportFormatListAdapter.SLT_INTEGER -> { binding.etField.inputType = InputType.TYPE_CLASS_NUMBER }
            ReportFormatListAdapter.SLT_FLOAT -> { binding.etField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
            ReportFormatListAdapter.SLT_EMAIL -> { binding.etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
            ReportFormatListAdapter.MTL_STRING -> { binding.etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE }
            else -> { binding.etField.inputType = InputType.TYPE_CLASS_TEXT }
        }
    }
}
