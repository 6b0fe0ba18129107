/*
 * Holds the product video section of the discover list: a title, a refresh flag and a non-null
 * list of recommendations, tagged with the product video item type.
 */
package com.prirerex.android.buyer.ui.main.entity

import com.prirerex.android.kotlin.buyer.resp.RecommendListData

class DiscoverProductVideoEntity : DisconverViewItemEntity {

    var title: String?
    var isRefresh: Boolean
    var productVideoData: List<RecommendListData>
    override val itemType: Int get() {
        return DISCONVER_PRODUCT_VIDEO_ITEM
    }

    /**
     * Only title has a default here, so callers must always pass the refresh flag and the list.
     */
    constructor(title: String? = "", refresh: Boolean, productVideoData: List<RecommendListData>) {
        this.title = title
        isRefresh = refresh
        this.productVideoData = productVideoData
    }
}
