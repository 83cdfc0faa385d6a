/*
 * Handles the two-field dialog for attachments on the activity's cached report property. With an
 * AttachedFile, it renames that file from the first field, shows it in the attachment view holder
 * and appends it to the property's cached answers. With only a position, it retitles the existing
 * answer at that index and updates the holder. Either button dismisses the dialog.
 */
package com.obveno.obveno_v2.ui.form

import androidx.appcompat.app.AppCompatActivity
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.ReportFormatAttachment
import com.obveno.obveno_v2.data.model.ReportPropertyType
import com.obveno.obveno_v2.ui.adapter.ReportFormatAttachmentViewHolder
import com.obveno.obveno_v2.ui.qualification.File
import com.obveno.obveno_v2.widget.CustomTwoFieldDialog

/**
 * @param position is used as index of attachment when we are updating attachment
 */

class UpdateDialogListener(private val attachedFile: AttachedFile?,
                           override val activity: ReportFormatActivity,
                           private val position: Int?) : CustomTwoFieldDialog.Listener {

    override fun onButtonClick(dialog: CustomTwoFieldDialog, firstValue: String, secondValue: String) {
        if (attachedFile != null) {
            // The first value becomes both fileName and title, and the second value becomes the
            // description.
            attachedFile.fileName = firstValue
            attachedFile.description = secondValue
            attachedFile.title = firstValue
            // The answer list is only touched when the cached holder is an attachment holder; with
            // any other holder the click just closes the dialog.
            if (activity.cachedReportFormatViewHolder is ReportFormatAttachmentViewHolder) {
                (activity.cachedReportFormatViewHolder as ReportFormatAttachmentViewHolder).addFile(attachedFile)
                val index : Int? = activity.cachedReportPropertyTypes?.indexOf(activity.cachedReportPropertyType!!)
                if (index != null && activity.cachedReportFormatViewHolder != null) {
                    // A null answer list is created here so the append below has a list to add to.
                    if (activity.cachedReportPropertyTypes!![index].cache.answer_attachment == null) {
                        activity.cachedReportPropertyTypes!![index].cache.answer_attachment = arrayListOf()
                    }
                    // File here is the qualification File type, not java.io.File; the new answer
                    // sets only file and title.
                    activity.cachedReportPropertyTypes!![index].cache.answer_attachment?.add(ReportFormatAttachment(file = File.UploadFile(attachedFile), title = firstValue))
                }
            }
        } else if (position != null) {
            val index : Int? = activity.cachedReportPropertyTypes?.indexOf(activity.cachedReportPropertyType)
            if (index != null && activity.cachedReportFormatViewHolder is ReportFormatAttachmentViewHolder) {
                if (activity.cachedReportPropertyTypes!![index].cache.answer_attachment != null) {
                    // The position must fall inside the answer list, or this indexing throws.
                    val attachment = activity.cachedReportPropertyTypes!![index].cache.answer_attachment!![position]
                    // Keeps id, type, status and file; title and description take the dialog
                    // values.
                    activity.cachedReportPropertyTypes!![index].cache.answer_attachment!![position] = ReportFormatAttachment(id = attachment.id, type = attachment.type, status = attachment.status, file = attachment.file,
                            title = firstValue, description = secondValue)
                }
                (activity.cachedReportFormatViewHolder as ReportFormatAttachmentViewHolder).updateAttachment(firstValue, secondValue, position)
            }
        }
        // Reached from both branches, and also when neither attachedFile nor position is given.
        dialog.dismissAllowingStateLoss()
    }

    override fun onClose(dialog: CustomTwoFieldDialog) {
        dialog.dismissAllowingStateLoss()
    }

}
