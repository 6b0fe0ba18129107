/*
 * Describes one magazine section of the discover list: a title and its magazine items, tagged with
 * the magazine item type for a multi-type adapter.
 */
package com.prirerex.android.buyer.ui.main.entity

import com.prirerex.android.buyer.ui.main.data.DiscoverEmagazineData

class DisconverMagazineEntity : DisconverViewItemEntity {
    var title: String?
    var emagazines: List<DiscoverEmagazineData>?

    override val itemType: Int get() {
        return DisconverViewItemEntity.DISCONVER_MAGAZINE_ITEM
    }

    constructor(title: String? = "", emagazines: List<DiscoverEmagazineData>? = emptyList()) {
        this.title = title
        this.emagazines = emagazines
    }

}
