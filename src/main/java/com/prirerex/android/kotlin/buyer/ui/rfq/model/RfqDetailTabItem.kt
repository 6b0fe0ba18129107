/*
 * Wraps a plain tab title as a TabLayoutItem.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.example.ktbaselib.model.TabLayoutItem

data class RfqDetailTabItem(
    val tabItem: String
) : TabLayoutItem {
    /**
     * Returns the stored title unchanged.
     */
    override fun getItemName(): String {
        return tabItem
    }
}
