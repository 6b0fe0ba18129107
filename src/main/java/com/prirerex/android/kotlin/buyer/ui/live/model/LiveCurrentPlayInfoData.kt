/*
 * Parcels a play-data record together with a name so the pair can cross Android component
 * boundaries. The presence flag, the play data and then the name must be written in writeToParcel
 * in the order the Parcel constructor reads them.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LiveCurrentPlayInfoData(var data: LivePlayData?, var name: String?) : Parcelable {
    // The play data is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<LivePlayData>().createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows the smart cast; null writes only 0, so the reader moves straight
        // on to the name.
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveCurrentPlayInfoData> {
        override fun createFromParcel(parcel: Parcel): LiveCurrentPlayInfoData {
            return LiveCurrentPlayInfoData(parcel)
        }

        override fun newArray(size: Int): Array<LiveCurrentPlayInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
