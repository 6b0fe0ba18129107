/*
 * Gives each activity-area kind a distinct integer type, 0 through 6, matching declaration order,
 * so each type equals the constant's ordinal.
 */
package com.prirerex.android.kotlin.buyer.ui.area

enum class ActivityAreaEnum(
    val type: Int
) {
    NEW_PRODUCT(
        type = 0
    ),
    READY_TO_ORDER(
        type = 1
    ),
    RECOMMEND_SUPPLIER(
        type = 2
    ),
    AC(
        type = 3
    ),
    MOST_POPULAR(
        type = 4
    ),
    COUPON_READY_TO_ORDER(
        type = 5
    ),
    NORMAL_READY_TO_ORDER(
        type= 6
    );
}
