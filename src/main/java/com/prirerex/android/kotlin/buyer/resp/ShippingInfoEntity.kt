package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @Description: 货运信息
 */
@JsonClass(generateAdapter = true)
data class ShippingInfoEntity(
        /*
        * FOB Port
        * */
        @Json(name = "fobPort")
        val fobPort: String?="",
        /*
        * Lead Time Range
        * */
        @Json(name = "leadTimeRange")
        val leadTimeRange: String?="",
        /*
        * Weight Per Unit
        * */
        @Json(name = "weightPerUnit")
        val weightPerUnit: String?="",
        /*
        * Dimensions Per Unit
        * */
        @Json(name = "dimensionsPerUnit")
        val dimensionsPerUnit: String?="",
        /*
        * Units per Export Carton
        * */
        @Json(name = "unitsPerExportCarton")
        val unitsPerExportCarton: String?="",
        /*
        * Export Carton Dimensions
        * */
        @Json(name = "exportCartonDimensions")
        val exportCartonDimensions: String?="",
        /*
        * Export Carton Weight
        * */
        @Json(name = "exportCartonWeight")
        val exportCartonWeight: String?="",
        /*
        * US HTS Code
        * */
        @Json(name = "usHTSCode")
        val usHTSCode: String?=""
)
