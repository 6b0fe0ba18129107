/*
 * Supplies the list-end layout to BaseDefaultPageView through getLayoutIds.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import com.example.ktbaselib.view.defaultpage.BaseDefaultPageView
import com.prirerex.android.buyer.R

class ListEndView(context: Context) : BaseDefaultPageView(context) {
    override fun getLayoutIds(): Int {
        return R.layout.layout_list_end_view
    }
}
