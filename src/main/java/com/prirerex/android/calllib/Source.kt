/*
 * Names the two sides of a call: buyer or supplier.
 */
package com.prirerex.android.calllib

enum class Source {
    BUYER,
    SUPPLIER
}
