/*
 * Shows a report form as a RecyclerView list with one row per ReportPropertyType, picking each
 * row's layout from the ui_component string of its reportdata_type. getItemViewType turns that
 * string into one of the integer codes in the companion object. onCreateViewHolder inflates the
 * binding and holder for that code, and onBindViewHolder casts the holder back to the same class
 * and binds the row's ReportPropertyType. All rows live in one list that setReportPropertyTypes
 * replaces as a whole. User actions are not handled here: each holder that takes a listener gets
 * the same OnCTAListener passed to this constructor, and the host implements it.
 */
package com.obveno.obveno_v2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.enums.FileTypes
import com.obveno.obveno_v2.data.model.ReportFormatImage
import com.obveno.obveno_v2.data.model.ReportLookup
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.databinding.ContainerCommonAttachmentFieldBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatContentProviderBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatCurrentDatetimeBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDateBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDatetimeBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDrawBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatDropdownSingleBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatHeaderBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatMtlBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatRadioButtonBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatSltBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatTextBinding
import com.obveno.obveno_v2.databinding.ViewholderReportFormatTimeBinding
import com.obveno.obveno_v2.ui.qualification.File.DownloadFile

import java.io.File

/**
 * The context passed in here, not the parent's, is what holders receive and what the attachment
 * color is read from; inflation itself uses parent.context.
 */
class ReportFormatListAdapter(
    private val context: Context,
    private val onCTAListener: OnCTAListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every row. Positions index straight into it in getItemViewType and
     * onBindViewHolder, so any change to it must be followed by a notify call, as
     * setReportPropertyTypes does; otherwise RecyclerView reads positions against a stale count.
     */
    private val reportPropertyType: ArrayList<ReportPropertyType> = arrayListOf()

    /**
     * View-type codes, also handed to most holders as their own type. onCreateViewHolder and
     * onBindViewHolder dispatch on the same values, so the codes must stay distinct. Several
     * ui_component strings share one code; for example "float" and "double" both give SLT_FLOAT
     * (2).
     */
    companion object {
        const val SLT_STRING = 0
        const val SLT_INTEGER = 1
        const val SLT_FLOAT = 2
        const val SLT_EMAIL = 3
        const val MTL_STRING = 4
        const val INSTRUCTION = 5
        const val DATE = 6
        const val TIME = 7
        const val DATETIME = 8
        const val ATTACH_IMAGES = 9
        const val ATTACH_FILE = 10
        const val DROPDOWN_SINGLE = 11
        const val DROPDOWN_MULTI = 12
        const val RADIO_BUTTONS = 13
        const val YES_NO = 14
        const val DRAW = 15
        const val HEADER = 16
        const val CURRENT_DATETIME = 17
        const val ATTACHMENT = 18
    }

    /**
     * Replaces the rows with the given list's elements and redraws the whole list. A null or empty
     * argument is ignored: the previous rows stay and no notify is sent, so this method cannot
     * clear the form.
     */
    fun setReportPropertyTypes(reportPropertyType: List<ReportPropertyType>?) {
        if (!reportPropertyType.isNullOrEmpty()) {
            this.reportPropertyType.clear()
            this.reportPropertyType.addAll(reportPropertyType)
            // Rebinds every visible row, since no per-item difference is computed.
            notifyDataSetChanged()
        }
    }

    /**
     * Builds the holder for a code produced by getItemViewType. Each branch inflates with
     * attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The four single-line variants share one layout and holder class and differ only by
            // the code given to the holder; for example SLT_INTEGER (1) yields a
            // ReportFormatSLTViewHolder carrying 1.
            SLT_STRING -> {
                ReportFormatSLTViewHolder(
                    ViewholderReportFormatSltBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    SLT_STRING,
                    onCTAListener
                )
            }
            SLT_INTEGER -> {
                ReportFormatSLTViewHolder(
                    ViewholderReportFormatSltBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    SLT_INTEGER,
                    onCTAListener
                )
            }
            SLT_FLOAT -> {
                ReportFormatSLTViewHolder(
                    ViewholderReportFormatSltBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    SLT_FLOAT,
                    onCTAListener
                )
            }
            SLT_EMAIL -> {
                ReportFormatSLTViewHolder(
                    ViewholderReportFormatSltBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    SLT_EMAIL,
                    onCTAListener
                )
            }
            MTL_STRING -> {
                ReportFormatMTLViewHolder(
                    ViewholderReportFormatMtlBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    MTL_STRING,
                    onCTAListener
                )
            }
            // Instruction rows get no listener, so they cannot raise callbacks.
            INSTRUCTION -> {
                ReportFormatTextViewHolder(
                    context,
                    ViewholderReportFormatTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    INSTRUCTION
                )
            }
            DATE -> {
                ReportFormatDateViewHolder(
                    ViewholderReportFormatDateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    DATE,
                    onCTAListener
                )
            }
            TIME -> {
                ReportFormatTimeViewHolder(
                    ViewholderReportFormatTimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    TIME,
                    onCTAListener
                )
            }
            DATETIME -> {
                ReportFormatDateTimeViewHolder(
                    ViewholderReportFormatDatetimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    DATETIME,
                    onCTAListener
                )
            }
            // Image and file rows share the content-provider holder and differ only by the code
            // passed in, 9 or 10.
            ATTACH_IMAGES -> {
                ReportFormatContentProviderViewHolder(
                    ViewholderReportFormatContentProviderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    context,
                    ATTACH_IMAGES,
                    onCTAListener
                )
            }
            ATTACH_FILE -> {
                ReportFormatContentProviderViewHolder(
                    ViewholderReportFormatContentProviderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    context,
                    ATTACH_FILE,
                    onCTAListener
                )
            }
            // Multi-select dropdowns reuse the single-dropdown holder, which receives the actual
            // viewType, 11 or 12.
            DROPDOWN_SINGLE, DROPDOWN_MULTI -> {
                ReportFormatDropdownSingleViewHolder(
                    ViewholderReportFormatDropdownSingleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewType,
                    onCTAListener
                )
            }
            // Radio and yes/no rows share one holder, which receives the actual viewType, 13 or
            // 14.
            RADIO_BUTTONS, YES_NO -> {
                ReportFormatRadioButtonViewHolder(
                    ViewholderReportFormatRadioButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    context,
                    viewType,
                    onCTAListener
                )
            }
            DRAW -> {
                ReportFormatDrawViewHolder(
                    context,
                    ViewholderReportFormatDrawBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewType,
                    onCTAListener
                )
            }
            HEADER -> {
                ReportFormatHeaderViewHolder(
                    context,
                    ViewholderReportFormatHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewType,
                    onCTAListener
                )
            }
            CURRENT_DATETIME -> {
                ReportFormatCurrentDateTimeViewHolder(
                    ViewholderReportFormatCurrentDatetimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    DATETIME,
                    onCTAListener
                )
            }
            // The attachment binding is the only one configured before the holder gets it: its
            // color variable is filled from a resource.
            ATTACHMENT -> {
                ReportFormatAttachmentViewHolder(
                    ContainerCommonAttachmentFieldBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).apply {
                            color = context.resources.getString(R.color.colorButton)
                        },
                    context,
                    viewType,
                    onCTAListener
                )
            }
            else -> {
                // Fallback builds a plain text row. getItemViewType never returns a code outside
                // the cases above, so this branch is reached only when a caller supplies another
                // view type.
                ReportFormatSLTViewHolder(
                    ViewholderReportFormatSltBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    SLT_STRING,
                    onCTAListener
                )
            }
        }
    }

    /**
     * One row per stored ReportPropertyType; 0 from construction until a non-empty list is set.
     */
    override fun getItemCount(): Int {
        return reportPropertyType.size
    }

    /**
     * Recomputes the code with getItemViewType and casts the holder to the class
     * onCreateViewHolder built for it. The two when blocks must stay in step: a code mapped to a
     * different holder class here would throw ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SLT_STRING, SLT_INTEGER, SLT_FLOAT, SLT_EMAIL -> (holder as ReportFormatSLTViewHolder).bind(
                reportPropertyType[position]
            )
            MTL_STRING -> (holder as ReportFormatMTLViewHolder).bind(reportPropertyType[position])
            INSTRUCTION -> (holder as ReportFormatTextViewHolder).bind(reportPropertyType[position])
            DATE -> (holder as ReportFormatDateViewHolder).bind(reportPropertyType[position])
            TIME -> (holder as ReportFormatTimeViewHolder).bind(reportPropertyType[position])
            DATETIME -> (holder as ReportFormatDateTimeViewHolder).bind(reportPropertyType[position])
            ATTACH_IMAGES, ATTACH_FILE -> (holder as ReportFormatContentProviderViewHolder).bind(
                reportPropertyType[position]
            )
            DROPDOWN_SINGLE, DROPDOWN_MULTI -> (holder as ReportFormatDropdownSingleViewHolder).bind(
                reportPropertyType[position]
            )
            RADIO_BUTTONS, YES_NO -> (holder as ReportFormatRadioButtonViewHolder).bind(
                reportPropertyType[position]
            )
            DRAW -> (holder as ReportFormatDrawViewHolder).bind(reportPropertyType[position])
            HEADER -> (holder as ReportFormatHeaderViewHolder).bind(reportPropertyType[position])
            CURRENT_DATETIME -> (holder as ReportFormatCurrentDateTimeViewHolder).bind(
                reportPropertyType[position]
            )
            ATTACHMENT -> (holder as ReportFormatAttachmentViewHolder).bind(
                reportPropertyType[position]
            )
        }
    }

    /**
     * Chooses the row type from reportdata_type.ui_component by exact, case-sensitive string
     * match. A null reportdata_type, a null ui_component or an unlisted string all fall to
     * SLT_STRING, so unknown fields still show as a single-line text row. Example: "lookup" gives
     * DROPDOWN_SINGLE (11), which onCreateViewHolder turns into a
     * ReportFormatDropdownSingleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (reportPropertyType[position].reportdata_type?.ui_component) {
            "text", "SLT" -> SLT_STRING
            "integer" -> SLT_INTEGER
            "float", "double" -> SLT_FLOAT
            "emial", "email" -> SLT_EMAIL
            "MTL" -> MTL_STRING
            "instruction", "rich_text", "unique_id" -> INSTRUCTION
            "date" -> DATE
            "time" -> TIME
            "datetime" -> DATETIME
            "images" -> ATTACH_IMAGES
            "image", "file" -> ATTACH_FILE
            "dropdown_single", "lookup", "report", "dropdown_likert" -> DROPDOWN_SINGLE
            "dropdown_multi" -> DROPDOWN_MULTI
            "radio_buttons" -> RADIO_BUTTONS
            "YesNo" -> YES_NO
            "draw", "draw_over_image" -> DRAW
            "header" -> HEADER
            "current_datetime_button" -> CURRENT_DATETIME
            "attachment" -> ATTACHMENT
            else -> SLT_STRING
        }
    }

    /**
     * Callbacks the holders raise toward the host. Most methods carry the ReportPropertyType of
     * the row that raised them, so one listener instance can serve every row.
     */
    interface OnCTAListener {
        fun onAnswerString(text: String, reportPropertyType: ReportPropertyType)
        /**
         * The date, time and date-time callbacks all hand over the row's EditText together with
         * its field.
         */
        fun onDatePicker(editText: EditText, reportPropertyType: ReportPropertyType)
        fun onTimePicker(editText: EditText, reportPropertyType: ReportPropertyType)
        fun onDateTimePicker(editText: EditText, reportPropertyType: ReportPropertyType)
        fun onResetCurrentDateTime(editText: EditText, reportPropertyType: ReportPropertyType)
        fun onCaptureCurrentDateTime(editText: EditText, reportPropertyType: ReportPropertyType)
        fun onAnswerDateTime(answer: String, reportPropertyType: ReportPropertyType)
        fun onAttachImage(
            viewHolder: ReportFormatContentProviderViewHolder,
            reportPropertyType: ReportPropertyType
        )

        /**
         * onAddBitmap takes one optional image and onAddBitmaps an optional list, each tied to the
         * field it belongs to.
         */
        fun onAddBitmap(list: ReportFormatImage?, reportPropertyType: ReportPropertyType)
        fun onAddBitmaps(listX: ArrayList<ReportFormatImage>?, reportPropertyType: ReportPropertyType)
        fun onDropdown(editText: EditText, type: Int, reportPropertyType: ReportPropertyType)
        fun onRadioSelect(reportPropertyType: ReportPropertyType, reportLookup: ReportLookup)
        /**
         * onDraw, onAttachImage and onAttachment pass the row's holder itself rather than a single
         * view.
         */
        fun onDraw(viewHolder: ReportFormatDrawViewHolder, reportPropertyType: ReportPropertyType)
        fun onAttachment(
            itemFormatAttachmentBinding: ReportFormatAttachmentViewHolder,
            reportPropertyType: ReportPropertyType
        )

        /**
         * Takes the attachment holder, its field, the DownloadFile and an Int position together.
         */
        fun onEditAttachment(
            attachmentFieldBinding: ReportFormatAttachmentViewHolder,
            reportPropertyType: ReportPropertyType,
            file: DownloadFile,
            position: Int
        )

        /**
         * Unlike most callbacks this one carries no ReportPropertyType; url and status may be
         * null.
         */
        fun onDownloadAttachment(
            url: String?, status: String?,
            fileType: FileTypes,
            attachmentFieldBinding: ReportFormatAttachmentViewHolder,
            position: Int
        )

        /**
         * The only callback with neither a field nor a holder; file may be null.
         */
        fun onDownloadComplete(file: File?)
    }
}
