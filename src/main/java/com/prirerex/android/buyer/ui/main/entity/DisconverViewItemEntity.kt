/*
 * Base of the discover list items; its companion holds the type numbers that subclasses return
 * from itemType, so an adapter can pick each row's layout.
 */
package com.prirerex.android.buyer.ui.main.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class DisconverViewItemEntity : MultiItemEntity {

    companion object {
        /**
         * item view types
         */
        const val DISCONVER_MAGAZINE_ITEM = 0
        const val DISCONVER_SOURCING_KNOWLEDGE_ITEM = 1
        const val DISCONVER_VIRTUAL_SHOW_ITEM = 2
        const val DISCONVER_PRODUCT_VIDEO_ITEM = 3
    }
}
