/*
 * Moshi model of the supplier the user currently acts for. Each property maps to the JSON key of
 * the same name, and all are required.
 */
package com.prirerex.android.loginlib.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentSupplierInfo(
    @Json(name = "enable")
    val enable: Boolean,
    @Json(name = "logo")
    val logo: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "roleId")
    val roleId: String,
    @Json(name = "roleName")
    val roleName: String,
    @Json(name = "supplierId")
    val supplierId: String
)
