/*
 * Parcelable pair of nullable strings: writeToParcel writes src, then url, and the Parcel
 * constructor reads them back in that same order, so both sides must stay aligned.
 */
package com.raltazo.yipinkaiyuan.bean

import android.os.Parcel
import android.os.Parcelable

data class FileEntity(val src:String?,val url:String?):Parcelable{
    /**
     * Reads the fields in write order; either string may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity {
            return FileEntity(parcel)
        }

        override fun newArray(size: Int): Array<FileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
