/*
 * Holds one e-magazine issue (cover and PDF addresses, title, introduction, publication code,
 * publish time and category) and makes it Parcelable. Only pdfUrl is var, so it can be reassigned
 * after construction.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.entity

import android.os.Parcel
import android.os.Parcelable

data class EMagazine(
    val id: String,
    /**
     * 封面 url
     */
    val coverUrl: String,
    /**
     * EMagazine Pdf url
     */
    var pdfUrl: String,
    /**
     * title
     */
    val title: String,
    /**
     * 内容简介
     */
    val introduction: String,
    val pubcode: String = "",
    val publishTime: Long = 0L,


    val emagCat: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them, so reordering one side
     * alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(coverUrl)
        parcel.writeString(pdfUrl)
        parcel.writeString(title)
        parcel.writeString(introduction)
        parcel.writeString(pubcode)
        parcel.writeLong(publishTime)
        parcel.writeString(emagCat)
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that the Parcelable
     * contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<EMagazine> {
        override fun createFromParcel(parcel: Parcel): EMagazine {
            return EMagazine(
                id = parcel.readString()!!,
                coverUrl = parcel.readString()!!,
                pdfUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                introduction = parcel.readString()!!,
                pubcode = parcel.readString()!!,
                publishTime = parcel.readLong(),
                emagCat = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EMagazine?> {
            return arrayOfNulls(size)
        }
    }
}
