/*
 * Holds the app's module list and a config object, and copies both into an Android Parcel and
 * back. The list is written as a presence flag, then a count, then each module's own fields in
 * turn. The nested config object follows the same presence flag pattern, so the reader must take
 * the items in the same order.
 */
package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Config(
    val modules: List<Module>?,
    val config: ConfigFile?
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {

            if (modules == null) writeInt(0)
            else {
                writeInt(1)
                // The count tells the reader how many module records follow, since modules are
                // written back to back with no separators; two modules write 1, 2, then both
                // records.
                writeInt(modules.size)
                for (module in modules) {
                    module.writeToParcel(dest, flags)
                }
            }


            if (config == null) writeInt(0)
            else {
                writeInt(1)
                config.writeToParcel(dest, flags)
            }

        }

    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            return Config(
                if (parcel.readInt() == 0) null else {
                    // An empty list was written as flag 1 and count 0, so it reads back as an
                    // empty list, not as null.
                    val size = parcel.readInt()
                    val data = ArrayList<Module>(size)
                    for (i in 0 until size) {
                        data.add(
                            Module.createFromParcel(parcel)
                        )
                    }
                    data
                },

                if (parcel.readInt() == 0) null else ConfigFile.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}
