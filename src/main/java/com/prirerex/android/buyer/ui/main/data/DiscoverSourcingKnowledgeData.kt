/*
 * Holds one article's id, cover, text, URL and Long dates; favoriteFlag is a var, so favorite
 * state changes in place without copying the object.
 */
package com.prirerex.android.buyer.ui.main.data

data class DiscoverSourcingKnowledgeData(
    val articleId: String,
    val articleCover: String,
    val title: String,
    val url: String,
    val description: String,
    val postDate: Long,
    val favoriteDate: Long,
    var favoriteFlag: Boolean
) : DiscoverHomeItemData()
