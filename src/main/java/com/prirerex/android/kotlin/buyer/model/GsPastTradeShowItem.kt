/*
 * Mutable record whose fields are all nullable, so any of them may be left unset or cleared later.
 */
package com.prirerex.android.kotlin.buyer.model

data class GsPastTradeShowItem(
  var coverUrl: String?,
  var videoUrl: String?,
  var imageUrl: String?,
  var des: String?,
  var type: String?
)
