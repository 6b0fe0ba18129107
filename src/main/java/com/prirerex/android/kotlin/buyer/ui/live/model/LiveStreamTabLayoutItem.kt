/*
 * Sealed tab type for the live screen, reporting each tab's name through TabLayoutItem.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import com.example.ktbaselib.model.TabLayoutItem

/**
 * 直播tab布局item
 */
sealed class LiveStreamTabLayoutItem constructor(val tabItemName: String) : TabLayoutItem {
    override fun getItemName(): String = tabItemName
}
