/*
 * Tests whether a character lies in a CJK ideograph, CJK symbol, general punctuation or
 * halfwidth/fullwidth Unicode block.
 */
package com.prirerex.android.kotlin.buyer.util

fun isChinese(c:Char):Boolean {
    val ub = Character.UnicodeBlock.of(c)

    // Punctuation such as the fullwidth comma '，' or an em dash also returns true.
    return ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub === Character.UnicodeBlock.GENERAL_PUNCTUATION || ub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
}
