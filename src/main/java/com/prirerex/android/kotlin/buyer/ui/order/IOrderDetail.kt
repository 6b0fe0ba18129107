/*
 * Contract through which a view receives loaded order detail data.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity

interface IOrderDetail {
    fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity)
}
