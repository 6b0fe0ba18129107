/*
 * Mutable holder for the values of a new order; each starts empty, zero or false until a caller
 * sets it.
 */
package com.prirerex.android.kotlin.buyer.model

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Describe:创建订单时的各种值
 */
class CreateOrderEntity {
    /**
     * Starting at BigDecimal zero keeps cost sums exact in decimal.
     */
    var totProductCost: BigDecimal = BigDecimal(0)
    var shoppingCartFlag:Boolean = false
    var supplierId:String=""
    var remark:String=""
    var contactName:String=""
    var countryCode:String=""
    var telCountryCode:String=""
    var telNum:String=""
    var state:String=""
    var city:String=""
    var zipCode:String=""
    var addr1:String=""
    var Addr2:String=""
    var userCouponId:String=""
    var products:MutableList<CreateOrderProductEntity> = ArrayList()
}
