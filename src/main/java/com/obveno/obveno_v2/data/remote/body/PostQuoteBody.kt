/*
 * Packs a quote request, including a nested PostQuoteDataBody and two lists of File, into a Parcel
 * and rebuilds it from one. writeToParcel emits the fields in declaration order and puts a 0/1
 * flag before each nullable Long, the nested body and each list. createFromParcel reads in the
 * identical order into locals before calling the constructor, so any change to the field order
 * must be mirrored on both sides. The nested body is written by its own writeToParcel and read
 * back through PostQuoteDataBody.CREATOR, so its layout sits inline in this parcel.
 */
package com.obveno.obveno_v2.data.remote.body

import android.os.Parcel
import android.os.Parcelable

import com.obveno.obveno_v2.ui.qualification.File

import java.util.ArrayList

data class PostQuoteBody (
    var status: String?,
    var careorganization_id: Long?,
    var careorganization_quote_type_id: Long?,
    var active_at: String?,
    var expires_at: String?,
    var default_expires_at: String?,
    var user_id: Long?,
    var reference_id: String?,
    var comments: String?,
    var data: PostQuoteDataBody?,
    var attachments: ArrayList<File>?,
    var attachments_for_deletion: ArrayList<File>?,
    var quote_start_date: String?,
    var quote_end_date: String?,
    var balance_as_of: String?
    ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Nullable values are preceded by a 0/1 presence flag
        if (careorganization_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id!!)
        }
        if (careorganization_quote_type_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_quote_type_id!!)
        }
        parcel.writeString(active_at)
        parcel.writeString(expires_at)
        parcel.writeString(default_expires_at)

        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(user_id!!)
        }

        parcel.writeString(reference_id)
        parcel.writeString(comments)

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the nested fields inline with no class name, so the reader must call
            // PostQuoteDataBody.CREATOR directly rather than readParcelable.
            data!!.writeToParcel(parcel, flags)
        }

        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as flag, count, then each element. For example, two attachments
            // give 1, 2, element, element, while an empty list gives 1, 0 and still reads back as
            // an empty list rather than null.
            parcel.writeInt(attachments!!.size)
            for (i in attachments!!)
                // writeParcelable records each element's class name before its contents, which
                // lets readParcelable with a class loader restore the element.
                parcel.writeParcelable(i, flags)
        }

        if (attachments_for_deletion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments_for_deletion!!.size)
            for (i in attachments_for_deletion!!)
                parcel.writeParcelable(i, flags)
        }

        parcel.writeString(quote_start_date)
        parcel.writeString(quote_end_date)
        parcel.writeString(balance_as_of)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostQuoteBody> {
        override fun createFromParcel(parcel: Parcel): PostQuoteBody {
            val status = parcel.readString()
            val careorganizationId = if (parcel.readInt() == 0) null else parcel.readLong()
            val careorganizationQuoteTypeId = if (parcel.readInt() == 0) null else parcel.readLong()
            val activeAt = parcel.readString()
            val expiresAt = parcel.readString()
            val defaultExpiresAt = parcel.readString()
            val userId = if (parcel.readInt() == 0) null else parcel.readLong()
            val referenceId = parcel.readString()
            val comments = parcel.readString()
            val data = if (parcel.readInt() == 0) null else PostQuoteDataBody.CREATOR.createFromParcel(parcel)
            val attachments: ArrayList<File>?
            if (parcel.readInt() == 0) {
                attachments = null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<File?>(size)
                for (index in 0 until size)
                    // readParcelable returns File?, so elements go into an ArrayList<File?> that
                    // is then cast to ArrayList<File>. Because of type erasure, that cast is not
                    // checked at runtime.
                    list.add(parcel.readParcelable(PostQuoteBody::class.java.classLoader))
                @Suppress("UNCHECKED_CAST")
                attachments = list as ArrayList<File>
            }
            // Uses the same flag, count, elements layout as attachments. It is read in the
            // position where it was written, after attachments and before the three date strings.
            val attachmentsForDeletion: ArrayList<File>?
            if (parcel.readInt() == 0) {
                attachmentsForDeletion = null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<File?>(size)
                for (index in 0 until size)
                    list.add(parcel.readParcelable(PostQuoteBody::class.java.classLoader))
                @Suppress("UNCHECKED_CAST")
                attachmentsForDeletion = list as ArrayList<File>
            }
            val quoteStartDate = parcel.readString()
            val quoteEndDate = parcel.readString()
            val balanceAsOf = parcel.readString()
            return PostQuoteBody(status, careorganizationId, careorganizationQuoteTypeId, activeAt, expiresAt,
                defaultExpiresAt, userId, referenceId, comments, data, attachments, attachmentsForDeletion,
                quoteStartDate, quoteEndDate, balanceAsOf)
        }

        override fun newArray(size: Int): Array<PostQuoteBody?> {
            return arrayOfNulls(size)
        }
    }
}
