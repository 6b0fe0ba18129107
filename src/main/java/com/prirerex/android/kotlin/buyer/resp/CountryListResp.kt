/*
 * Country list response that Moshi reads from JSON and that Android can pass between components as
 * a Parcelable.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.model.CountryEntity
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and hots defaults to null when it is left out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CountryListResp(
    val locale: CountryEntity?,
    val list: List<CountryEntity>?,
    val hots: List<CountryEntity>? = null
) : android.os.Parcelable
