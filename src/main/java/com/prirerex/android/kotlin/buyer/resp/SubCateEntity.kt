/*
 * Holds one subcategory as an immutable value that Android can pass between components as a
 * Parcelable.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCateEntity(val descEn: String,
                         val id: Int,
                         val productImageUrl: String,
                         val productNum: Int,
                         val groupLevel: String,
                         val productShowWithGroups: Boolean): Parcelable
