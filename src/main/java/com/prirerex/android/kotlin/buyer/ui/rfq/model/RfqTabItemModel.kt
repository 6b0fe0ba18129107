/*
 * Supplies one RFQ tab's label to the tab layout through getItemName.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.example.ktbaselib.model.TabLayoutItem

data class RfqTabItemModel(var tabName: String) : TabLayoutItem {
    override fun getItemName(): String {
        return tabName
    }
}
