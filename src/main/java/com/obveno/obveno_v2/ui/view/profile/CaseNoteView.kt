/*
 * Shows one case note with its title, its type, a line of the form "author @ created time" and a
 * description rendered as markdown. The host sets a Listener and then calls setCaseNote with a
 * CaseNote. Tapping the delete icon reports onDelete, and tapping the title or the description
 * reports onEdit, each with the stored note. setupDeleteBtn lets the host show or hide the delete
 * icon separately from the note's content.
 */
package com.obveno.obveno_v2.ui.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.data.model.CaseNote
import com.obveno.obveno_v2.databinding.ViewCaseNoteBinding
import com.obveno.obveno_v2.util.SpannerUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.util.parseToDate
import com.obveno.obveno_v2.util.show
import java.text.SimpleDateFormat
import java.util.Locale

class CaseNoteView : ConstraintLayout {

    companion object {

        private val DATE_FORMAT_RAW_T = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK)
        private val DATE_FORMAT_RAW_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.UK)
        /**
         * Display pattern with the day, the full month name, a two-digit year and a 12-hour time
         * with an AM/PM marker, in the UK locale.
         */
        private val DATE_FORMAT_DISPLAY = SimpleDateFormat("d-MMMM-yy hh:mm aa", Locale.UK)

    }

    interface Listener {

        fun onDelete (caseNote: CaseNote)
        fun onEdit (caseNote: CaseNote)

    }

    private val binding = ViewCaseNoteBinding
        .inflate(LayoutInflater.from(context), this, true)

    private lateinit var listener: Listener
    private var caseNote: CaseNote? = null

    constructor (context: Context) : super(context)

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Clearing the children and adding the root again leaves the inflated root as this layout's
     * only child.
     */
    init {
        removeAllViews()
        addView(binding.root)
    }

    fun setListener (listener: Listener) {
        this.listener = listener
        updateListeners()
    }

    private fun updateListeners () {
        // A tap before setCaseNote does nothing, because no note is stored yet.
        this.binding.iconPop.setOnClickListener {
            if (this.caseNote != null) {
                this.listener.onDelete(this.caseNote!!)
            }
        }
        // The title and the description share the same edit action.
        this.binding.txtName.setOnClickListener {
            if (this.caseNote != null) {
                this.listener.onEdit(this.caseNote!!)
            }
        }
        this.binding.txtDescription.setOnClickListener {
            if (this.caseNote != null) {
                this.listener.onEdit(this.caseNote!!)
            }
        }
    }

    fun setCaseNote (caseNote: CaseNote) {
        this.caseNote = caseNote
        updateView()
    }

    private fun updateView () {

        this.binding.txtName.text = this.caseNote?.title
        this.binding.txtType.text = this.caseNote?.type

        val fullname = "${this.caseNote?.createdby?.first_name} ${this.caseNote?.createdby?.last_name}"
        // A missing or unparseable created value becomes an empty string, so the line shows the
        // author followed by " @ " and nothing after it.
        val created = this.caseNote?.created?.parseToDate(true)?.run {
            DATE_FORMAT_DISPLAY.format(this)
        } ?: ""

        this.binding.txtDate.text = "$fullname @ $created"

        // Creates the shared SpannerUtil renderer only while it is still null, so later views
        // reuse the same instance.
        if (SpannerUtil.spanner == null) {
            SpannerUtil.initSpanner(context)
        }

        // A null description is rendered as empty markdown, which replaces any text left from a
        // previous note.
        SpannerUtil.spanner?.setMarkdown(this.binding.txtDescription, this.caseNote?.description ?: "")

    }

    fun setupDeleteBtn (show: Boolean) {
        if (show) {
            this.binding.iconPop.show()
        } else {
            this.binding.iconPop.gone()
        }
    }

}
