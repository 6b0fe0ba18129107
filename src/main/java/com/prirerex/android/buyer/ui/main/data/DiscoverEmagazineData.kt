/*
 * Describes one e-magazine entry, with cover and PDF URLs, title, introduction, codes and a Long
 * publish time, all read-only.
 */
package com.prirerex.android.buyer.ui.main.data

data class DiscoverEmagazineData(
    val coverUrl: String,
    val id: String,
    val introduction: String,
    val pdfUrl: String,
    val title: String,
    val pubcode: String,
    val emagCat: String,
    val publishTime: Long
) : DiscoverHomeItemData()
