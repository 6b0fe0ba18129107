/*
 * Models one step of an order's progress timeline as parsed by Moshi, fitted to OrderStateEntity.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import com.example.ktbaselib.model.OrderStateEntity
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressListItem(
    @Json(name = "finish")
    val finish: Boolean,
    @Json(name = "statusCode")
    val statusCode: Int,
    @Json(name = "statusDate")
    val statusDate: String,
    @Json(name = "statusName")
    val statusName: String
) : OrderStateEntity() {

    override fun stateName(): String {
        // The label comes from mapping statusCode, so the statusName sent by the server is not
        // used here.
        return OrderState.getStateStr(statusCode)
    }

    /**
     * A step is shown as enabled once it is finished.
     */
    override val isEnabled: Boolean
        get() = finish
}
