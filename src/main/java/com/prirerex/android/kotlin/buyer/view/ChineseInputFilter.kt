package com.prirerex.android.kotlin.buyer.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that drops Chinese characters (the CJK unified ideographs) from typed or pasted
 * text; everything else is kept as entered.
 */
class ChineseInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c !in '\u4E00'..'\u9FFF') kept.append(c)
        }
        // null keeps the source unchanged when nothing had to be removed
        return if (kept.length == end - start) null else kept
    }
}
