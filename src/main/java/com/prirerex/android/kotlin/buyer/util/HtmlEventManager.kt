/*
 * Posts an empty-string event on named LiveEventBus channels, so subscribers know to reload
 * favourite products or suppliers.
 */
package com.prirerex.android.kotlin.buyer.util

import com.jeremyliao.liveeventbus.LiveEventBus

object HtmlEventManager {

    fun updateFavoriteProductList() {
        LiveEventBus.get<Any>("bus_update_favorite_product_list").post("")
    }

    fun updateFavoriteSupplierList() {
        LiveEventBus.get<Any>("bus_update_favorite_supplier_list").post("")
    }

}
