/*
 * Carries one popup's show-item record and lets it pass between Android components as a
 * Parcelable. The secondary constructor and writeToParcel read and write the five fields in the
 * same order, list first, and must stay in step, or values land in the wrong fields. CREATOR is
 * the object the platform calls to rebuild instances.
 */
package com.prirerex.android.kotlin.buyer.popup.entity

import android.os.Parcel
import android.os.Parcelable

data class PopupShowItemResp(
    val pageList: List<String>,
    val platformType: String,
    val popUpId: String,
    val popUpShowItemId: String,
    val status: String
) : Parcelable {
    /**
     * Any status other than exactly "Ready", compared case-sensitively, means the popup is not
     * shown.
     */
    fun notShowPopup(): Boolean {
        return status != "Ready"
    }

    /**
     * The casts throw if the parcel holds null, so every field must be written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList() as List<String>,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(pageList)
        parcel.writeString(platformType)
        parcel.writeString(popUpId)
        parcel.writeString(popUpShowItemId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PopupShowItemResp> {
        override fun createFromParcel(parcel: Parcel): PopupShowItemResp {
            return PopupShowItemResp(parcel)
        }

        override fun newArray(size: Int): Array<PopupShowItemResp?> {
            return arrayOfNulls(size)
        }
    }
}
