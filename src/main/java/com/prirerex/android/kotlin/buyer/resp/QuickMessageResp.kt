/*
 * Pairs a message template's text with its numeric id; both are required.
 */
package com.prirerex.android.kotlin.buyer.resp

data class QuickMessageResp(
    val template: String,
    val templateId: Long
)
