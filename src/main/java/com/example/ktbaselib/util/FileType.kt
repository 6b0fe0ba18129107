package com.example.ktbaselib.util

import android.os.Parcel
import android.os.Parcelable

/**
 * A kind of file the picker knows: its [title] (e.g. "PDF"), the file extensions it covers
 * (without dot, lower case) and the drawable shown for it (0 = none).
 */
class FileType(
    val title: String,
    val filterType: Array<String>,
    val iconStyle: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.createStringArray() ?: emptyArray(),
        parcel.readInt()
    )

    /** True when [path] ends with one of this type's extensions, ignoring case. */
    fun hasExtension(path: String): Boolean {
        val dot = path.lastIndexOf('.')
        if (dot < 0 || dot == path.length - 1) return false
        val ext = path.substring(dot + 1)
        return filterType.any { it.equals(ext, ignoreCase = true) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringArray(filterType)
        parcel.writeInt(iconStyle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileType> {
        override fun createFromParcel(parcel: Parcel): FileType = FileType(parcel)
        override fun newArray(size: Int): Array<FileType?> = arrayOfNulls(size)
    }
}
