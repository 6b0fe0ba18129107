/*
 * Holds one certificate record with its type, standard and image links; the agent, number, scope
 * and dates may be null, so callers must handle them missing.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can be passed in an Intent or Bundle.
 */
@Parcelize
data class CertStandard(
    val certificateAgent: String?,
    val certificateId: String,
    val certificateImageUrl: String,
    val certificateNum: String?,
    val certificateScope: String?,
    val certificateType: String,
    val expiryDate: String?,
    val issueDate: String?,
    val lupdDate: String,
    val productName: String,
    val standard: String,
    val certThumbImageUrl: String
): Parcelable
