/*
 * Holds the expected and actual tax, quantity, rate and unit of a booking item, with its bill and
 * pay settings, and passes them between Android components as a Parcelable. writeToParcel writes
 * all 23 properties in constructor order. createFromParcel rebuilds the object by reading them
 * back by position, so the write order, the read order and the constructor parameter order form
 * one contract.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class BookingDetailItemData(
    var expectedTax: String? = null,
    var actualTax: String? = null,
    var expectedQuantity: Double? = null,
    var expectedRate: String? = null,
    var expectedUnit: String? = null,
    var actualQuantity: Double? = null,
    var actualUnit: String? = null,
    var actualRate: String? = null,
    var billUsing: String? = null,
    var payUsing: String? = null,
    var billManualStart: String? = null,
    var billManualEnd: String? = null,
    var payManualStart: String? = null,
    var payManualEnd: String? = null,
    var billManualKMs: Double? = null,
    var payManualKMs: Double? = null,
    var payCustomDuration: Double? = null,
    var payFrom: String? = null,
    var payTo: String? = null,
    var payFromAndPayTo: String? = null,
    var billManualTime: Double? = null,
    var billManualDuration: Double? = null,
    var claimType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings use writeString and nullable Doubles use writeValue, which tags each value so
        // that null comes back as null. The reader must match the kind of each slot. Moving one
        // write without moving its read shifts every later field, and swapping two strings such as
        // payFrom and payTo would silently swap their values.
        parcel.writeString(expectedTax)
        parcel.writeString(actualTax)
        parcel.writeValue(expectedQuantity)
        parcel.writeString(expectedRate)
        parcel.writeString(expectedUnit)
        parcel.writeValue(actualQuantity)
        parcel.writeString(actualUnit)
        parcel.writeString(actualRate)
        parcel.writeString(billUsing)
        parcel.writeString(payUsing)
        parcel.writeString(billManualStart)
        parcel.writeString(billManualEnd)
        parcel.writeString(payManualStart)
        parcel.writeString(payManualEnd)
        // billManualKMs, payManualKMs and payCustomDuration are three consecutive Doubles, and the
        // reader has three matching readValue casts at the same position.
        parcel.writeValue(billManualKMs)
        parcel.writeValue(payManualKMs)
        parcel.writeValue(payCustomDuration)
        parcel.writeString(payFrom)
        parcel.writeString(payTo)
        parcel.writeString(payFromAndPayTo)
        parcel.writeValue(billManualTime)
        parcel.writeValue(billManualDuration)
        parcel.writeString(claimType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingDetailItemData> {
        override fun createFromParcel(parcel: Parcel): BookingDetailItemData {
            // Arguments are matched by position, so the k-th read fills the k-th constructor
            // parameter. For example, the third read is a Double and fills expectedQuantity.
            return BookingDetailItemData(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookingDetailItemData?> {
            return arrayOfNulls(size)
        }
    }
}
