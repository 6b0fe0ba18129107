/*
 * Wraps a nullable url string, so Kotlin requires a null check before use.
 */
package com.prirerex.android.buyer.receiver

data class PushWebData(val url: String?)
