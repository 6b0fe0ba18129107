/*
 * Abstract order state exposing a possibly null display name and an enabled flag.
 */
package com.example.ktbaselib.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
abstract class OrderStateEntity{
    abstract fun stateName(): String?
    abstract val isEnabled : Boolean
}
