/*
 * Carries one product's id, exact decimal price and integer quantity for an order.
 */
package com.prirerex.android.kotlin.buyer.model

import java.math.BigDecimal
import java.math.BigInteger

data class CreateOrderProductEntity(
    val productId: String,
    val price: BigDecimal,
    val quantity: BigInteger
)
