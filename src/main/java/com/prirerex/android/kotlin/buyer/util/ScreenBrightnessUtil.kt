/*
 * Activity extensions that set, read and step the window brightness override on a 0–1 scale, and
 * read the system brightness setting scaled from 0–255.
 */
package com.prirerex.android.kotlin.buyer.util

import android.app.Activity
import android.content.Context
import android.provider.Settings

fun Activity.setScreenBrightness(brightness: Float) {
    // Out-of-range values are ignored rather than clamped.
    if (brightness < 0 || brightness > 1.0f) return
    window.attributes = window.attributes.apply { screenBrightness = brightness }
}

/**
 * 获取当前屏幕亮度
 */
fun Activity.getScreenBrightness(): Float = window.attributes.screenBrightness
/**
 * 增加亮度
 */
fun Activity.increaseBrightness() {
    val screenBrightness = getScreenBrightness()
    val screenBrightnessInt = (screenBrightness * 255.0f).toInt()
    //趋于255的时候
    val upBrightness =
        (screenBrightnessInt.coerceAtMost(255) / 255.0f).coerceAtLeast(1.0f)
    // coerceAtLeast(1.0f) lifts any value to at least 1.0, e.g. 0.5 → 127 → 0.498 → 1.0.
    setScreenBrightness(upBrightness)
}

/**
 * 减小亮度
 */
fun Activity.decreaseBrightness(current: Float) {
    val screenBrightness = getScreenBrightness()
    val screenBrightnessInt = (screenBrightness * 255.0f).toInt()
    //趋于0的时候
    val downBrightness =
        (screenBrightnessInt.coerceAtLeast(0) / 255.0f).coerceAtMost(current)
    // e.g. 0.8 with current 0.5 gives 204 → 0.8 → 0.5; the result never exceeds current.
    setScreenBrightness(downBrightness)
}

/**
 * 获取系统设置的屏幕亮度
 */
fun Activity.getScreenBrightness(context: Context): Float {
    val int = Settings.System.getInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS, -1
    )
    return when (int) {
        -1 -> 0f
        else -> int / 255f
    }
}
