/*
 * Wraps either a downloaded file or an attached file for upload in one sealed type, so code can
 * branch on which kind it holds and pass it through Android parcels. Each subclass parcels only
 * its wrapped Parcelable, and its CREATOR reads that same value back.
 */
package com.obveno.obveno_v2.ui.qualification

import android.os.Parcel
import android.os.Parcelable
import com.obveno.obveno_v2.data.model.AttachedFile
import com.obveno.obveno_v2.data.model.DownloadedFile

sealed class File : Parcelable{
    data class DownloadFile(val downloadFile: DownloadedFile):File(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(downloadFile,flags)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * unparceling looks up.
         */
        companion object CREATOR:Parcelable.Creator<DownloadFile>{
            override fun createFromParcel(parcel: Parcel): DownloadFile{
                // The non-null assertion makes unparceling throw if the parcel held a null value
                // in this slot.
                return DownloadFile(parcel.readParcelable(DownloadFile::class.java.classLoader)!!)
            }

            override fun newArray(size:Int):Array<DownloadFile?>{
                return arrayOfNulls(size)
            }
        }
    }

    data class UploadFile(val uploadFile: AttachedFile):File(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(uploadFile, flags)
        }

        companion object CREATOR:Parcelable.Creator<UploadFile>{
            override fun createFromParcel(parcel: Parcel): UploadFile{
                // This reads the single value written by writeToParcel, using this class's class
                // loader to resolve the stored AttachedFile class.
                return UploadFile(parcel.readParcelable(UploadFile::class.java.classLoader)!!)
            }

            override fun newArray(size:Int):Array<UploadFile?>{
                return arrayOfNulls(size)
            }
        }
    }
}
