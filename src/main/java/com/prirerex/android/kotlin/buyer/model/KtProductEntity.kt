/*
 * Parses a product through a Moshi-generated adapter, adding image and video URLs, rank counters
 * and flags to this package's ProductEntity.
 */
package com.prirerex.android.kotlin.buyer.model

import com.squareup.moshi.JsonClass

/**
 * Each string defaults to empty, numbers to zero, flag to false, so missing keys parse fine.
 */
@JsonClass(generateAdapter = true)
data class KtProductEntity(
        val comingCsfCountry: String? = "",
        val comingCsfDate: String? = "",
        val displayRank: Int = 0,
        val manufacturerFlag: Boolean = false,
        val pastCsfCount: Int = 0,
        val prodId: String? = "",
        val productFob: String? = "",
        val productImgUrl: String? = "",
        val productMoq: String? = "",
        val productSpd: String? = "",
        val productVideoUrl: String? = "",
        val suppStarRank: Int = 0
) : ProductEntity()
