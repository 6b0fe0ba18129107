/*
 * Wraps a nullable keyword, so Kotlin requires a null check before use.
 */
package com.prirerex.android.buyer.receiver

data class PushSearchData(val keyword: String?)
