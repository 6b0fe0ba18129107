/*
 * Holds one event card: page and card ids, name, URL, and a nullable list of products.
 */
package com.prirerex.android.kotlin.buyer.resp

data class ActivityCard(
    val pageId: String = "",
    val eventCardId: String = "",
    val activityName: String = "",
    val pageUrl: String = "",
    val activityProducts: List<ActivityProductsItem>?
)
