/*
 * Holds one supplier's portion of an order detail: identifiers, product lines, money totals and a
 * rounding flag. Instances are built through the nested CreateProductDetail, whose setters each
 * store one value and return the same builder so calls can chain in any order. create() then
 * copies all nine builder fields into a new object. Moshi generates the JSON adapter for the outer
 * class.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The constructor is internal; code builds instances through CreateProductDetail. Fields left
 * unset keep the defaults below.
 */
@JsonClass(generateAdapter = true)
class OrderDetailProductDetail internal constructor() {
    var supplierId = ""
    var orderNumber = ""
    var supplierName = ""
    /**
     * Null and an empty list are kept apart here, so readers must handle both cases.
     */
    var productList: List<OrderDetailProductItem>? = null
    /**
     * Money fields start at zero, and no relation between them, such as the order amount summing
     * the others, is computed or checked in this class.
     */
    var productCost: BigDecimal = BigDecimal("0")
    var shippingCost: BigDecimal = BigDecimal("0")
    var discountCost: BigDecimal = BigDecimal("0")
    var orderAmount: BigDecimal = BigDecimal("0")
    var roundingFob:Boolean = false
    class CreateProductDetail {
        private var supplierId = ""
        private var orderNumber = ""
        private var supplierName = ""
        private var productList: List<OrderDetailProductItem>? = null
        private var productCost: BigDecimal = BigDecimal("0")
        private var shippingCost: BigDecimal = BigDecimal("0")
        private var discountCost: BigDecimal = BigDecimal("0")
        private var orderAmount: BigDecimal = BigDecimal("0")
        private var roundingFob:Boolean = false
        fun setRoundingFob(roundingFob:Boolean): CreateProductDetail {
            // Inside apply, this is the builder itself, so this.roundingFob names the builder
            // field and the parameter supplies the value.
            apply { this.roundingFob = roundingFob }
            return this
        }
        fun setSupplierId(supplierId: String): CreateProductDetail {
            apply { this.supplierId = supplierId }
            return this
        }

        fun setOrderNumber(orderNumber: String): CreateProductDetail {
            apply { this.orderNumber = orderNumber }
            return this
        }

        fun setSupplierName(supplierName: String): CreateProductDetail {
            apply { this.supplierName = supplierName }
            return this
        }

        fun setProductCost(productCost: BigDecimal): CreateProductDetail {
            apply { this.productCost = productCost }
            return this
        }

        fun setShippingCost(shippingCost: BigDecimal): CreateProductDetail {
            apply { this.shippingCost = shippingCost }
            return this
        }

        fun setDiscountCost(discountCost: BigDecimal): CreateProductDetail {
            apply { this.discountCost = discountCost }
            return this
        }

        fun setOrderAmount(orderAmount: BigDecimal): CreateProductDetail {
            apply { this.orderAmount = orderAmount }
            return this
        }

        fun setProductList(productList: List<OrderDetailProductItem>?): CreateProductDetail {
            apply { this.productList = productList }
            return this
        }

        /**
         * Each call returns a fresh instance, so building twice from one builder gives two objects
         * that share the same productList reference.
         */
        fun create(): OrderDetailProductDetail {
            val item = OrderDetailProductDetail()
            item.supplierId = supplierId
            item.orderNumber = orderNumber
            item.supplierName = supplierName
            item.productCost = productCost
            item.shippingCost = shippingCost
            item.discountCost = discountCost
            item.orderAmount = orderAmount
            item.productList = productList
            item.roundingFob = roundingFob
            return item
        }
    }

}
