/*
 * Holds one print format record whose fields may all be null and lets it travel between Android
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. Strings go in directly, while each nullable long is preceded by a
 * presence flag. Adding, removing or reordering a field on only one side shifts every later read
 * and corrupts the rebuilt object.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class PrintFormat(
    val id: Long?,
    val identifier: String?,
    val careorganization_id: Long?,
    val name: String?,
    val html_code: String?,
    val type: String?,
    val subtype: String?,
    val status: String?,
    val template_path: String?,
    val object_type: String?,
    val object_id: Long?,
    val created_at: String?,
    val createdby_user_id: Long?,
    val modified_at: String?,
    val modifiedby_user_id: Long?,
    val deleted_at: String?,
    val deletedby_user_id: Long?,
    val class_path: String?
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    // Nullable longs are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null id writes just the int 0 with no long, so the reader sees 0 and
        // skips straight to identifier.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // writeString accepts null itself, so string fields need no presence flag.
        parcel.writeString(identifier)
        if (careorganization_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(careorganization_id)
        }
        parcel.writeString(name)
        parcel.writeString(html_code)
        parcel.writeString(type)
        parcel.writeString(subtype)
        parcel.writeString(status)
        parcel.writeString(template_path)
        parcel.writeString(object_type)
        if (object_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(object_id)
        }
        parcel.writeString(created_at)
        if (createdby_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdby_user_id)
        }
        parcel.writeString(modified_at)
        if (modifiedby_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(modifiedby_user_id)
        }
        parcel.writeString(deleted_at)
        if (deletedby_user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deletedby_user_id)
        }
        // Written last, and createFromParcel reads it last.
        parcel.writeString(class_path)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<PrintFormat> {
        /**
         * Named arguments are evaluated top to bottom, so reads happen in write order; a flag of 1
         * followed by 42 yields 42, while a flag of 0 yields null and consumes no long.
         */
        override fun createFromParcel(parcel: Parcel) = PrintFormat(
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            identifier = parcel.readString(),
            careorganization_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            name = parcel.readString(),
            html_code = parcel.readString(),
            type = parcel.readString(),
            subtype = parcel.readString(),
            status = parcel.readString(),
            template_path = parcel.readString(),
            object_type = parcel.readString(),
            object_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            created_at = parcel.readString(),
            createdby_user_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            modified_at = parcel.readString(),
            modifiedby_user_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            deleted_at = parcel.readString(),
            deletedby_user_id = if (parcel.readInt() == 0) null else parcel.readLong(),
            class_path = parcel.readString()
        )

        /**
         * Creates an array of the requested size with every slot null, as Parcel requires when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<PrintFormat?> = arrayOfNulls(size)
    }
}
