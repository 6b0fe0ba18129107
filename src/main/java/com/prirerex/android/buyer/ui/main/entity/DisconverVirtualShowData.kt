/*
 * Holds one virtual show section of the discover list: a title and its show items, tagged with the
 * virtual show item type for a multi-type adapter.
 */
package com.prirerex.android.buyer.ui.main.entity

import com.prirerex.android.buyer.ui.main.data.DiscoverVirtualShowData

class DisconverVirtualShowData : DisconverViewItemEntity {
    var title: String?
    var virtualShows: List<DiscoverVirtualShowData>?

    override val itemType: Int get() {
        return DisconverViewItemEntity.DISCONVER_VIRTUAL_SHOW_ITEM
    }

    constructor(title: String? = "", virtualShows: List<DiscoverVirtualShowData>? = emptyList()) {
        this.title = title
        this.virtualShows = virtualShows
    }

}
