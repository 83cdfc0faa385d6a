/*
 * Holds cached answer values of several kinds (text, number, date string, images, drawing,
 * lookups, attachments) and moves them through an Android Parcel. Every nullable field that is not
 * a String is preceded by a presence int, 1 for present and 0 for absent. Lists then add a size
 * int, and their elements are written by the element type's own writeToParcel. The Parcel
 * constructor reads fields in the same order and with the same flags as writeToParcel, so adding
 * or reordering a field means editing both at the same position. Nested objects are rebuilt
 * through their CREATOR objects.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReportFormatCache(
    var answer_string: String? = null
    ,var answer_float: Float? = null
    ,var answer_integer: Int? = null
    ,var answer_datetime: String? = null
    ,var answer_images: java.util.ArrayList<ReportFormatImage>? = null
    ,var answer_draw: ReportFormatImage?= null
    ,var answer_report_lookup: ReportLookup?= null
    ,var answer_report_lookups: List<ReportLookup>? = null
    ,var answer_attachment: java.util.ArrayList<ReportFormatAttachment>? = null

): Parcelable {
    /**
     * Reading is positional. For example, if only answer_float is 2.5, the parcel holds a null
     * string, int 1, float 2.5, int 0, a null string and then five ints of 0, and that yields the
     * same object back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                val answerImages = java.util.ArrayList<ReportFormatImage>(size)
                // Elements carry no per-item null flag, which matches the writer calling
                // writeToParcel directly on each image.
                for (i in 0 until size) answerImages.add(ReportFormatImage.CREATOR.createFromParcel(parcel))
                answerImages
            },
            parcel.readInt().takeIf { it != 0 }?.let { ReportFormatImage.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { ReportLookup.CREATOR.createFromParcel(parcel)},
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                val answerReportLookups = java.util.ArrayList<ReportLookup>(size)
                for (i in 0 until size) answerReportLookups.add(ReportLookup.CREATOR.createFromParcel(parcel))
                answerReportLookups
            },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { size ->
                val answerAttachments = java.util.ArrayList<ReportFormatAttachment>(size)
                // Attachments are read last, in the order written, each through
                // ReportFormatAttachment's own Parcel constructor.
                for (i in 0 until size) answerAttachments.add(ReportFormatAttachment.CREATOR.createFromParcel(parcel))
                answerAttachments
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString handles null itself, so the String fields need no presence flag.
        parcel.writeString(answer_string)
        answer_float?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        answer_integer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(answer_datetime)

        // An empty list writes 1 then a size of 0, so it comes back as an empty list rather than
        // null.
        answer_images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { image-> image.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)

        answer_draw?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        answer_report_lookup?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The reader rebuilds this List as an ArrayList sized from the stored count.
        answer_report_lookups?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { lookup-> lookup.writeToParcel(parcel, flags)}
    } ?: parcel.writeInt(0)

        answer_attachment?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { attach-> attach.writeToParcel(parcel, flags)}
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFormatCache> {
        override fun createFromParcel(parcel: Parcel): ReportFormatCache {
            return ReportFormatCache(parcel)
        }

        override fun newArray(size: Int): Array<ReportFormatCache?> {
            return arrayOfNulls(size)
        }
    }
}
