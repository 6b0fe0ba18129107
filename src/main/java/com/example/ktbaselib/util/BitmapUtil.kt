package com.example.ktbaselib.util

import android.graphics.Bitmap

object BitmapUtil {

    /**
     * The bitmap scaled down, keeping its aspect ratio, so that its longer side is at most
     * [maxSize] pixels. A bitmap that already fits is returned as it is.
     */
    fun scaleCompressToSize(bitmap: Bitmap, maxSize: Int): Bitmap {
        val longSide = maxOf(bitmap.width, bitmap.height)
        if (maxSize <= 0 || longSide <= maxSize) return bitmap
        val scale = maxSize.toFloat() / longSide
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
