/*
 * Service holds one service record and converts it to and from an Android Parcel so it can be
 * passed between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field on only one side shifts every later read. Numbers and strings are written directly.
 * Nullable objects, the nullable Int and every list are preceded by an Int flag, and lists also by
 * their size. Nested items are written by their own writeToParcel and read back through their own
 * CREATOR.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The first fourteen properties have defaults and the last ten do not, so Kotlin callers must pass
 * at least those ten, as CREATOR does. The class is a data class, so equals and copy cover all
 * twenty-four properties.
 */
data class Service (
    var id: Long = 0,
    var type: String? = "",
    var name: String? = "",
    var description: String? = "",
    var careorganization_id: Long = 0,
    var rate: String? = "",
    var unit: String? = "",
    var packuptime: Long = 0,
    var setuptime: Long = 0,
    var notes: String? = "",
    var qualification_id: Long = 0,
    var reportformat_id: Long = 0,
    var status: String? = "",
    var organisation_reference: String? = "",
    var service_program: ServiceProgram?,
    var service_category: ServiceCategory?,
    var tasks: List<ServiceTask>?,
    var skills: List<Skill>?,
    var bllingcategories: List<BillingCategory>?,
    var reportformats: List<Long>?,
    var is_visible_to_patient: Int?,
    var additional_reference: String?,
    var lineitems: List<BookingDetailItem>?,
    var billingcategories: List<BillingCategory>?
) : Parcelable {

    /**
     * Returning 0 declares that the written data has no special contents, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){

            // Longs and strings get no presence flag, because writeString accepts null and
            // readString returns it, so nullable strings still round-trip.
            writeLong(id)
            writeString(type)
            writeString(name)
            writeString(description)
            writeLong(careorganization_id)
            writeString(rate)
            writeString(unit)
            writeLong(packuptime)
            writeLong(setuptime)
            writeString(notes)
            writeLong(qualification_id)
            writeLong(reportformat_id)
            writeString(status)
            writeString(organisation_reference)

            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (service_program == null) {
                writeInt(0)
            }else {
                writeInt(1)
                // The !! is needed because Kotlin cannot smart-cast a mutable property after the
                // null check. The nested object is written without its class name, so the reader
                // must call ServiceProgram.CREATOR directly.
                service_program!!.writeToParcel(out, flags)
            }

            if (service_category == null) {
                writeInt(0)
            }else {
                writeInt(1)
                service_category!!.writeToParcel(out, flags)
            }

            if (tasks == null) {
                writeInt(0)
            }
            else {
                // For two tasks the output is 1, then 2, then both task payloads. A null list
                // writes a single 0.
                writeInt(1)
                writeInt(tasks!!.size)
                tasks!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            if (skills == null) {
                writeInt(0)
            }
            else {
                // An empty list writes 1 and then 0. It reads back as an empty list rather than
                // null, so the two cases stay distinct.
                writeInt(1)
                writeInt(skills!!.size)
                skills!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            // bllingcategories and billingcategories are separate properties, and each has its own
            // slot in the output. Neither may be skipped or merged without the same change in
            // createFromParcel.
            if (bllingcategories == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(bllingcategories!!.size)
                bllingcategories!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            if (reportformats == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(reportformats!!.size)
                // Report formats are written as raw longs. List<Long> cannot contain nulls, so no
                // per-element flag is needed.
                reportformats!!.forEach {
                    writeLong(it)
                }
            }

            if (is_visible_to_patient == null) {
                writeInt(0)
            }else {
                writeInt(1)
                // A value of 5 produces 1 then 5. A null value produces only 0, and the reader
                // then skips the second readInt.
                writeInt(is_visible_to_patient!!)
            }

            // This is a plain string between flagged fields, so it is written with no flag of its
            // own.
            writeString(additional_reference)

            if (lineitems == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(lineitems!!.size)
                lineitems!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }

            if (billingcategories == null) {
                writeInt(0)
            }
            else {
                writeInt(1)
                writeInt(billingcategories!!.size)
                billingcategories!!.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    /**
     * Android looks up this companion by the name CREATOR when rebuilding a Service from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {

            with(parcel) {

                val id = readLong()
                val type = readString()
                val name = readString()
                val description = readString()
                val careorganization_id = readLong()
                val rate = readString()
                val unit = readString()
                val packuptime = readLong()
                val setuptime = readLong()
                val notes = readString()
                val qualification_id = readLong()
                val reportformat_id = readLong()
                val status = readString()
                val organisation_reference = readString()

                // Only a flag of exactly 0 means null; any other value counts as present. The
                // nested creator then consumes its own fields from the same parcel position.
                val service_program = if (readInt() == 0) null else ServiceProgram.CREATOR.createFromParcel(
                    parcel
                )

                val service_category = if (readInt() == 0) null else ServiceCategory.CREATOR.createFromParcel(
                    parcel
                )

                // The flag is read first, then the size, and then the loop runs exactly listSize
                // times. A wrong count would misalign every field after this one.
                val tasks = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<ServiceTask>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(ServiceTask.CREATOR.createFromParcel(parcel))
                        index++
                    }

                    list

                }

                val skills = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<Skill>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(Skill.CREATOR.createFromParcel(parcel))
                        index++
                    }

                    list

                }

                // The local named qualifications holds the third list that was written, which is
                // bllingcategories. It is passed by position into that constructor slot.
                val qualifications = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<BillingCategory>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(BillingCategory.CREATOR.createFromParcel(parcel))
                        index++
                    }

                    list

                }

                // Each report format is read with readLong, matching the writeLong used per
                // element.
                val reportformats = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<Long>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(readLong())
                        index++
                    }

                    list

                }

                // The second readInt runs only when the flag is non-zero, mirroring the
                // conditional write.
                val is_visible_to_patient = if (readInt() == 0) null else readInt()

                val additional_reference = readString()

                // Line items are rebuilt with BookingDetailItem.CREATOR, matching the
                // writeToParcel call on each item during writing.
                val lineitems = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<BookingDetailItem>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(BookingDetailItem.CREATOR.createFromParcel(parcel))
                        index++
                    }

                    list

                }

                val billingcategories = if (readInt() == 0) {
                    null
                } else {
                    val list = arrayListOf<BillingCategory>()
                    val listSize = readInt()
                    var index = 0

                    while (index < listSize) {
                        list.add(BillingCategory.CREATOR.createFromParcel(parcel))
                        index++
                    }

                    list

                }

                // The arguments are positional, so their order must match the constructor's
                // parameter order. Otherwise values of the same type, such as the two billing
                // lists, would be silently swapped.
                return Service(
                    id,
                    type,
                    name,
                    description,
                    careorganization_id,
                    rate,
                    unit,
                    packuptime,
                    setuptime,
                    notes,
                    qualification_id,
                    reportformat_id,
                    status,
                    organisation_reference,
                    service_program,
                    service_category,
                    tasks,
                    skills,
                    qualifications,
                    reportformats,
                    is_visible_to_patient,
                    additional_reference,
                    lineitems,
                    billingcategories
                )
            }

        }

        /**
         * The system uses this to create typed arrays when unparcelling; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Service?> {
            return arrayOfNulls(size)
        }
    }

}
