/*
 * Immutable record of one past trade show: booth, contact, place and dates as strings, plus lists
 * of images and Video items.
 */
package com.prirerex.android.kotlin.buyer.model

data class GsPastTradeShow(
  val boothNum: String,
  val contactPerson: String,
  val displayProducts: String,
  val listImage: List<String>,
  val listVideo: List<Video>,
  val showDate: String,
  val tradeshowId: String,
  val tsCity: String,
  val tsEndDate: String,
  val tsGrpCode: String,
  val tsLocation: String,
  val tsName: String,
  val tsStartDate: String
)
