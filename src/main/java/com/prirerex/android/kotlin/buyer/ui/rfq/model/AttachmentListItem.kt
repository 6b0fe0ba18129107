/*
 * Holds one attachment entry that Gson fills from JSON, with each SerializedName key equal to its
 * property name, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor form a pair. The writer emits the eleven properties in
 * declaration order, and the constructor reads them back in that same order, so both must change
 * together.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * type is the only non-nullable property and has no default, so every call site must supply it;
 * scanStatus is the only var, and whatever value it holds when parceled is what gets written.
 */
data class AttachmentListItem(@SerializedName(value = "size") val size: String? = null,
                              @SerializedName(value = "name") val name: String? = null,
                              @SerializedName(value = "id") val id: String? = null,
                              @SerializedName(value = "type") val type: Int,
                              @SerializedName(value = "fileKey") val fileKey: String? = null,
                              @SerializedName(value = "rfqId") val rfqId: String? = null,
                              @SerializedName(value = "fileId") val fileId: String? = null,
                              @SerializedName(value = "attachmentType") val attachmentType: String? = null,
                              @SerializedName(value = "sourceType") val sourceType: String? = null,
                              @SerializedName(value = "url") val url: String? = null,
                              @SerializedName(value = "scanStatus") var scanStatus: String? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery looks
         * up by name when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentListItem> = object : Parcelable.Creator<AttachmentListItem> {
            override fun createFromParcel(source: Parcel): AttachmentListItem = AttachmentListItem(source)
            override fun newArray(size: Int): Array<AttachmentListItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields by position: the first readString becomes size, and the fourth value is the int
     * for type, so any change in writeToParcel's order shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeString(fileKey)
        dest.writeString(rfqId)
        dest.writeString(fileId)
        dest.writeString(attachmentType)
        dest.writeString(sourceType)
        dest.writeString(url)
        dest.writeString(scanStatus)
    }
}
