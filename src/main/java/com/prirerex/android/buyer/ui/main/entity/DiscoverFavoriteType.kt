/*
 * Enumerates three discover content kinds, with no fields or behavior of their own.
 */
package com.prirerex.android.buyer.ui.main.entity

enum class DiscoverFavoriteType {
    SUPP_VIDEO,
    SKC_ARTICLE,
    VIRTUAL_SHOW,
}
