/*
 * Two non-null mutable index strings, so both must be supplied.
 */
package com.prirerex.android.buyer.receiver

data class PushLiveLandingPageData(var primaryIndex: String, var secondaryIndex: String)
