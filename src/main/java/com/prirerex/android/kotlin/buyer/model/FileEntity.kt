/*
 * Holds one file's path, optional java.io.File and display metadata plus a selection flag, with a
 * Moshi-generated JSON adapter and Parcelable support. Identity rests on path alone, so entries
 * with the same path count as equal and collapse as set members or map keys, whatever their other
 * fields hold.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.util.FileType
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
class FileEntity(
    var id: Int = 0,
    var name: String? = "",
    var path: String? = "",
    var file: File? = null,
    var isSelected: Boolean = false,
    var mimeType: String? = null,
    var size: String? = null,
    var date: String? = null,
    var format: String? = null,
    var fileType: FileType? = null,
    var childCount: Int = 0,
) : Parcelable {

    /** Sets the metadata fields to empty strings. */
    constructor(path: String? = "", file: File? = null, isSelected: Boolean = false) : this(
        id = 0, name = "", path = path, file = file, isSelected = isSelected,
        mimeType = "", size = "", date = "", format = "", fileType = null, childCount = 0
    )

    /**
     * Reads the eleven fields in exactly the order writeToParcel writes them, so a change to one
     * side must be mirrored in the other or every later field reads shifted data. The selection
     * flag comes back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as File?,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FileEntity::class.java.classLoader),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeSerializable(file)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(mimeType)
        parcel.writeString(size)
        parcel.writeString(date)
        parcel.writeString(format)
        parcel.writeParcelable(fileType, flags)
        parcel.writeInt(childCount)
    }

    override fun describeContents(): Int = 0

    /**
     * Equal when paths match, including when both are null; selection state and metadata are
     * ignored, so toggling isSelected keeps equality unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileEntity) return false

        return path == other.path
    }

    /**
     * Hashes only path, with null giving 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = path?.hashCode() ?: 0

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel) = FileEntity(parcel)
        override fun newArray(size: Int): Array<FileEntity?> = arrayOfNulls(size)
    }
}
