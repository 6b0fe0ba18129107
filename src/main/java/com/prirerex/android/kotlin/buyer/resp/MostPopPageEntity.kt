/*
 * Wraps one required page type string, keeping the snake_case field name as written.
 */
package com.prirerex.android.kotlin.buyer.resp

data class MostPopPageEntity (
    val page_type:String
)
