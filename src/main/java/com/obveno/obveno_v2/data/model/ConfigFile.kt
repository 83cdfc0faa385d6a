/*
 * Holds styling settings: colour strings for screen elements and event types, font names, colours
 * and sizes, a main-menu logo flag and url, and careorganization_id. It lets Android pass these
 * settings between components as a Parcelable. writeToParcel flattens the fields into a Parcel,
 * and CREATOR.createFromParcel rebuilds an instance by reading them back in the same sequence, so
 * the two lists form one contract: adding, removing or reordering a field means changing both at
 * the same position. Nullable numbers and the logo flag go through writeValue and readValue so
 * that a missing setting stays null instead of turning into zero or false.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an instance can be built empty and filled in later. Colours and
 * fonts are kept as strings exactly as given, with no parsing or checking here.
 */
data class ConfigFile(
    var id: Long = 0,
    var careorganization_id: Long? = null,
    var primary_colour: String? = null,
    var secondary_colour: String? = null,
    var tertairy_colour: String? = null,
    var background_colour_1: String? = null,
    var background_colour_2: String? = null,
    var background_colour_3: String? = null,
    var home_button_background_colour: String? = null,
    var floating_action_button_colour: String? = null,
    var action_button_colour: String? = null,
    var other_button_colour: String? = null,
    var event_type_service_booking_colour: String? = null,
    var event_type_job_offer_colour: String? = null,
    var event_type_reminder_colour: String? = null,
    var event_type_social_group_colour: String? = null,
    var event_type_family_colour: String? = null,
    var event_type_things_and_places_colour: String? = null,
    var task_colour: String? = null,
    var report_colour: String? = null,
    var on_leave_colour: String? = null,
    var day_off_colour: String? = null,
    var no_booking_colour: String? = null,
    var header_font_colour: String? = null,
    var header_font: String? = null,
    var header_font_size: Int? = null,
    var sub_header_font_colour: String? = null,
    var sub_header_font: String? = null,
    var sub_header_font_size: Int? = null,
    var normal_font_colour: String? = null,
    var normal_font: String? = null,
    var normal_font_size: Int? = null,
    var sleep_over_colour: String? = null,
    var home_button_sleep_over_background_colour: String? = null,
    var event_type_scheduled_break_color: String? = null,
    var even_type_shift_colour: String? = null,
    var has_main_menu_logo: Boolean? = null,
    var main_menu_logo_url: String? = null
) : Parcelable {

    // Writes the fields in constructor order. Strings go through writeString, which records null
    // separately from text. careorganization_id, the font sizes and has_main_menu_logo go through
    // writeValue, which adds a type tag so that null can be written for them too. id is a
    // primitive Long and is written raw.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(careorganization_id)
        parcel.writeString(primary_colour)
        parcel.writeString(secondary_colour)
        parcel.writeString(tertairy_colour)
        parcel.writeString(background_colour_1)
        parcel.writeString(background_colour_2)
        parcel.writeString(background_colour_3)
        parcel.writeString(home_button_background_colour)
        parcel.writeString(floating_action_button_colour)
        parcel.writeString(action_button_colour)
        parcel.writeString(other_button_colour)
        parcel.writeString(event_type_service_booking_colour)
        parcel.writeString(event_type_job_offer_colour)
        parcel.writeString(event_type_reminder_colour)
        parcel.writeString(event_type_social_group_colour)
        parcel.writeString(event_type_family_colour)
        parcel.writeString(event_type_things_and_places_colour)
        parcel.writeString(task_colour)
        parcel.writeString(report_colour)
        parcel.writeString(on_leave_colour)
        parcel.writeString(day_off_colour)
        parcel.writeString(no_booking_colour)
        parcel.writeString(header_font_colour)
        parcel.writeString(header_font)
        // A font size of 16 is written as a tagged Integer and read back as 16. A null size is
        // written as a null tag and read back as null, which a plain writeInt could not express.
        parcel.writeValue(header_font_size)
        parcel.writeString(sub_header_font_colour)
        parcel.writeString(sub_header_font)
        parcel.writeValue(sub_header_font_size)
        parcel.writeString(normal_font_colour)
        parcel.writeString(normal_font)
        parcel.writeValue(normal_font_size)
        parcel.writeString(sleep_over_colour)
        parcel.writeString(home_button_sleep_over_background_colour)
        parcel.writeString(event_type_scheduled_break_color)
        parcel.writeString(even_type_shift_colour)
        parcel.writeValue(has_main_menu_logo)
        parcel.writeString(main_menu_logo_url)
    }

    // Returns 0 because the fields are only strings and boxed numbers, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Declared as a companion named CREATOR so that Android finds the static CREATOR field that
    // Parcelable needs to rebuild instances.
    companion object CREATOR : Parcelable.Creator<ConfigFile> {
        /**
         * Reads values by position into the constructor, so the nth read fills the nth parameter.
         * The reads must mirror writeToParcel one for one, or later fields get the wrong data or a
         * cast fails. The readValue results are cast to Long?, Int? or Boolean?, which keeps null
         * but throws if the stored tag held another type.
         */
        override fun createFromParcel(parcel: Parcel): ConfigFile {
            return ConfigFile(
                parcel.readLong(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects when reading typed arrays.
         */
        override fun newArray(size: Int): Array<ConfigFile?> {
            return arrayOfNulls(size)
        }
    }
}
