/*
 * Parcelable option pairing value and count text with a mutable selection flag that starts false.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenItemData(val value: String?, val count: String?, var isSelect: Boolean = false) :
    Parcelable
