/*
 * Pairs a publication code with a publication name.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.entity

data class EMagazinePub(
    val pubCode: String,
    val pubName: String,
)
