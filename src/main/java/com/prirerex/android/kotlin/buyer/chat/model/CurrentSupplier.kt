/*
 * Carries a supplier record that Gson maps from JSON, with each property bound to the key named in
 * its annotation.
 */
package com.prirerex.android.kotlin.buyer.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so keys missing from the JSON leave null
 * values.
 */
data class CurrentSupplier(
    @SerializedName("supplierId")
    val supplierId: Int? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("mainAccount")
    val mainAccount: Boolean? = null,
    @SerializedName("roleId")
    val roleId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("roleName")
    val roleName: String? = null,
    @SerializedName("logo")
    val logo: String? = null
)
