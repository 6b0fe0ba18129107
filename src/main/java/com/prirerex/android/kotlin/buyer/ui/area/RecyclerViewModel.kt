/*
 * Selects a list or grid layout for an area's RecyclerView.
 */
package com.prirerex.android.kotlin.buyer.ui.area

enum class RecyclerViewModel {
    //LIST：list样式
    LIST,
    //GRID:grid样式
    GRID
}
