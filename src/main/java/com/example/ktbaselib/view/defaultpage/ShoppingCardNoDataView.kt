/*
 * Shows the empty shopping-cart page and wires its continue button at construction. Each click
 * goes to mListener, when one is set, and is then reported to the SensorsData auto-track helper.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import android.widget.TextView

class ShoppingCardNoDataView : BaseDefaultPageView {

    override fun getLayoutIds() = R.layout.ktb_view_shopping_card_no_data

    constructor(context: Context) : super(context) {
        findViewById<TextView>(R.id.shoppingCardTvContinue).setOnClickListener {
            mListener?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
