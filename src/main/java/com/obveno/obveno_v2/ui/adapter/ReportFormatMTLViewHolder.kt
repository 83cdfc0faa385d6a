/*
 * Binds one multi-line text question of a report form to an EditText and reports each edit back
 * through OnCTAListener.onAnswerString. bind fills the title, description and hint, prefills the
 * cached string answer, and attaches a fresh TextWatcher tied to the item being bound. Holders are
 * recycled, so the watcher from the previous bind must be detached before the text is replaced.
 */
package com.obveno.obveno_v2.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ViewholderReportFormatMtlBinding
import com.obveno.obveno_v2.util.toBoolean

class ReportFormatMTLViewHolder(
    private val binding: ViewholderReportFormatMtlBinding,
    private val viewType: Int,
    private val onCTAListener: ReportFormatListAdapter.OnCTAListener)
        : RecyclerView.ViewHolder(binding.root) {

    private var reportPropertyType: ReportPropertyType? = null

    private var textWatcher: TextWatcher? = null

    fun bind(reportPropertyType: ReportPropertyType) {
        this.reportPropertyType = reportPropertyType

        binding.txtTitle.text = reportPropertyType.name
        binding.txtDescription.text = reportPropertyType.description
        binding.etField.hint = reportPropertyType.reportdata_type?.name
        // Detach first, or setText below would fire the old watcher and report this item's text
        // against the previously bound item.
        textWatcher?.let { binding.etField.removeTextChangedListener(it) }
        binding.etField.setText(reportPropertyType.cache.answer_string ?: "")
        binding.etField.isEnabled = !reportPropertyType.read_only.toBoolean()

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Sends the whole current text on every change, not just the edited part; a
                // cleared field sends an empty string.
                onCTAListener.onAnswerString(editable.toString(), reportPropertyType)
            }
        }
        textWatcher = watcher
        binding.etField.addTextChangedListener(watcher)
    }
}
