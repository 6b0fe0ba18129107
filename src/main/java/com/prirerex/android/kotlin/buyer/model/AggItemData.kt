/*
 * Holds one selectable option with its count, a selection flag that starts false, and an optional
 * list of children.
 */
package com.prirerex.android.kotlin.buyer.model

data class AggItemData(var value: String, var label: String, var count: String, var type: String?, var isSelect: Boolean=false, var children: List<ChildrenItemData>?)
