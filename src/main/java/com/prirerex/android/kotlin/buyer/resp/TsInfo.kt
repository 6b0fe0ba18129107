/*
 * Describes a trade show by a Long id; the eleven other fields, dates included, are non-null
 * Strings with no defaults, so every one must be supplied.
 */
package com.prirerex.android.kotlin.buyer.resp

data class TsInfo (
  val tradeshowId : Long,
  val tsCountry : String,
  val tsCountryCode: String,
  val tsEndDate : String,
  val tsGrpCode : String,
  val tsLocation : String,
  val tsName : String,
  val tsPeriod : String,
  val tsPhase : String,
  val tsShortName : String,
  val tsStartDate : String,
  val tsType : String
)
