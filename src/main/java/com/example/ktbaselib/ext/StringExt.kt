/*
 * Gives null- and blank-checks, fallbacks, hex colour parsing and clipboard copy for strings. The
 * top-level wrapper functions at the end delegate to the extension functions. They give Java
 * callers plain static forms of them.
 */
package com.example.ktbaselib.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils

fun String?.isNotNull(): Boolean {
    // False for null, for "", for "null" in any case and for exactly one space. A string of two
    // spaces returns true.
    return if (this == null || this.length <= 0
        || "null".equals(this, true)
        || " ".equals(this, true)
    )
        false
    else
        true
}


/**
 * 字符串是否为null,有效字符大于0
 */
fun String?.isNotNullValue(): Boolean {
    return this != null && !TextUtils.isEmpty(this);
}

fun String?.isDefaultValue(value: String = ""): String {
    // isNotNull has already ruled out null, so !! cannot throw here.
    return if (this.isNotNull()) this!! else value
}

fun Long?.isDefaultValue(value: Long = 0): Long {
    return if (this.isNotNull()) this!! else value
}

fun String.emptyIfNull(): String {
    return if (TextUtils.isEmpty(this)) "" else this
}

fun String?.isNotNullEmpty(): Boolean {
    return this != null &&!TextUtils.isEmpty(this)
}
fun String.emptyIf(clear: Boolean): String {
    return if (clear) "" else this
}

/**
 * 解析#RRGGBB或#AARRGGBB格式的颜色,其余格式交给Color.parseColor
 */
fun String.toColor(): Int {

    // An empty string throws at this[0]. For "#FF0000" (length 7) the value is 0xFF0000, and
    // or-ing in 0xFF000000 gives opaque red 0xFFFF0000.
    return if (this[0] == '#') {
        // Use a long to avoid rollovers on #ffXXXXXX
        var color = java.lang.Long.parseLong(substring(1), 16)
        if (length == 7) {
            // Set the alpha value
            color = color or 0x00000000ff000000
        } else if (length != 9) {
            throw IllegalArgumentException("Unknown color")
        }
        // For "#80FF0000" (length 9), toInt keeps the low 32 bits, giving alpha 0x80.
        color.toInt()
    } else {
        Color.parseColor(this)
    }


}

fun String.copy(mContext: Context, block: () -> Unit) {
    val clipboard: ClipboardManager =
        mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("Label", this)
    clipboard.setPrimaryClip(clip)
    // block runs only after the clip has been set.
    block()

}

/**
 * 高阶函数
 */
fun String.returnValue(block: (String) -> Unit) {
    // The callback receives the length as text, so "abc" gives "3".
    block(this.length.toString())
}


fun invokeWithEmptyCallback(block: (TestCallBack) -> Unit) {
    // The callback passed in has an empty onCallback.
    block.invoke(object : TestCallBack {
        override fun onCallback() {
        }
    })
}

/**
 * The extension already compiles to a static isNotNullValue(String), so this wrapper needs another
 * JVM name to avoid a clash.
 */
@JvmName("isNotNullValueOf")
fun isNotNullValue(value: String?): Boolean = value.isNotNullValue()

fun isDefaultValue(value: String?): String = value.isDefaultValue()

fun isDefaultValue(value: Long?): Long = value.isDefaultValue()

/**
 * The two-argument extension has the same JVM signature, so this wrapper is renamed.
 */
@JvmName("isDefaultValueOf")
fun isDefaultValue(value: String?, default: String): String = value.isDefaultValue(default)

@JvmName("isNotNullEmptyOf")
fun isNotNullEmpty(value: String?): Boolean = value.isNotNullEmpty()
