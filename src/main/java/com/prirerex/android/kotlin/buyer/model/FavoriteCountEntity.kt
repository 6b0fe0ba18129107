/*
 * Carries supplier, product and shopping-cart counts as strings; cart count may be null.
 */
package com.prirerex.android.kotlin.buyer.model

data class FavoriteCountEntity(
    val supplierFavoriteCnt: String,
    val productFavoriteCnt: String,
    val shoppingCartCount: String?
)
