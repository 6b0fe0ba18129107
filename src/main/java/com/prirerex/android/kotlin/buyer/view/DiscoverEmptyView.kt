/*
 * Shows a fixed empty-state layout, inflated into this LinearLayout at construction, with no
 * setters.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prirerex.android.buyer.R

class DiscoverEmptyView(context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_discover_empty_view, this)
    }
}
