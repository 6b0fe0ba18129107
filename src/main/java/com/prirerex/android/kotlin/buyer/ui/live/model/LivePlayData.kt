package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 回放实体
 */
@Parcelize
data class LivePlayData(
    val playId: Int? = 0,
    val url: String?
) : Parcelable
