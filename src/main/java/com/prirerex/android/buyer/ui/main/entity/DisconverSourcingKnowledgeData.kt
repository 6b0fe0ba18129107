/*
 * Holds one sourcing knowledge section of the discover list, a title plus its knowledge items, and
 * reports the sourcing knowledge item type; both fields default to empty but still accept null.
 */
package com.prirerex.android.buyer.ui.main.entity

import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData

class DisconverSourcingKnowledgeData : DisconverViewItemEntity {
    var title: String?
    var sourcingKnowledges: List<DiscoverSourcingKnowledgeData>?

    override val itemType: Int get() {
        return DisconverViewItemEntity.DISCONVER_SOURCING_KNOWLEDGE_ITEM
    }

    constructor(
        title: String? = "",
        sourcingKnowledges: List<DiscoverSourcingKnowledgeData>? = emptyList()
    ) {
        this.title = title
        this.sourcingKnowledges = sourcingKnowledges
    }

}
