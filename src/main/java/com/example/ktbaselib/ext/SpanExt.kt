/*
 * Adds spans to a SpannableString and returns the same object, so the calls chain. An example is
 * text.createSpannable().addColorSpan(...).addSpanClick(...). Every helper ends in addSpan, which
 * applies the given flags.
 */
package com.example.ktbaselib.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import com.prirerex.android.baselib.util.DisplayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 创建SpannableString
 */
fun String.createSpannable() = SpannableString(this)

/**
 * 设置文字样式Span
 */
fun SpannableString.addStyleSpan(
    textStyle: Int,
    start: Int = 0,
    end: Int
): SpannableString {
    return addSpan(StyleSpan(textStyle), start, end)
}

/**
 * 设置修改文字颜色Span
 */
fun SpannableString.addColorSpan(
    colorRes: Int,
    start: Int = 0,
    end: Int
): SpannableString {
    return addSpan(ForegroundColorSpan(colorRes.toColor()), start, end)
}

/**
 * 设置修改文字大小Span
 */
fun SpannableString.addTextSizeSpan(
    textSizeSp: Int,
    start: Int = 0,
    end: Int
): SpannableString {
    // AbsoluteSizeSpan(int) takes pixels, so the sp size is first converted by DisplayUtil.spToPx.
    return addSpan(AbsoluteSizeSpan(DisplayUtil.spToPx(textSizeSp)), start, end)
}


/**
 * 设置监听点击事件Span
 */
fun SpannableString.addSpanClick(
    start: Int, end: Int,
    onClick: ((View) -> Unit)
): SpannableString {

    return addSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke(view)
                // The caller's handler runs first, and the analytics click tracking runs after it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        },
        start, end
    )
}

/**
 * 设置Span
 */
fun SpannableString.addSpan(
    spanWhat: Any,
    start: Int,
    end: Int, flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE
): SpannableString {
    // setSpan throws if start or end fall outside the text. With INCLUSIVE_INCLUSIVE, text
    // inserted at either edge also takes the span.
    this.setSpan(spanWhat, start, end, flags)
    return this
}
