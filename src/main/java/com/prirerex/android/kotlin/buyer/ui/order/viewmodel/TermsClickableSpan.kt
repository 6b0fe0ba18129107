/*
 * A tap on this span runs the supplied block and then reports the click to Sensors Data
 * auto-tracking. The span is drawn in color_0078FF without an underline.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TermsClickableSpan(private val block: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        block.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the default link styling first; the two lines below then replace
        // its color and underline.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_0078FF)
        ds.isUnderlineText = false
    }
}
