/*
 * Passes a client case note between Android components as a Parcelable. Plain fields are written
 * in constructor order, the two User authors as nested Parcelables, the note type and billable
 * details as Gson JSON strings, and the attachments as a typed list of ResponseImage.
 * createFromParcel reads them back in that same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A case note on a client. noteTypes and billable_note_details are not Parcelable, so they travel
 * in the parcel as JSON text.
 */
data class CaseNote(
    var id: Long = 0,
    var user_id: Long = 0,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var whats_new: String? = null,
    var created: String? = null,
    var createdby_user_id: Long = 0,
    var createdby: User? = null,
    var createdby_user: User? = null,
    var is_deleted: Int = 0,
    var is_handover_notes: Int = 0,
    var noteTypes: CaseNoteType? = null,
    var billable_note_details: BillableDetailsPayload? = null,
    var patientnote_attachments: List<ResponseImage>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(user_id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(whats_new)
        parcel.writeString(created)
        parcel.writeLong(createdby_user_id)
        // writeParcelable records the object's class along with its data, so the reader needs a
        // class loader that can find User. createFromParcel takes that loader from User itself.
        parcel.writeParcelable(createdby, flags)
        parcel.writeParcelable(createdby_user, flags)
        parcel.writeInt(is_deleted)
        parcel.writeInt(is_handover_notes)
        // Null stays null here: ?.let writes a null string, and the reader's ?.let skips parsing,
        // so no empty JSON object is created. A new Gson instance is made on each call.
        parcel.writeString(noteTypes?.let { Gson().toJson(it) })
        parcel.writeString(billable_note_details?.let { Gson().toJson(it) })
        // A null attachment list is written as a marker that createTypedArrayList turns back into
        // null, not into an empty list.
        parcel.writeTypedList(patientnote_attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseNote> {
        override fun createFromParcel(parcel: Parcel): CaseNote {
            return CaseNote(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readParcelable(User::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()?.let { Gson().fromJson(it, CaseNoteType::class.java) },
                parcel.readString()?.let { Gson().fromJson(it, BillableDetailsPayload::class.java) },
                parcel.createTypedArrayList(ResponseImage.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<CaseNote?> {
            return arrayOfNulls(size)
        }
    }
}
