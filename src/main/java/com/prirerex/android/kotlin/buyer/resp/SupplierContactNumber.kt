/*
 * Holds a supplier's mobile and phone list, which Gson reads from the mobile and phoneList keys;
 * either may be null.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.google.gson.annotations.SerializedName

data class SupplierContactNumber(
    @SerializedName("mobile")
    val mobile: SupplierMobile?,
    @SerializedName("phoneList")
    val phoneList: List<PhoneListItem>?
)
