/*
 * Holds the dictionary lists that Gson reads from one JSON object, each taken from the key named
 * in its SerializedName annotation. It also declares the Parcelable members the platform looks up.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the annotation strings, not by property names, so renaming a property
 * keeps its mapping but editing a string changes which key is read. A key missing from the JSON
 * leaves its property null despite the non-null type, because Gson does not run the Kotlin
 * constructor checks.
 */
data class DictMap(
    @SerializedName("SALUTATION_V1")
    val salutationDict: MutableList<CompanyDictData>,
    @SerializedName("ASV")
    val sourcingAmountDict: MutableList<CompanyDictData>,
    @SerializedName("BUSINESS_TYPE_V1")
    val businessTypeDict: MutableList<CompanyDictData>,
    @SerializedName("JOB_FUCTION_V1")
    val jobFuncationDict: MutableList<CompanyDictData>,
    @SerializedName("JOB_LEVEL_V1")
    val jobLevelDict: MutableList<CompanyDictData>,
    @SerializedName("COMPANY_SIZE_V1")
    val companySizeDict: MutableList<CompanyDictData>,
    @SerializedName("SalesVolume")
    val salesVolumeDict: MutableList<CompanyDictData>,
    @SerializedName("SELL_CHANNEL_V1")
    val sellChannelDict: MutableList<CompanyDictData>,
    @SerializedName("SUPPLIER_TYPE_V1")
    val supplierTypeDict: MutableList<CompanyDictData>,
    @SerializedName("EXP_IMP_MKTS_V1")
    val expImpMktsDict: MutableList<CompanyDictData>,
    @SerializedName("CountryDialCode")
    val countryDialCodeDict: MutableList<CompanyDictData>,
    @SerializedName("Country")
    val countryDict: MutableList<CompanyDictData>


) : Parcelable {
    // Reading from a Parcel is not supported; writeToParcel writes nothing.
    constructor(parcel: Parcel) : this(
        TODO("salutationDict"),
        TODO("sourcingAmountDict"),
        TODO("businessTypeDict"),
        TODO("jobFuncationDict"),
        TODO("jobLevelDict"),
        TODO("companySizeDict"),
        TODO("salesVolumeDict"),
        TODO("sellChannelDict"),
        TODO("supplierTypeDict"),
        TODO("expImpMktsDict"),
        TODO("countryDialCodeDict"),
        TODO("countryDict")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field, which the
     * platform finds by that name.
     */
    companion object CREATOR : Parcelable.Creator<DictMap> {
        override fun createFromParcel(parcel: Parcel): DictMap {
            return DictMap(parcel)
        }

        /**
         * Returns an array of nulls with the requested length.
         */
        override fun newArray(size: Int): Array<DictMap?> {
            return arrayOfNulls(size)
        }
    }
}
